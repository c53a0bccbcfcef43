/*
 * Lists department introductions in one RecyclerView and filters them as the user types.
 * newInstance stores the list under "depts" in the arguments, and initView reads it back, builds
 * the adapter over it and attaches a watcher to the search box. Each edit swaps the adapter's data
 * between the full list and a rebuilt list of matching entries.
 */
package com.alleno.hmrmyy.appointment.dept.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.adapter.DeptIntroAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.network.model.DeptIntroduceBean;
import com.soltebex.txutils.widget.CleanableEditText;

import java.util.ArrayList;

/**
 * 科室列表
 */
@SuppressWarnings("ConstantConditions")
public class DeptListFragment extends BaseFragment {

    @BindView(AppointmentIds.ViewIds.etSearch)
    CleanableEditText etSearch;
    @BindView(AppointmentIds.ViewIds.rcvDept)
    RecyclerView rcvDept;
    private DeptIntroAdapter adapter;
    private ArrayList<DeptIntroduceBean> searchResults = new ArrayList<>();
    /**
     * The full list read from the arguments, or empty when none are set. The search never changes
     * it, so clearing the box restores it.
     */
    private ArrayList<DeptIntroduceBean> depts;
    private String date = "";

    public DeptListFragment() {
    }

    /**
     * Packs the list under the same "depts" key that initView reads it back from.
     */
    public static DeptListFragment newInstance(ArrayList<DeptIntroduceBean> depts) {
        DeptListFragment fragment = new DeptListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("depts", depts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return AppointmentIds.LayoutIds.fragment_dept_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            depts = (ArrayList<DeptIntroduceBean>) getArguments().getSerializable("depts");
            date = getArguments().getString("date");
        } else {
            depts = new ArrayList<>();
        }
        adapter = new DeptIntroAdapter(getActivity(), depts);
        rcvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvDept.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rcvDept.setAdapter(adapter);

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
                // An empty box shows the full list again.
                if (TextUtils.isEmpty(s)) {
                    adapter.setNewData(depts);
                } else {
                    // Reused across edits and rebuilt from scratch each time. Entries with an
                    // empty or null name are skipped, and the rest must contain the typed text
                    // exactly, case included; for example, "Eye" matches "Eye Clinic" but not "eye
                    // clinic".
                    searchResults.clear();
                    for (DeptIntroduceBean dept : depts) {
                        String name = dept.getName();
                        if (!TextUtils.isEmpty(name) && name.contains(s)) {
                            searchResults.add(dept);
                        }
                    }
                    adapter.setNewData(searchResults);
                }
            }
        });
    }

    @Override
    public void initViewData() {

    }
}
