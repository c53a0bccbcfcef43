/*
 * Lists, as yyyy-MM-dd strings, the days stepped one at a time after a start instant and before an
 * end instant.
 */
package com.soltebex.txutils.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * One shared formatter is used for every call.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 获取两个日期之间的所有日期
     */
    public static List<String> getDatesBetween(Date start, Date end) {
        List<String> dates = new ArrayList<String>();
        // 日历类对象
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        startCal.add(Calendar.DAY_OF_YEAR, 1);// 获取下一天

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);

        // 循环各个日期
        while (startCal.before(endCal)) {
            dates.add(dateFormat.format(startCal.getTime()));
            startCal.add(Calendar.DAY_OF_YEAR, 1);// 获取下一天
        }

        return dates;
    }

}
