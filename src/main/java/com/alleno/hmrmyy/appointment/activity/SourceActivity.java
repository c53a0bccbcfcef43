/*
 * Shows the number sources of one schedule in two tabs: those that still have numbers left, and
 * all of them. start packs the schedule and its date into the intent; initData reads them back,
 * asks ScheduleService for that schedule's sources and, when they arrive, builds both fragments
 * and hands them with the titles to the tab layout. The schedule date doubles as the screen title,
 * and the login check is switched on from getLayoutId.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.fragment.SourceFragment;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.soltebex.txutils.network.api.ScheduleService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.ScheduleBean;
import com.soltebex.txutils.network.model.SourceBean;

import java.util.ArrayList;
import java.util.List;

public class SourceActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.tlSource)
    SegmentTabLayout tlSource;
    @BindView(R2.id.flContent)
    FrameLayout flContent;

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles pair by index with the fragments added in onSuccess: available first, all second.
     */
    String[] titles = {"可预约号源", "所有号源"};

    private ScheduleBean.DetailBean schedule;
    private String scheduleDate;
    private String scheduleId;
    ArrayList<SourceBean> availableSources = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Enabled as a side effect whenever the base class asks for the layout id.
        setLoginCheckEnabled(true);//检查登录状态
        return AppointmentIds.LayoutIds.activity_source;
    }

    @Override
    public void initView() {
    }

    public static void start(Context context, ScheduleBean.DetailBean schedule, String scheduleDate) {
        Intent intent = new Intent(context, SourceActivity.class);
        // The cast requires DetailBean to implement Parcelable; otherwise it throws
        // ClassCastException here.
        intent.putExtra("schedule", (Parcelable) schedule);
        intent.putExtra("schedule_date", scheduleDate);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        schedule = getIntent().getParcelableExtra("schedule");
        scheduleDate = getIntent().getStringExtra("schedule_date");
        // The schedule extra must be present, since getId is called on it directly.
        scheduleId = String.valueOf(schedule.getId());

        ScheduleService.loadSources(scheduleId, new ResultCallback<HttpResult<List<SourceBean>>>() {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<SourceBean>> result) {
                List<SourceBean> data = result.getData();
                for (SourceBean source : data) {
                    // left_num arrives as a string and is parsed; "3" is kept, while "0" is left
                    // out of the available tab.
                    if (Integer.parseInt(source.getLeft_num()) > 0)
                        availableSources.add(source);
                }
                fragments.add(SourceFragment.newInstance(schedule, availableSources));
                // This cast succeeds only if the list returned at runtime is an ArrayList.
                fragments.add(SourceFragment.newInstance(schedule, (ArrayList<SourceBean>) data));
                // Tabs are set up only after the data arrives, so the layout has no tabs until
                // then.
                tlSource.setTabData(titles, SourceActivity.this, AppointmentIds.ViewIds.flContent, fragments);
            }
        });
    }

    @Override
    protected String getTitleText() {
        return scheduleDate;
    }


}
