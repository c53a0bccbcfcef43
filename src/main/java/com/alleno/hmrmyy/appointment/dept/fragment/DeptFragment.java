/*
 * Shows departments grouped under section headers and lets the user filter them by typing.
 * initView reads the groups from the fragment arguments and gives the same list to the grouped
 * adapter and to the header decoration. It also wires a second RecyclerView for search hits. Each
 * edit of the search box rebuilds the hit list from every group and switches which of the two
 * lists is visible, and tapping a hit opens the department detail screen with that department's
 * id.
 */
package com.alleno.hmrmyy.appointment.dept.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.decoration.SectionDecoration;
import com.alleno.hmrmyy.appointment.dept.adapter.GroupDeptAdapter;
import com.alleno.hmrmyy.appointment.dept.adapter.SearchDeptAdapter;
import com.alleno.hmrmyy.appointment.dept.activity.DeptDetailActivity;
import com.alleno.hmrmyy.appointment.dept.model.GroupDept;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.DeptBean;
import com.soltebex.txutils.widget.CleanableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室列表
 */
public class DeptFragment extends BaseFragment {

    @BindView(AppointmentIds.ViewIds.etSearch)
    CleanableEditText etSearch;
    @BindView(AppointmentIds.ViewIds.rcvDept)
    RecyclerView rcvDept;
    @BindView(AppointmentIds.ViewIds.rcvDeptSearch)
    RecyclerView rcvDeptSearch;
    private GroupDeptAdapter groupAdapter;
    private BaseQuickAdapter searchAdapter;
    /**
     * Backs both the search adapter and the click handler, so a tapped position maps straight to
     * the department shown there.
     */
    private ArrayList<DeptBean.DeptsBean> searchResults = new ArrayList<>();
    /**
     * Shared by the grouped adapter, the header decoration and the search loop. It is read from
     * the "group" argument, or left empty when no arguments are set.
     */
    private ArrayList<GroupDept> groups;
    private SectionDecoration headerDecoration;


    @Override
    public int getLayoutResId() {
        return AppointmentIds.LayoutIds.fragment_dept;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            groups = (ArrayList<GroupDept>) getArguments().getSerializable("group");
        } else {
            groups = new ArrayList<>();
        }
        groupAdapter = new GroupDeptAdapter(groups);
        rcvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerDecoration = new SectionDecoration(getActivity(), groups);
        rcvDept.addItemDecoration(headerDecoration);
        rcvDept.setAdapter(groupAdapter);

        searchAdapter = new SearchDeptAdapter(searchResults);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DeptDetailActivity.start(getActivity(), searchResults.get(position).getDept_id());
            }
        });
        rcvDeptSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvDeptSearch.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rcvDeptSearch.setAdapter(searchAdapter);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Cleared on every edit, so an emptied search box leaves no hits and falls through
                // to showing the grouped list.
                searchResults.clear();
                if (!TextUtils.isEmpty(s)) {
                    // Matching is a case-sensitive substring test on the department name, walked
                    // in group order. For example, typing "B" over groups ["Bone", "Eye"] and
                    // ["Blood"] yields ["Bone", "Blood"], and a department listed in two groups
                    // appears twice.
                    for (GroupDept group : groups) {
                        List<DeptBean.DeptsBean> depts = group.getDepts();
                        for (DeptBean.DeptsBean dept : depts) {
                            if (dept.getDept_name().contains(s)) {
                                searchResults.add(dept);
                            }
                        }
                    }
                    // Only a non-empty query hands the list to the adapter.
                    searchAdapter.setNewData(searchResults);
                }
                // No hits, whether from an empty query or from no matching name, brings the
                // grouped list back instead of an empty search list.
                if (searchResults.size() > 0) {
                    rcvDeptSearch.setVisibility(View.VISIBLE);
                    rcvDept.setVisibility(View.GONE);
                } else {
                    rcvDeptSearch.setVisibility(View.GONE);
                    rcvDept.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViewData() {

    }
}
