/*
 * Shows the hospital departments open for booking, optionally tied to a date passed by start().
 * initData normalises the date extra, and loadData fetches the department list. On success a
 * single AppointDeptFragment is built from that list and the date and placed in the ViewPager; the
 * tab strip is hidden because there is only one page. A PayFinishEvent closes the screen.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.fragment.AppointDeptFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.event.PayFinishEvent;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.RegisterBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Router("appointment")
public class AppointmentActivity extends BaseManagePayActivity {


    @BindView(ViewIds.tlBranch)
    SlidingTabLayout tlBranch;
    @BindView(ViewIds.vpDept)
    ViewPager vpDept;

    ArrayList<String> dates = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * An empty string means no date was chosen; it is never null after initData.
     */
    private String date = "";

    @Override
    protected String getTitleText() {
        return "";
    }


    private void addDeptFragment(List<RegisterBean.BranchBean.BranchDeptsBean> dept) {

        // The cast requires the returned list to be an ArrayList, or a ClassCastException is
        // thrown.
        fragments.add(AppointDeptFragment.newInstance((ArrayList<RegisterBean.BranchBean.BranchDeptsBean>) dept, date));
        // One title for the one fragment; each call adds another fragment to the same list.
        tlBranch.setViewPager(vpDept, new String[]{""}, this, fragments);

        tlBranch.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_appointment;
    }

    @Override
    public void initData() {
        date = getIntent().getStringExtra("date");
        // Null and empty extras are both turned into an empty string before they reach the
        // fragment.
        if (TextUtils.isEmpty(date)) {
            date = "";
        }
    }

    @Override
    public void initView() {
        // Registers for EventBus so that onPayFinishEvent can receive events.
        registerEventBus();
        super.initView();
    }

    @Override
    public void loadData() {

        request = AppointmentApi.loadDepts(new ResultCallback<HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>>>(this) {
            @Override
            public void onSuccess(HttpResult<List<RegisterBean.BranchBean.BranchDeptsBean>> httpResult) {
                List<RegisterBean.BranchBean.BranchDeptsBean> data = httpResult.getData();
                addDeptFragment(data);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    /**
     * Opens the department screen carrying the picked "yyyy-MM-dd" date as the "date" extra.
     */
    public static void start(Context context, String date) {

        context.startActivity(new Intent(context, AppointmentActivity.class)
                .putExtra("date", date));
    }


    @Subscribe
    public void onPayFinishEvent(PayFinishEvent event) {
        Log.d("payfinish", "payfinish");
        finish();
    }
}
