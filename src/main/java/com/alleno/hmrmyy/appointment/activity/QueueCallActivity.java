/*
 * Shows the hospital-wide queue-call list with a department search. fetchQueueCalls updates the
 * refresh label, requests all calls and stores them in both allCalls and displayedCalls; if the
 * search box already holds text, the fresh data is filtered at once. A text watcher re-filters on
 * each change, and filterCalls rebuilds displayedCalls from allCalls and notifies the adapter,
 * which holds displayedCalls. The refresh icon repeats the fetch, and the other button opens the
 * user's own queue calls by route.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.QueueCallAdapter;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.QueueCallBean;
import com.soltebex.txutils.widget.CleanableEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Router("appointment/queue_call")
public class QueueCallActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rcv_queue_call)
    RecyclerView mRcvQueueCall;
    @BindView(R2.id.etSearch)
    CleanableEditText mEtSearch;
    @BindView(R2.id.bt_my_queue_call)
    Button mBtMyQueueCall;
    @BindView(R2.id.tv_refresh_time)
    TextView mTvRefreshTime;
    @BindView(R2.id.iv_refresh)
    ImageView mIvRefresh;


    /**
     * The adapter's backing list; it is changed only through clear and addAll so the adapter keeps
     * seeing the same object.
     */
    private List<QueueCallBean> displayedCalls = new ArrayList<>();// 当前显示的排队信息
    /**
     * Full result of the last fetch; filtering always starts from here, so clearing the search
     * restores every call.
     */
    private List<QueueCallBean> allCalls = new ArrayList<>();
    /**
     * Scratch list for filter matches, reused across calls.
     */
    private List<QueueCallBean> matchedCalls = new ArrayList<>();

    private QueueCallAdapter adapter;

    @Override
    public int getLayoutId() {

        return AppointmentIds.LayoutIds.activity_queue_call;
    }

    @Override
    public void initIntentData() {
        mRcvQueueCall.setLayoutManager(new LinearLayoutManager(this));

        adapter = new QueueCallAdapter(AppointmentIds.LayoutIds.item_queue_call, displayedCalls);
        mRcvQueueCall.setAdapter(adapter);

        EmptyViewHelper.showEmptyView(this, mRcvQueueCall, adapter);
    }

    @Override
    public void loadData() {
        // loadData both fetches and installs the search watcher; refresh clicks call
        // fetchQueueCalls alone, so no extra watcher is added.
        fetchQueueCalls();
        addSearchListener();
    }

    @Override
    protected String getTitleText() {
        return getString(AppointmentIds.StringIds.appointment_queue_call);
    }

    @OnClick({R2.id.bt_my_queue_call, R2.id.iv_refresh})
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppointmentIds.ViewIds.bt_my_queue_call) {
            AppRouter.openUrl("appointment/my_queue_call");
        } else if (id == AppointmentIds.ViewIds.iv_refresh) {
            fetchQueueCalls();
        }
    }

    private void fetchQueueCalls() {

        // The label is set when the request is sent, not when the reply arrives, so it changes
        // even if the request fails.
        String time = new SimpleDateFormat("").format(new Date());
        mTvRefreshTime.setText(time + "");

        AppointmentApi.getQueueCalls(new ResultCallback<HttpResult<List<QueueCallBean>>>(this) {

            @Override
            public void onSuccess(HttpResult<List<QueueCallBean>> result) {
                displayedCalls.clear();
                allCalls.clear();
                displayedCalls.addAll(result.getData());
                allCalls.addAll(result.getData());
                // Reapplies the current search so a refresh keeps the user's filter; with no text
                // the unfiltered list is shown as it is.
                String search = mEtSearch.getText().toString();
                if (TextUtils.isEmpty(search))
                    adapter.notifyDataSetChanged();
                else
                    filterCalls(search);
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    private void addSearchListener() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                Logger2.log("onTextChanged=" + text);
                filterCalls(text.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterCalls(String s) {
        // Empty text shows every call again.
        if (TextUtils.isEmpty(s)) {
            displayedCalls.clear();
            displayedCalls.addAll(allCalls);
        } else {
            matchedCalls.clear();
            for (QueueCallBean bean : allCalls) {
                String dept_name = bean.getDept_name();
                // Matching is case-sensitive and works both ways: typing "Eye" matches the
                // department "Eye Clinic", and typing "Eye Clinic Room 2" also matches "Eye
                // Clinic".
                if (dept_name.contains(s) || s.contains(dept_name)) {
                    matchedCalls.add(bean);
                }
            }
            displayedCalls.clear();
            displayedCalls.addAll(matchedCalls);
        }
        adapter.notifyDataSetChanged();
    }
}
