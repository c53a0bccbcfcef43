/*
 * Shows the result items of one test, identified by the examine code passed in through start().
 * initView sets up a divided list whose adapter holds the details list. initData then adds a
 * header row and requests the items for that code, filling the shared list or showing an empty
 * view on an error or an empty reply.
 */
package com.alleno.hmrmyy.report.examine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.examine.adapter.ExamineDetailAdapter;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ExamineApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExamineBean;
import com.soltebex.txutils.network.model.ExamineDetailBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 检验详情
 */
public class ExamineDetailActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rvExamineResult)
    RecyclerView rvExamineResult;
    private ExamineBean examine;
    private ExamineDetailAdapter detailAdapter;
    private String examineNumber;
    private List<ExamineDetailBean> details = new ArrayList<>();

    /**
     * The "extra_number" key written here must match the key initData reads.
     */
    public static void start(Context context, String number) {
        Intent intent = new Intent(context, ExamineDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_number", number);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Turns the login check off for this screen, unlike the list screen.
        setLoginCheckEnabled(false);
        return R.layout.activity_examine_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.examine_detail);
    }

    @Override
    public void initView() {
        rvExamineResult.setLayoutManager(new LinearLayoutManager(this));
        rvExamineResult.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        detailAdapter = new ExamineDetailAdapter(details);
        rvExamineResult.setAdapter(detailAdapter);
    }

    @Override
    public void initData() {
        examine = (ExamineBean) getIntent().getSerializableExtra("extra_examine");
        examineNumber = getIntent().getStringExtra("extra_number");
        //添加检验头布局
        detailAdapter.addHeaderView(createHeaderView());

        ResultCallback callback = new ResultCallback<HttpResult<List<ExamineDetailBean>>>(this) {
            @Override
            public void onError(TxException e) {
                detailAdapter.setEmptyView(EmptyViewHelper.createEmptyView(ExamineDetailActivity.this, rvExamineResult));
            }

            @Override
            public void onSuccess(HttpResult<List<ExamineDetailBean>> data) {
                details.clear();
                // For example, 0 items leave details cleared and show the empty view, while 5
                // items are copied and the adapter is notified.
                if (data.getData().size() == 0) {//添加空布局
                    detailAdapter.setEmptyView(EmptyViewHelper.createEmptyView(ExamineDetailActivity.this, rvExamineResult));
                } else {
                    details.addAll(data.getData());
                    detailAdapter.notifyDataSetChanged();
                }
            }
        };
        // The request handle is kept in the inherited call field.
        call = ExamineApi.getExamineDetails(examineNumber, callback);
    }

    private View createHeaderView() {
        // Inflates with the RecyclerView as the parent but without attaching, so its layout params
        // apply while the adapter adds the view itself.
        return LayoutInflater.from(this).inflate(R.layout.header_examine_detail, rvExamineResult, false);
    }
}
