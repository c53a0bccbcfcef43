/*
 * Loads the department introductions once and builds both tab pages from that one response.
 * DeptListFragment receives the introductions unchanged, while DeptFragment receives GroupDept
 * lists derived from them. The tabs are wired only on success; on failure the empty view shows the
 * server's message instead.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.dept.fragment.DeptFragment;
import com.alleno.hmrmyy.appointment.dept.fragment.DeptListFragment;
import com.alleno.hmrmyy.appointment.dept.model.GroupDept;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DeptBean;
import com.soltebex.txutils.network.model.DeptIntroduceBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The hospital's departments in two tabs: their introductions by group, and the grouped list that
 * leads to each department's page.
 */
@Router("dept")
public class DeptActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_dept;
    }

    @Override
    protected String getTitleText() {
        return "科室导航";
    }

    @Override
    public void loadData() {
        // The result callback is built with this activity, and the tabs are wired inside
        // onSuccess, so nothing is attached to tlDept before the data arrives.
        AppointmentApi.loadDepartments(new ResultCallback<HttpResult<List<DeptIntroduceBean>>>(this) {
            @Override
            public void onSuccess(HttpResult<List<DeptIntroduceBean>> result) {
                // The data is copied into an ArrayList so the same list can go to
                // DeptListFragment.newInstance, while the groups below are kept as ArrayList
                // because putSerializable needs a Serializable value.
                ArrayList<DeptIntroduceBean> intros = new ArrayList<>(result.getData());
                ArrayList<GroupDept> groups = new ArrayList<>();
                for (DeptIntroduceBean intro : intros) {
                    // Each group's departments are converted into DeptBean.DeptsBean, the type
                    // that GroupDeptAdapter reads through getDept_id and getDept_name when it
                    // builds rows and opens a department.
                    List<DeptBean.DeptsBean> depts = new ArrayList<>();
                    for (DeptIntroduceBean.DeptsBean dept : intro.getDepts()) {
                        depts.add(new DeptBean.DeptsBean(dept.getCode(), dept.getName()));
                    }
                    groups.add(new GroupDept(intro.getName(), depts));
                }
                DeptFragment deptFragment = new DeptFragment();
                Bundle args = new Bundle();
                // The "group" key is the contract with DeptFragment. Both the ArrayList and every
                // GroupDept inside it must be Serializable, or writing the Bundle fails.
                args.putSerializable("group", groups);
                deptFragment.setArguments(args);
                // Fragment order must match the tab titles passed to setTabData: index 0 holds the
                // introductions (科室介绍) and index 1 holds the grouped list (科室列表).
                ArrayList<Fragment> fragments = new ArrayList<>();
                fragments.add(DeptListFragment.newInstance(intros));
                fragments.add(deptFragment);
                ((SegmentTabLayout) findViewById(ViewIds.tlDept)).setTabData(new String[]{"科室介绍", "科室列表"}, DeptActivity.this, ViewIds.flContent, fragments);
            }

            @Override
            public void onError(TxException e) {
                // The empty view replaces the page content, so on error no tab layout is set up at
                // all.
                showEmptyView(e.getDetailMessage());
            }
        });
    }
}
