/*
 * Provides two string helpers: detecting GIFs by suffix and turning backslash-u escapes into
 * characters. decodeUnicodeAll finds each escape-shaped token with a regex and replaces it with
 * what decodeUnicodeEscapes makes of it.
 */
package com.alleno.hmrmyy.baselibrary.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类描述：字符串操作
 */
public class StringUtils {
    /**
     * 判断是否为gif
     */
    public static boolean isGif(String url) {
        // Case-insensitive and without a dot, so "photo.GIF" and "xgif" are both true; a null url
        // throws.
        return url.toLowerCase().endsWith("gif");
    }

    // 还原 Unicode 转义序列（反斜杠 u 加四位十六进制）
    public static String decodeUnicodeEscapes(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        char[] chs = s.toCharArray();

        for (int i = 0; i < chs.length; i++) {
            final char ch = chs[i];
            char cp = 0;

            if (ch == '\\' && i + 5 < chs.length && chs[i + 1] == 'u') {
                for (int j = 0; j < 4; j++) {
                    final char chu = Character.toLowerCase(chs[i + 2 + j]);
                    if ('0' <= chu && chu <= '9' || 'a' <= chu && chu <= 'f') {
                        cp |= Character.digit(chu, 16) << (3 - j) * 4;
                    } else {
                        cp = 0;
                        break;
                    }
                }
                // A cp of 0, whether from a non-hex digit or from four zeros, leaves the backslash
                // to be copied as an ordinary character.
                if (cp > 0) {
                    i += 5;
                    sb.append(cp);
                    continue;
                }
            }

            sb.append(ch);
        }

        return sb.toString();
    }

    // 替换字符串中所有 Unicode 转义序列
    public static String decodeUnicodeAll(String string) {
        // Matches a backslash, a u and any four characters. Every copy of each matched token is
        // then replaced at once.
        Pattern pattern = Pattern.compile("(\\\\u.{4})");
        Matcher matcher = pattern.matcher(string);
        String result = string;
        while (matcher.find()) {
            String uniStr = matcher.group(0);
            String ch = decodeUnicodeEscapes(uniStr);
            result = result.replace(uniStr, ch);
        }

        return result;
    }
}
