/*
 * Lists the user's appointment records under the "appointment/record" route, with the login check
 * enabled. initData attaches an adapter to the records list, and loadData fetches the records once
 * and refills that same list before notifying the adapter.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.StringIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.adapter.AppointmentRecordAdapter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.AppointmentRecordBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

@Router("appointment/record")
public class AppointRecordActivity extends BaseLoginTitleActivity {

    @BindView(ViewIds.rcvRecords)
    RecyclerView rcvRecords;

    /**
     * The adapter holds this exact list, so updates clear and refill it rather than replacing it.
     */
    private List<AppointmentRecordBean> records = new ArrayList<>();
    private AppointmentRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        // Turns on the inherited login check as a side effect of supplying the layout.
        setLoginCheckEnabled(true);
        return LayoutIds.activity_appoint_record;
    }

    @Override
    public void initData() {
        rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppointmentRecordAdapter(this, records);
        rcvRecords.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        AppointmentApi.loadRecords(new ResultCallback<HttpResult<List<AppointmentRecordBean>>>(this) {

            @Override
            public void onSuccess(HttpResult<List<AppointmentRecordBean>> listHttpResult) {
                // Replaces the old records instead of appending, so reloading does not duplicate
                // entries.
                records.clear();
                records.addAll(listHttpResult.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(StringIds.title_appoint_record);
    }
}
