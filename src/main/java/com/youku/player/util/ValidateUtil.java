package com.youku.player.util;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 做并非只有自己使用的校验函数集合
 * 
 */
@SuppressWarnings("rawtypes")
public class ValidateUtil
{
    /**
     * 判断是否为数字
     * 
     * @param str 带校验的字符串
     * @return 符合返回true
     */
	public static boolean isNum(String str)
	{
		// A null str throws NullPointerException. An empty string returns true. Only
		// Character.isDigit characters pass, so a sign or decimal point fails, e.g. "-1" or "1.5".
		for (int i = str.length(); --i >= 0;)
		{
			if (!Character.isDigit(str.charAt(i)))
			{
				return false;
			}
		}

		return true;
	}
	
	/**
     * 校验对象
     * 
     * @param obj 可能为null的对象
     * @return 如果不为null，则返回true
     */
    public static boolean isValid(Object obj)
    {
        return null != obj;
    }
    
    /**
     * 校验字符
     * 
     * @param str 可能为null的字符
     * @return 如果不为null且去掉首尾空白后不为空，则返回true
     */
    public static boolean isValid(String str)
    {
        // A string of only whitespace counts as invalid, e.g. "  " returns false.
        return (null != str && !"".equals(str.trim()));
    }
    
    /**
     * 校验Integer
     * 
     * @param data 可能为null的Integer
     * @return 如果不为null，则返回true
     */
    public static boolean isValid(Integer data)
    {
        return null != data;
    }
    
    /**
     * 校验Long
     * 
     * @param data 可能为null的Long
     * @return 如果不为null，则返回true
     */
    public static boolean isValid(Long data)
    {
        return null != data;
    }
    
    /**
     * 校验Array
     * 
     * @param data 可能为null的Array
     * @return 如果不为null，并且元素个数至少为一个则返回true
     */
    public static boolean isValid(Object[] data)
    {
        return (null != data && 0 != data.length);
    }

    /**
     * 校验Collection
     * 
     * @param data 可能为null的Collection
     * @return 如果不为null，并且元素个数至少为一个则返回true
     */
    public static boolean isValid(Collection data)
    {
        return (null != data && !data.isEmpty());
    }
    
    /**
     * 校验JSONObject
     * 
     * @param data 可能为null的JSONObject
     * @return 如果不为null，并且元素个数至少为一个则返回true
     */
    public static boolean isValid(JSONObject data)
    {
        // length() counts keys, so an object that exists but has no keys returns false.
        return (null != data && 0 != data.length());
    }

    /**
     * 校验JSONArray
     * 
     * @param data 可能为null的JSONArray
     * @return 如果不为null，并且元素个数至少为一个则返回true
     */
    public static boolean isValid(JSONArray data)
    {
        return (null != data && 0 != data.length());
    }
}
