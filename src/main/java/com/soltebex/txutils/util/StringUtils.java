/*
 * Static string helpers for indenting JSON text, trimming or testing the time-of-day part of date
 * strings, treating empty and "null" text alike, matching mobile numbers, and masking ID numbers
 * and names. Each method is independent, but truncateToDate, nullToEmpty, isNullOrEmpty and
 * maskIdCard all treat the literal text "null" as empty.
 */
package com.soltebex.txutils.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 按照JSON格式（Javascript风格）美化字符串，使其容易阅读
     *
     * @param inputText 输入字符串
     * @return 格式化处理后的字符串(固定的输出格式，不同的JSON输出相同的美化效果)
     */
    public static String formatJson(String inputText) {
        // count is the current nesting depth, one tab per level. Input {"a":[1,2]} becomes the
        // lines {, then tab "a":[, then two tabs and 1,, then two tabs and 2, then tab ], then }.
        int count = 0;
        char currentChar = 0;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < inputText.length(); i++) {
            currentChar = inputText.charAt(i);
            // Indent is written lazily, only when a character follows a newline.
            if (count > 0 && '\n' == sb.charAt(sb.length() - 1)) {
                sb.append(createIndent(count));
            }
            // Quoted text is not told apart, so a comma or bracket inside a string value also
            // breaks the line; existing whitespace is copied unchanged.
            switch (currentChar) {
                case '[':
                case '{':
                    sb.append(currentChar + "\n");
                    count++;
                    break;
                case ']':
                case '}':
                    // A closing bracket goes on its own line, at the depth outside it.
                    sb.append("\n");
                    count--;
                    sb.append(createIndent(count));
                    sb.append(currentChar);
                    break;
                case ',':
                    sb.append(currentChar + "\n");
                    break;
                default:
                    sb.append(currentChar);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * 生成tab缩进，实现格式化处理
     *
     * @param count 缩进数
     */
    private static String createIndent(int count) {
        StringBuffer sb = new StringBuffer();
        // A zero or negative count gives an empty string.
        for (int i = 0; i < count; i++) {
            sb.append("\t");
        }
        return sb.toString();
    }

    /**
     * 对输入的字符串删除00:00:00时间后缀
     *
     * @param inputText 输入文本
     * @return String 返回去除后的时间字符串
     */
    public static String removeTimeSuffix(String inputText) {
        String returnText = inputText;
        if (!TextUtils.isEmpty(inputText)) {
            // 首先查找是否存在00:00:00字符串
            int dateStartIndex = inputText.lastIndexOf("00:00:00");
            if (dateStartIndex != -1) {
                returnText = inputText.substring(0, dateStartIndex);
            }
        }
        // The concatenation turns a null input into the text "null".
        return returnText + "";
    }

    /**
     * 判断输入的时间字符串是否为零点或不含时间部分,参数格式为"YYYY-MM-DD HH:MM:SS"
     */
    public static boolean isZeroTime(String inputText) {
        // True when the text contains "00:00:00" anywhere or has no colon at all; false for null
        // or empty text.
        return !TextUtils.isEmpty(inputText)
                && (inputText.contains("00:00:00") || !inputText.contains(":"));
    }

    /**
     * 时间格式化，截取前10位日期部分
     *
     * @param inputtime 输入时间
     * @return 格式化后时间string
     */
    public static String truncateToDate(String inputtime) {
        String aftertime = "";
        if (!TextUtils.isEmpty(inputtime) && !(inputtime.equals("null"))) {

            // Keeps the first ten characters, the length of a yyyy-MM-dd date; shorter text is
            // returned whole, and null, empty or "null" give "".
            if (inputtime.length() >= 10) {
                aftertime = inputtime.substring(0, 10);
            } else {
                aftertime = inputtime;
            }
        }

        return aftertime;
    }

    /**
     * 将空字符串或者"null"转换为""
     */
    public static String nullToEmpty(String inputText) {
        if (TextUtils.isEmpty(inputText) || "null".equals(inputText)) {
            return "";
        } else {
            return inputText;
        }
    }

    /**
     * 判断字符串是否为空或者"null"
     */
    public static boolean isNullOrEmpty(String inputText) {
        if (TextUtils.isEmpty(inputText) || "null".equals(inputText)) {
            return true;
        } else {
            return false;
        }
    }

    /*************************************************************
     * function: 判断是否是电话号码
     *
     * @param changeNumberStr 号码字符串
     * @return true 是，false 否
     *************************************************************/
    public static boolean isPhoneNumber(String changeNumberStr) {
        // Requires a three-character prefix from the listed groups followed by exactly eight
        // digits; the pattern is compiled on every call, and a null argument throws from matcher.
        String regStr = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        return Pattern.compile(regStr).matcher(changeNumberStr).matches();
    }

    /**
     * 身份证号脱敏：保留前4位和后4位，中间替换为*；不足9位时原样返回
     */
    public static String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() < 9) {
            // Short input goes through nullToEmpty, so null and "null" become "" and, for example,
            // "12345678" is returned unmasked.
            return nullToEmpty(idCard);
        }
        StringBuilder ret = new StringBuilder(idCard.substring(0, 4));
        // Starting at 8 gives length minus 8 stars: an 18-character number keeps 4 characters,
        // then 10 stars, then 4.
        for (int i = 8; i < idCard.length(); i++) {
            ret.append("*");
        }
        return ret.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 名字脱敏：保留首尾字符，中间替换为*
     * <p/>
     * 长度不足3时返回"**"
     */
    public static String maskName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        // One- and two-character names both become "**", which hides their length.
        if (fullName.length() < 3) {
            return "**";
        }
        StringBuilder ret = new StringBuilder();
        ret.append(fullName.charAt(0));
        // Adds length minus 2 stars, so "abcd" becomes "a**d" and a three-character name keeps one
        // star.
        for (int i = 0; i < fullName.length() - 2; i++) {
            ret.append("*");
        }
        ret.append(fullName.charAt(fullName.length() - 1));
        return ret.toString();
    }
}
