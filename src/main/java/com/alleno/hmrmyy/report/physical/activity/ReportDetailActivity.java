/*
 * Shows a list of PhysicalDetailBean entries that arrive as one JSON string in the intent. start
 * stores the string under "physical_item". initView sets a vertical layout with dividers, and
 * initData parses the extra into a list and attaches a ReportDetailAdapter over it.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.physical.adapter.ReportDetailAdapter;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.List;

public class ReportDetailActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rcvResult)
    RecyclerView rcvResult;
    private ReportDetailAdapter adapter;
    private List<PhysicalDetailBean> details;

    /**
     * result must be a JSON array of PhysicalDetailBean objects for initData to parse it.
     */
    public static void start(Context context, String result) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("physical_item", result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Unlike the other two activities, this one does not call setLoginCheckEnabled(false), so
        // the base class's login-check setting is left as is.
        return ReportResources.LayoutRes.activity_report_detail;
    }

    @Override
    public void initView() {
        rcvResult.setLayoutManager(new LinearLayoutManager(this));
        rcvResult.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    @Override
    public void initData() {
        // The anonymous TypeToken subclass keeps the generic List<PhysicalDetailBean> type for
        // Gson, which a plain class literal would lose.
        details = JsonUtils.fromJsonWithType(getIntent().getStringExtra("physical_item"),
                new com.google.gson.reflect.TypeToken<List<PhysicalDetailBean>>() {
                });
        // When parsing yields null, no adapter is attached and the list stays empty.
        if (details != null) {
            adapter = new ReportDetailAdapter(ReportResources.LayoutRes.item_report_detail, details);
            rcvResult.setAdapter(adapter);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(ReportResources.StringRes.title_report_detail);
    }
}
