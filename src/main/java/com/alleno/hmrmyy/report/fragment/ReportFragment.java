/*
 * Shows the examination records tied to one registration id, or only an empty view when the report
 * type is "check". initView reads the type and registration id from the arguments, and
 * initViewData depends on those fields. For any other type, initViewData builds an adapter over
 * examineList and starts loadReport. The request callback refills that same list in place and
 * decides whether the list or the empty view is shown.
 */
package com.alleno.hmrmyy.report.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.base.BaseLazyFragment;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.examine.adapter.ExamineListAdapter;
import com.alleno.hmrmyy.report.examine.activity.ExamineDetailActivity;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ExamineApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.network.model.ExamineBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseLazyFragment {

    @BindView(ReportResources.IdRes.rcv_report_content)
    RecyclerView recyclerView;
    @BindView(ReportResources.IdRes.rl_empty_view)
    View emptyView;

    private String reportType;
    String registerId;
    List<CheckReportBean> checkReports = new ArrayList<>();

    ExamineListAdapter examineAdapter;
    List<ExamineBean> examineList = new ArrayList<>();

    /**
     * initView reads getArguments() without a null check, so fragments should be created here with
     * a non-null bundle holding the "type" and "registerId" strings.
     */
    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ReportResources.LayoutRes.report_fragment_content;
    }

    @Override
    public void initView() {
        reportType = getArguments().getString("type");
        registerId = getArguments().getString("registerId");
    }

    @Override
    public void initViewData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the exact string "check" takes this branch, which makes no request. Any other type,
        // including a missing (null) one, loads examination records.
        if ("check".equals(reportType)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // The adapter holds examineList itself, so clearing and refilling that list, then
            // calling notifyDataSetChanged, is how new rows appear.
            examineAdapter = new ExamineListAdapter(examineList);
            examineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes examineList directly, which matches the adapter rows
                    // because both use the same list.
                    ExamineDetailActivity.start(getActivity(), examineList.get(position).getExamine_code());
                }
            });
            recyclerView.setAdapter(examineAdapter);
            loadReport(registerId);
        }

    }

    private void loadReport(String registerId) {
        // Both views start hidden. With an empty or null registration id no request is made and
        // both stay hidden.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(registerId)) {
            ExamineApi.getExamines(registerId, new ResultCallback<HttpResult<List<ExamineBean>>>(getActivity()) {
                @Override
                public void onError(TxException e) {
                    emptyView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(HttpResult<List<ExamineBean>> result) {
                    examineList.clear();
                    examineList.addAll(result.getData());
                    // A non-empty result reveals the list and an empty one shows the empty view.
                    // onError likewise shows only the empty view.
                    if (examineList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    examineAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
