/*
 * Shows a grid of upcoming dates and, for the chosen date, the doctors with appointment slots in
 * one department; tapping a doctor opens AppointInfoActivity. loadData reads the intent extras,
 * builds the first eight days, binds the date adapter and requests today's schedule. Each date tap
 * updates the selection and header and calls loadSchedule, which records the requested date in
 * scheduleDate so that late replies for earlier taps are dropped. showSchedule refills the
 * sections list, which expertAdapter (created in initData) renders. A PayFinishEvent closes the
 * screen.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds.DrawableIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.adapter.AppointmentDateAdapter;
import com.alleno.hmrmyy.appointment.adapter.RegisterSectionAdapter;
import com.alleno.hmrmyy.appointment.model.AppointmentDate;
import com.alleno.hmrmyy.appointment.model.RegisterSection;
import com.soltebex.txutils.event.PayFinishEvent;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExpertsSchedule;
import com.soltebex.txutils.network.model.HttpResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class AppointNumActivity extends BaseManagePayActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(ViewIds.rv_datepicker)
    RecyclerView rvDatepicker;
    @BindView(ViewIds.tv_header_date)
    TextView tvHeaderDate;
    @BindView(ViewIds.rv_experts)
    RecyclerView rvExperts;
    @BindView(ViewIds.rl_empty_view)
    RelativeLayout mRlEmptyView;

    /**
     * Backs dateAdapter; holds eight days, or sixteen while the picker is expanded.
     */
    private List<AppointmentDate> dates;
    private AppointmentDateAdapter dateAdapter;
    /**
     * The same list object is handed to expertAdapter, so it is only ever cleared and refilled,
     * never replaced. It holds header rows and doctor rows mixed.
     */
    private List<RegisterSection> sections = new ArrayList<>();
    private RegisterSectionAdapter expertAdapter;
    /**
     * Read from the intent in loadData and passed on unchanged to AppointInfoActivity.
     */
    private String noType;
    private String deptCode;
    /**
     * Start time of the latest schedule request; replies whose start time differs are ignored.
     */
    private String scheduleDate;

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    /**
     * Keeps the first ten characters, the "yyyy-MM-dd" part of a "yyyy-MM-dd 00:00:00" date
     * string. Null or very short input gives an empty header.
     */
    private String formatDate(String date) {
        if (date == null || date.length() < 8) {
            return "";
        }
        return date.substring(0, 10);
    }

    /**
     * Returns one entry for each day offset i with ahead <= i < size, counted from today.
     * buildDates(0, 8) gives today plus the next seven days, and buildDates(8, 16) gives offsets 8
     * to 15.
     */
    private List<AppointmentDate> buildDates(int ahead, int size) {
        List<AppointmentDate> dates = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        for (int i = ahead; i < size; i++) {
            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient by default, so a day-of-year past the year's end rolls into the
            // next year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + i);
            String title = getWeekName(calendar.get(Calendar.DAY_OF_WEEK)) + "\n" +
                    format.format(calendar.getTime());
            // The date string always carries a midnight time, and formatDate strips it for
            // display.
            dates.add(new AppointmentDate(format.format(calendar.getTime()),
                    getWeekName(calendar.get(Calendar.DAY_OF_WEEK))));
        }
        return dates;
    }

    /**
     * Appends to sections. Each non-empty group, common doctors first and then experts, adds one
     * header row followed by one row per doctor. hasAny stays true only when both groups are null
     * or empty, and that case shows the empty view and a toast.
     */
    private void showSchedule(HttpResult<ExpertsSchedule> scheduleResult) {
        sections.clear();
        boolean hasAny = true;
        List<ExpertsSchedule.ExpertsBean> commonDoctors = scheduleResult.getData().getCommons();
        if (commonDoctors != null && commonDoctors.size() > 0) {
            hasAny = false;
            sections.add(new RegisterSection(true, ""));
            for (ExpertsSchedule.ExpertsBean doctor : commonDoctors) {
                sections.add(new RegisterSection(doctor));
            }
        }
        List<ExpertsSchedule.ExpertsBean> expertDoctors = scheduleResult.getData().getExperts();
        if (expertDoctors != null && expertDoctors.size() > 0) {
            hasAny = false;
            sections.add(new RegisterSection(true, ""));
            for (ExpertsSchedule.ExpertsBean doctor : expertDoctors) {
                sections.add(new RegisterSection(doctor));
            }
        }
        if (hasAny) {
            mRlEmptyView.setVisibility(View.VISIBLE);
            ToastUtils.show("对不起，暂无号源");
        }
    }

    private void loadSchedule(String startTime, String endTime) {
        // Hides the empty view left by any earlier empty or failed result before the new request
        // starts.
        mRlEmptyView.setVisibility(View.GONE);
        // Set before the request so that this call's callbacks can check whether a newer date has
        // been tapped since.
        scheduleDate = startTime;
        AppointmentApi.loadSchedule(startTime, endTime, deptCode, new ResultCallback<HttpResult<ExpertsSchedule>>() {
            @Override
            public void onSuccess(HttpResult<ExpertsSchedule> scheduleResult) {
                // A reply for a date tapped before the shown one is dropped.
                if (!startTime.equals(scheduleDate)) return;
                sections.clear();
                showSchedule(scheduleResult);
                expertAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(TxException e) {
                // As in onSuccess, a failure for a date no longer shown must not blank the current
                // list.
                if (!startTime.equals(scheduleDate)) return;
                // On failure the list is emptied and the empty view shown, so no doctors from an
                // earlier date remain visible.
                sections.clear();
                expertAdapter.notifyDataSetChanged();
                mRlEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to their labels; any other
     * value falls through to the final return.
     */
    private String getWeekName(int day) {
        switch (day) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            default:
                break;
        }
        return "";
    }

    @OnClick(ViewIds.iv_expand_picker)
    public void expand(View view) {
        ImageView ivExpand = (ImageView) view;
        // Toggles the picker between one and two rows of eight days
        if (dateAdapter.getItemCount() < 10) {
            dates.addAll(buildDates(8, 16));
            // The new days occupy adapter positions 8 to 15.
            dateAdapter.notifyItemRangeInserted(8, 8);
            ivExpand.setImageResource(DrawableIds.icon_arrow_up);
        } else {
            dates.removeAll(buildDates(8, 16));
            dateAdapter.notifyItemRangeRemoved(8, 8);
            ivExpand.setImageResource(DrawableIds.icon_arrow_down);
            // Collapsing may remove the selected day, so the first day (today) is selected again
            // through the same listener. That listener ignores the view, so null is passed.
            dateAdapter.getOnItemClickListener().onItemClick(null, 0);
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_appointnum;
    }

    @Override
    public void initData() {
        // Eight columns, so each row of the picker holds eight days.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 8);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvDatepicker.setLayoutManager(gridLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExperts.setLayoutManager(linearLayoutManager);
        // The adapter renders doctor rows with one layout and header rows with another, and this
        // activity receives the doctor clicks.
        expertAdapter = new RegisterSectionAdapter(this,
                LayoutIds.item_expertinfo, LayoutIds.header_experts, sections);
        expertAdapter.setOnItemClickListener(this);
        rvExperts.setAdapter(expertAdapter);
    }

    @Override
    public void initView() {
        // Registers for EventBus so that onPayFinishEvent can receive events.
        registerEventBus();
        super.initView();
    }

    @Override
    public void loadData() {

        noType = getIntent().getStringExtra("no_type");
        deptCode = getIntent().getStringExtra("dept_code");

        // Starts with the first row only; expand adds the second.
        dates = buildDates(0, 8);
        dateAdapter = new AppointmentDateAdapter(LayoutIds.item_datepicker, dates);

        rvDatepicker.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dateAdapter.setSelectedPosition(position);
                tvHeaderDate.setText(formatDate(dateAdapter.getItem(position).getDate()));
                // The same date is sent as start and end, so the request covers one day.
                loadSchedule(dates.get(position).getDate(), dates.get(position).getDate());
            }
        });

        // Shows today and loads its schedule on first display, before any tap.
        tvHeaderDate.setText(formatDate(dates.get(0).getDate()));
        loadSchedule(dates.get(0).getDate(), dates.get(0).getDate());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the expand click handler; findRequiredView throws if a
        // view is not found.
        ButterKnife.bind(this);
    }

    /**
     * position indexes sections, which include header rows as well as doctors.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.d("childClick", position + "");

        ExpertsSchedule.ExpertsBean info = sections.get(position).t;
        Intent intent = new Intent(this, AppointInfoActivity.class);
        // Passes the doctor bean, an info_type pair and the no_type extra to the detail screen.
        intent.putExtra("info_type", new String[]{"0", ""});
        intent.putExtra("appoint_info", info);
        intent.putExtra("no_type", noType);
        startActivity(intent);
    }


    /**
     * Closes this screen once a payment flow reports that it has finished.
     */
    @Subscribe
    public void onPayFinishEvent(PayFinishEvent event) {
        Log.d("payfinish", "payfinish");
        finish();
    }
}
