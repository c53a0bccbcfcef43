/*
 * Shows a vertical list of the medicines recorded for one registration, whose id comes from the
 * "register_id" intent extra. initView builds the list once over mRecords. loadData then fetches
 * records through MedicineApi. On success the callback refills mRecords in place, numbers each
 * drug name and notifies the adapter. onSuccess uses mAdapter, so it relies on initView having run
 * before the response arrives.
 */
package com.alleno.hmrmyy.report.medicine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.medicine.adapter.MedicineRecordAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.MedicineApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.MedicineRecordBean;

import java.util.ArrayList;
import java.util.List;

@Router("medicine/record")
public class MedicineRecordActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rv_medicine_record)
    RecyclerView mRvMedicineRecord;
    private MedicineRecordAdapter mAdapter;
    /**
     * Handed to the adapter in setupRecycler and only changed in place with clear and addAll,
     * never reassigned.
     */
    private List<MedicineRecordBean> mRecords = new ArrayList<>();

    private void setupRecycler() {
        mRvMedicineRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvMedicineRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MedicineRecordAdapter(mRecords);
        // The listener is set but does nothing, so tapping a row has no effect.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mRvMedicineRecord.setAdapter(mAdapter);
        EmptyViewHelper.showEmptyView(this, mRvMedicineRecord, mAdapter);
    }


    @Override
    public int getLayoutId() {
        return ReportResources.LayoutRes.activity_medicine_record;
    }

    @Override
    public void initView() {
        setupRecycler();
    }

    @Override
    public void loadData() {
        // A missing extra gives null, which is passed to the API call as is.
        MedicineApi.getMedicineRecords(getIntent().getStringExtra("register_id"), new ResultCallback<HttpResult<List<MedicineRecordBean>>>(this) {

            @Override
            public void onSuccess(HttpResult<List<MedicineRecordBean>> result) {
                // Clearing first means a repeated load replaces the rows instead of appending to
                // them.
                mRecords.clear();
                mRecords.addAll(result.getData());
                // Prefix each drug name with its 1-based position
                int index = 0;
                // Example: names A, B and C become "1.A", "2.B" and "3.C". The prefix is written
                // into each bean itself, so anything else holding these beans sees the numbered
                // name too.
                for (MedicineRecordBean record : mRecords) {
                    index++;
                    record.setDrug_name(index + "." + record.getDrug_name());
                }
                // A single notify after all changes redraws every row with the numbered names.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(ReportResources.StringRes.medicine_record);
    }
}
