/*
 * Checks that a password is 6 to 20 ASCII letters or digits, optionally with a toast on failure,
 * and replaces parts of strings with asterisks. The validator is a lazily created singleton, while
 * the mask helpers are static.
 */
package com.alleno.hmrmyy.baselibrary.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述：密码校验
 */
public class PasswordValidator {

    private static PasswordValidator instance;

    public static PasswordValidator getInstance() {
        if (instance == null) synchronized (PasswordValidator.class) {
            if (instance == null) instance = new PasswordValidator();
        }
        return instance;
    }

    /**
     * 校验密码，提示信息
     */
    public boolean checkPassword(Context context, String password) {
        if (getInstance().isValidPassword(password)) {
            return true;
        } else {
            Toast.makeText(context, "密码需为6-20位数字、字母或数字字母的组合", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 校验密码格式
     */
    public boolean isValidPassword(String password) {
        // For example, "abc123" passes, while "abc12" (too short) and "abc_123" (underscore) fail;
        // a null password throws inside matcher.
        String pattern = "^[a-zA-Z0-9]{6,20}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    /**
     * 屏蔽start到end的字符
     */
    public static String maskRange(String str, int start, int end) {
        String result = "";
        // start and end are both inclusive, and a string shorter than end gives "". Example:
        // maskRange("13812345678", 3, 6) stars indices 3 to 6 and returns "138****5678".
        if (TextUtils.isEmpty(str) || str.length() < end) {
            return result;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i >= start && i <= end)
                stringBuilder.append('*');
            else
                stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    /**
     * 屏蔽中间的
     */
    public static String maskMiddle(String str){
        // Keeps only the first and last character: "abcd" gives end 2 and returns "a**d". A
        // one-character string comes back unchanged.
        return PasswordValidator.maskRange(str, 1, str.length() - 2);
    }
}
