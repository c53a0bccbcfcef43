/*
 * One process-wide set of marked date strings, replaced as a whole by setMarkedDates and queried
 * by isMarked. Strings must match exactly, so they need the zero-padded form, such as 2017-06-05
 * and not 2017-6-5.
 */
package com.soltebex.txutils_ui.datepicker.biz.calendar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The dates the pickers mark, as "yyyy-MM-dd", shared by every picker.
 */
public class CalendarManager {
    private static final CalendarManager INSTANCE = new CalendarManager();

    private final Set<String> markedDates = new HashSet<>();

    public static CalendarManager getInstance() {
        return INSTANCE;
    }

    public void setMarkedDates(List<String> dates) {
        markedDates.clear();
        markedDates.addAll(dates);
    }

    public boolean isMarked(String date) {
        return markedDates.contains(date);
    }
}
