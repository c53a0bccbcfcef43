package com.soltebex.txutils.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * JSON与Java对象的转换工具类
 *
 */
public class JsonUtils {

    /**
     * GSON解析对象
     */
    private static Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * 将JSON字符串转换为javaBean对象，对于带泛型类型的解析，请使用
     * fromJsonWithType(String result,TypeToken<T> token)方法进行解析
     *
     * @param strJson   JSON格式字符串
     * @param claz      要转换的javabean类型
     * @return claz指定类型的实体对象
     */
    public static <T> T fromJson(String strJson, Class<T> claz) {
        T info = null;
        try {
            // Any parse exception is caught and logged, so callers must handle a null result.
            info = gson.fromJson(strJson, claz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 将JSON字符串转换为javaBean对象，对于带泛型类型的解析，使用此方法
     *
     * @param strJson   JSON格式字符串
     * @param token     TypeToken实体类型
     * @return Type指定类型的实体对象
     */
    public static <T> T fromJsonWithType(String strJson, TypeToken<T> token) {
        T info = null;
        try {
            // Use this for generic targets such as lists, which a Class argument cannot describe.
            // It returns null on failure.
            info = gson.fromJson(strJson, token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 将javaBean对象转换为JSON字符串
     *
     * @param obj   要转换的Java对象
     * @return  JSON字符串
     */
    public static String toJson(Object obj) {
        // Not guarded, so exceptions from serialization reach the caller.
        return gson.toJson(obj);
    }
}
