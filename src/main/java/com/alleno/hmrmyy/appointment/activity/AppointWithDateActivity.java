/*
 * Offers a month calendar for choosing an appointment date under the "appointment/date" route.
 * initData points the picker at the current month in single-select mode and decorates marked days
 * with a light blue fill. loadData fetches the bookable range and marks every date from start to
 * end in the shared CalendarManager, then refreshes the picker. Picking a date opens
 * AppointmentActivity with that date as a "yyyy-MM-dd" string.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.StringIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.DateUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ScheduleService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.ScheduleRangeBean;
import com.soltebex.txutils_ui.datepicker.biz.calendar.CalendarManager;
import com.soltebex.txutils_ui.datepicker.biz.decor.DPDecor;
import com.soltebex.txutils_ui.datepicker.cons.DPMode;
import com.soltebex.txutils_ui.datepicker.views.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Router("appointment/date")
public class AppointWithDateActivity extends BaseTitleActivity {

    @BindView(ViewIds.datePicker)
    DatePicker datePicker;

    /**
     * Parses the server's start and end times, which must be in this "yyyy-MM-dd" form, and
     * formats today's date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    String selectedDate;
    Calendar calendar;
    List<String> dates = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_appoint_with_date;
    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        // Defaults the selection to today until the user picks a day.
        selectedDate = dateFormat.format(new Date());
        Logger2.log("" + calendar.get(Calendar.YEAR));

        // Calendar.MONTH counts from 0, so one is added to give the picker a month from 1 to 12.
        datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                selectedDate = date;

                // Each pick opens the department screen straight away for that date.
                AppointmentActivity.start(AppointWithDateActivity.this, selectedDate);
            }
        });

        datePicker.setDPDecor(new DPDecor() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                // The default background is drawn first, and the fill below is painted over it.
                super.drawBackground(canvas, rect, paint);
                // Color.parseColor("") throws on every bookable day drawn, so this colour is filled in.
                paint.setColor(Color.parseColor("#D6ECFF"));
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
            }
        });
    }

    @Override
    public void loadData() {
        ScheduleService.loadScheduleRange(new ResultCallback<HttpResult<ScheduleRangeBean>>() {
            @Override
            public void onSuccess(HttpResult<ScheduleRangeBean> scheduleRangeBeanHttpResult) {
                try {
                    // Both ends must parse; a ParseException skips everything below, so no dates
                    // are marked.
                    List<String> rangeDates = DateUtils.getDatesBetween(dateFormat.parse(scheduleRangeBeanHttpResult.getData().getStart_time()),
                            dateFormat.parse(scheduleRangeBeanHttpResult.getData().getEnd_time()));
                    // The start and end are added explicitly around the in-between dates so the
                    // range's ends are marked too.
                    dates.add(scheduleRangeBeanHttpResult.getData().getStart_time());
                    dates.addAll(rangeDates);
                    dates.add(scheduleRangeBeanHttpResult.getData().getEnd_time());
                    // The marked dates are stored in a CalendarManager singleton, and refresh
                    // makes the picker redraw with them.
                    CalendarManager.getInstance().setMarkedDates(dates);
                    datePicker.refresh();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(StringIds.title_appoint_date);
    }
}
