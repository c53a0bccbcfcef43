/*
 * Shows one department's appointment schedule for today as a sectioned list and opens the booking
 * screen for a tapped entry. initData reads the department code and number type from the intent,
 * formats today's date and requests that single day's schedule. On success, fillSchedule rebuilds
 * the shared sections list in place and the adapter is refreshed, so the adapter built in
 * initRecyclerView must already exist when the callback runs. The activity joins the event bus
 * before base setup and finishes itself when a payment-finished event is posted.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.RegisterSectionAdapter;
import com.alleno.hmrmyy.appointment.model.RegisterSection;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.event.PayFinishEvent;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExpertsSchedule;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class RegisterNumActivity extends BaseManagePayActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both view fields are filled by the generated binding when ButterKnife.bind runs in onCreate,
     * and stay null before that.
     */
    @BindView(R2.id.rv_schedule)
    RecyclerView rvSchedule;
    @BindView(R2.id.rl_empty_view)
    RelativeLayout mRlEmptyView;

    private String deptCode;
    private String title;
    private RegisterSectionAdapter adapter;
    /**
     * The adapter keeps this same list object, so it must be mutated in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<RegisterSection> sections = new ArrayList<>();
    private String scheduleDate;//预约日期
    private String noType;//号源类别

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_registernum;
    }

    @Override
    protected void beforeInit() {
        // Subscribes this activity so onPayFinishEvent receives PayFinishEvent posts.
        registerEventBus();
        super.beforeInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    public void initData() {
        deptCode = getIntent().getStringExtra("dept_code");
        // noType is not used for loading; it is only passed on unchanged to AppointInfoActivity.
        noType = getIntent().getStringExtra("no_type");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Setting the day of year to its own current value leaves the calendar on the current
        // moment, so the formatted date is today in the yyyy-MM-dd pattern.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        scheduleDate = simpleDateFormat.format(calendar.getTime());//默认加载当天排班

        // Passing the same date as start and end asks for exactly one day.
        loadSchedule(scheduleDate, scheduleDate);

    }

    private void loadSchedule(String startTime, String endTime) {
        // Hidden before each request so an earlier empty result does not linger; fillSchedule
        // shows it again only when both lists come back empty.
        mRlEmptyView.setVisibility(View.GONE);
        com.soltebex.txutils.network.api.AppointmentApi.loadSchedule(startTime, endTime, deptCode, new ResultCallback<HttpResult<ExpertsSchedule>>() {

            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<ExpertsSchedule> result) {
                // fillSchedule only changes the backing list, so the RecyclerView redraws only
                // after this notify call.
                fillSchedule(result);
                adapter.notifyDataSetChanged();

            }
        });
    }


    private void fillSchedule(HttpResult<ExpertsSchedule> result) {

        // Cleared first so a repeated load replaces rows instead of appending to them.
        sections.clear();

        boolean flag = true;//判断是否显示"对不起，暂无号源"的标志,全无则提示

        // result.getData() must be non-null here; only the two lists inside it are checked for
        // null.
        List<ExpertsSchedule.ExpertsBean> commons = result.getData().getCommons();
        if (commons != null && commons.size() > 0) {
            // Each group adds one header row, then one row per bean, regular numbers before
            // experts; for example, 2 commons and 1 expert give 5 rows: header, 2 items, header, 1
            // item.
            sections.add(new RegisterSection(true, "普通号"));
            for (ExpertsSchedule.ExpertsBean item : commons) {
                sections.add(new RegisterSection(item));
            }
            flag = false;
        }

        List<ExpertsSchedule.ExpertsBean> experts = result.getData().getExperts();
        if (experts != null && experts.size() > 0) {
            sections.add(new RegisterSection(true, "专家号"));
            for (ExpertsSchedule.ExpertsBean item : experts) {
                sections.add(new RegisterSection(item));
            }
            flag = false;
        }

        // flag is still true only when both lists were null or empty.
        if (flag) {
            mRlEmptyView.setVisibility(View.VISIBLE);//显示空白页面
            ToastUtils.show("对不起，暂无号源");
        }


    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The title is read here, in initView, so getTitleText has a value when the title bar
        // asks for it.
        title = getIntent().getStringExtra("title");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchedule.setLayoutManager(layoutManager);

        // The adapter gets the item layout, the header layout and the shared sections list it
        // renders.
        adapter = new RegisterSectionAdapter(this, AppointmentIds.LayoutIds.item_expertinfo,
                AppointmentIds.LayoutIds.header_experts, sections);
        // Clicks on child views inside rows are routed to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        rvSchedule.setAdapter(adapter);

        rvSchedule.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("childClick", position + "");
        Intent intent = new Intent(this, AppointInfoActivity.class);
        intent.putExtra("info_type", new String[]{"0", ""});
        intent.putExtra("appoint_info", sections.get(position).t);
        intent.putExtra("no_type",noType);
        startActivity(intent);
    }


    @Subscribe
    public void onPayFinishEvent(PayFinishEvent event) {
        Log.d("payfinish", "payfinish");
        finish();

    }




}
