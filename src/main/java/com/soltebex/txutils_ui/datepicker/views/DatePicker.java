/*
 * Builds its whole UI in code: a header with arrows and the month title, a row of weekday names
 * starting on Sunday, and a day grid. year and month are the shared state. setDate, the arrows and
 * setDPDecor all end in refresh, which makes a fresh DayView for each date. Each DayView reads its
 * marked flag when it is built, but reads mode, listener and decor only when tapped or drawn.
 */
package com.soltebex.txutils_ui.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.txutils_ui.datepicker.biz.calendar.CalendarManager;
import com.soltebex.txutils_ui.datepicker.biz.decor.DPDecor;
import com.soltebex.txutils_ui.datepicker.cons.DPMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * A month of dates in a grid of weeks, with arrows to the months around it. Dates that
 * CalendarManager marks are drawn through the DPDecor; in SINGLE mode a tap on a date reports it
 * as "yyyy-MM-dd".
 */
public class DatePicker extends LinearLayout {
    /**
     * Sunday comes first, matching Calendar.DAY_OF_WEEK where SUNDAY is 1, which refresh relies on
     * when it counts blank cells.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView tvMonth;
    private final LinearLayout grid;
    private int year;
    private int month;
    private DPMode mode;
    private DPDecor decor;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell("‹"), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvMonth = cell("");
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(cell("›"), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Children 0 and 2 are the arrow cells, so these indices depend on the order of the
        // addView calls above.
        header.getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        header.getChildAt(2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String day : WEEK) {
            week.addView(cell(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        Calendar today = Calendar.getInstance();
        // Calendar months run 0 to 11, hence the +1 to fit this class's 1 to 12 months.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /**
     * Shows the month (1-12) of the year.
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        refresh();
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        refresh();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    /**
     * Rebuilds the grid, so marks set since are shown.
     */
    public void refresh() {
        tvMonth.setText(year + "年" + month + "月");
        grid.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the date set next counts.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Blank cells come before day 1; for example, a month starting on Wednesday (DAY_OF_WEEK
        // 4) gets 3 blanks.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Example: June 2017 starts on a Thursday, so 4 blanks plus 30 days make 34 cells. They
        // fill 5 rows, and the last row holds 6.
        for (int i = 0; i < blanks + days; i++) {
            // A new row starts every 7 cells. Because i = 0 always opens one, row is never null at
            // addView.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                grid.addView(row);
            }
            View view = i < blanks ? new View(getContext()) : new DayView(getContext(), i - blanks + 1);
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void moveMonth(int step) {
        // Counting months from year 0 lets the carry work both ways. January 2017 with step -1
        // gives index 24203, which is December 2016.
        int index = year * 12 + month - 1 + step;
        setDate(index / 12, index % 12 + 1);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setText(text);
        return view;
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private class DayView extends TextView {
        private final String date;
        private final boolean marked;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect bounds = new Rect();

        DayView(Context context, int day) {
            super(context);
            // Built from the outer year and month and zero-padded to match CalendarManager's
            // strings; Locale.US keeps the digits ASCII.
            date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
            // Marks are read once here, so changes show only after the next refresh.
            marked = CalendarManager.getInstance().isMarked(date);
            setGravity(Gravity.CENTER);
            setPadding(0, 12, 0, 12);
            setText(String.valueOf(day));
            setTextColor(marked ? Color.BLACK : Color.GRAY);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mode is read at tap time, so setMode works without a refresh; with no mode
                    // set, taps do nothing.
                    if (mode == DPMode.SINGLE && onDatePickedListener != null) {
                        onDatePickedListener.onDatePicked(date);
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (marked && decor != null) {
                // Covers the whole cell in its own coordinates. decor draws before super, so the
                // day number stays on top.
                bounds.set(0, 0, getWidth(), getHeight());
                decor.drawBackground(canvas, bounds, paint);
            }
            super.onDraw(canvas);
        }
    }
}
