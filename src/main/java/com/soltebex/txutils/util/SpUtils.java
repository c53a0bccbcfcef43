/*
 * Stores and reads single values in the private preferences file "share_data". The typed put or
 * get method is picked from the runtime type of the value or default passed in. Writes go through
 * EditorCompat, which calls apply through reflection when it exists and falls back to commit
 * otherwise. Because put and get take Object, a key must be read with a default of the same type
 * it was written with.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 系统偏好设置工具类
 */
public class SpUtils {
    /**
     * 保存数据
     *
     * @param context 上下文对象
     * @param key     键
     * @param object  值
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences share = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // String, Integer, Boolean, Float and Long keep their type; any other non-null object is
        // stored as its toString text.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // Null is saved as a single space, so it reads back as " " rather than null.
            editor.putString(key, " ");
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /**
     * 获取数据
     *
     * @param context 上下文对象
     * @param key     键
     * @param object  默认值，如果获取失败
     */
    public static Object get(Context context, String key, Object object) {
        SharedPreferences share = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // The default's type picks the getter: a default of 0 reads an int, and 0L reads a long.
        // Reading a key stored as a different type makes SharedPreferences throw
        // ClassCastException.
        if (object instanceof String) {
            return share.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return share.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return share.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return share.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return share.getLong(key, (Long) object);
        }
        // A null default or an unsupported type returns null without reading anything.
        return null;
    }

    /**
     * 适配API 的代码
     */
    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first loaded.
         */
        private static final Method applyMethod = lookupApplyMethod();

        /**
         * 查询提交偏好设置写入的函数
         */
        private static Method lookupApplyMethod() {
            Method lookupApplyMethod = null;
            try {
                /**
                 * 优先采用异步方式apply提交数据
                 */
                lookupApplyMethod = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                /**
                 * 不存在则采用同步提交方式
                 */
                lookupApplyMethod = null;
            }
            return lookupApplyMethod;
        }

        /**
         * 提交数据到偏好设置
         *
         * @param editor 偏好设置编辑器 异常通过commit写入
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (null != applyMethod) {
                    /**
                     * 调用apply方法提交数据
                     */
                    applyMethod.invoke(editor);
                    // Returns after a successful apply so that commit does not also run; a
                    // reflection error falls through to the synchronous commit below.
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            /**
             * 兼容旧版本，仍采用同步方式提交
             */
            editor.commit();
        }
    }

}
