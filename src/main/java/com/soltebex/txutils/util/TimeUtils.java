/*
 * Normalises date strings by stripping every non-digit and then reading fixed positions: four
 * digits of year, two of month, two of day, then the hour and minute.
 */
package com.soltebex.txutils.util;

/**
 * The server writes dates as "20140930" or "2014-09-30", with or without a time of day.
 */
public class TimeUtils {

    /**
     * "20140930", "2014-09-30" and "2014-09-30 08:00:00" all give "2014-09-30". A value with fewer
     * than 8 digits is returned as it is (null as "").
     */
    public static String formatDate(String time) {
        String digits = digitsOf(time);
        if (digits.length() < 8) {
            return time == null ? "" : time;
        }
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    /**
     * As formatDate, followed by the hour and minute when the value has them:
     * "20170616151928" gives "2017-06-16 15:19".
     */
    public static String formatTime(String time) {
        String digits = digitsOf(time);
        if (digits.length() < 12) {
            return formatDate(time);
        }
        // Example: "2017-06-16 15:19:28" strips to 20170616151928. Digits 8 to 9 give 15 and
        // digits 10 to 11 give 19.
        return formatDate(time) + " " + digits.substring(8, 10) + ":" + digits.substring(10, 12);
    }

    private static String digitsOf(String time) {
        // \\D matches any non-digit, so separators, spaces and letters all drop out.
        return time == null ? "" : time.replaceAll("\\D", "");
    }
}
