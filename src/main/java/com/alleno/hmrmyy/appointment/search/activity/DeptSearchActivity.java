/*
 * Shows departments matching a search key, grouped into one tab per branch. initView reads the key
 * from the intent and wires up the list, the row click and the tab listener. initData sends the
 * search; on success, each branch's department list is stored by branch name and gets a tab.
 * Selecting a tab refills the shown list from that map, and tapping a row opens DeptDetailActivity
 * with that row's dept id.
 */
package com.alleno.hmrmyy.appointment.search.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.dept.activity.DeptDetailActivity;
import com.alleno.hmrmyy.appointment.search.adapter.DeptSearchAdapter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.DeptApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DeptSearchBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeptSearchActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.tlBranch)
    TabLayout tlBranch;
    @BindView(R2.id.rcvDepts)
    RecyclerView rcvDepts;

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_dept_search;
    }

    /**
     * Maps each branch name to its departments. Tab text is the lookup key, so two branches with
     * the same name both show the last list stored.
     */
    Map<String, List<DeptSearchBean.ResultBean>> deptsByBranch = new HashMap<>();
    /**
     * Handed to the adapter at construction and refilled in place on tab changes rather than
     * replaced.
     */
    private List<DeptSearchBean.ResultBean> displayedDepts = new ArrayList<>();

    private void addBranchTabs(List<DeptSearchBean> descendantBranches) {
        for (DeptSearchBean deptSearchBean : descendantBranches) {
            // The map entry is written before the tab is added. Adding the first tab to an empty
            // TabLayout selects it and fires onTabSelected, which must already find that branch's
            // list.
            deptsByBranch.put(deptSearchBean.getName(), deptSearchBean.getResult());
            tlBranch.addTab(tlBranch.newTab().setText(deptSearchBean.getName()));
        }
    }

    DeptSearchAdapter deptAdapter;

    String searchKey;

    @Override
    public void initView() {
        // searchKey is set here and later read by initData and getTitleText, so both rely on
        // initView having run first.
        searchKey = getIntent().getStringExtra("search_key");

        deptAdapter = new DeptSearchAdapter(AppointmentIds.LayoutIds.item_dept,
                displayedDepts
        );

        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DeptSearchActivity.this, DeptDetailActivity.class);
                // getItem(position) reads from the adapter's current rows, which are the
                // departments of the selected tab's branch.
                intent.putExtra("deptId",
                        deptAdapter.getItem(position).getDept_id()
                );
                startActivity(intent);
            }
        });
        rcvDepts.setLayoutManager(new LinearLayoutManager(this));
        rcvDepts.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvDepts.setAdapter(deptAdapter);
        EmptyViewHelper.showEmptyView(this, rcvDepts, deptAdapter);
        tlBranch.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose text has no entry in the map leaves the current list untouched.
                if (deptsByBranch.get(tab.getText().toString()) != null) {
                    displayedDepts.clear();
                    displayedDepts.addAll(deptsByBranch.get(tab.getText().toString()));
                    deptAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected String getTitleText() {
        // The key is shown inside double quotes, followed by a fixed suffix; a null key appears as
        // the text null.
        return "\"" + searchKey + "\"" + "的搜索结果";
    }

    @Override
    public void initData() {
        DeptApi.searchDept(searchKey, new ResultCallback<HttpResult<List<DeptSearchBean>>>() {
            // Failure adds no tabs, so nothing is ever selected and the department list stays
            // empty.
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<DeptSearchBean>> listHttpResult) {
                List<DeptSearchBean> descendantBranches = listHttpResult.getData();
                addBranchTabs(descendantBranches);
            }
        });
    }
}
