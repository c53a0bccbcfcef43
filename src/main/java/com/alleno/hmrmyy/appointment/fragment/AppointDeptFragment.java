/*
 * Shows a searchable list of departments passed in through the fragment arguments, and opens
 * AppointNumActivity for the department the user taps. newInstance packs the department list and a
 * date into a Bundle. initView reads them back, copies every department into filteredDepts and
 * gives that list to DeptAdapter. A TextWatcher rebuilds filteredDepts in place on each edit, and
 * the click listener reads from the same list, so tapped positions always match the rows on
 * screen. A focus listener switches between a search tip view and a search icon drawn inside the
 * field.
 */
package com.alleno.hmrmyy.appointment.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.activity.AppointNumActivity;
import com.alleno.hmrmyy.appointment.adapter.DeptAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.RegisterBean;
import com.soltebex.txutils.widget.CleanableEditText;

import java.util.ArrayList;

/**
 * 预约挂号二级列表页
 */
public class AppointDeptFragment extends BaseFragment {

    @BindView(R2.id.etSearch)
    CleanableEditText etSearch;
    @BindView(R2.id.rcvDept)
    RecyclerView rcvDept;
    @BindView(R2.id.ll_search_tip)
    View vSearchTip;

    /**
     * Full department list from the arguments. Nothing here changes it after initView, so each
     * filter pass is rebuilt from it.
     */
    private ArrayList<RegisterBean.BranchBean.BranchDeptsBean> depts;
    /**
     * The list the adapter shows and the click handler indexes. It is cleared and refilled rather
     * than replaced, so the adapter and the listener keep pointing at the same object.
     */
    private ArrayList<RegisterBean.BranchBean.BranchDeptsBean> filteredDepts = new ArrayList<>();
    private DeptAdapter adapter;
    /**
     * Stays an empty string when the fragment has no arguments.
     */
    private String date = "";

    /**
     * Values go through the arguments Bundle so the framework can restore them when it recreates
     * the fragment.
     */
    public static AppointDeptFragment newInstance(ArrayList<RegisterBean.BranchBean.BranchDeptsBean> depts, String date) {
        AppointDeptFragment fragment = new AppointDeptFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("depts", depts);
        bundle.putString("date",date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return AppointmentIds.LayoutIds.fragment_appoint_dept;
    }

    @Override
    public void initView() {
        // With no arguments the fragment falls back to an empty list, so the copy and the filter
        // below still have a list to work on.
        if (getArguments() != null) {
            depts = (ArrayList<RegisterBean.BranchBean.BranchDeptsBean>) getArguments().getSerializable("depts");
            date = getArguments().getString("date");
        } else {
            depts = new ArrayList<>();
        }
        // Filtering works on this copy, so depts itself is never narrowed.
        filteredDepts.addAll(depts);
        adapter = new DeptAdapter(filteredDepts);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes filteredDepts. For example, after a search leaves two rows,
                // tapping the second row opens the second match, not depts.get(1). The extras are
                // dept_code, a fixed no_type of "预约" and the department name as title.
                startActivity(new Intent(getActivity(), AppointNumActivity.class)
                        .putExtra("dept_code",filteredDepts.get(position).getDept_code())
                        .putExtra("no_type","预约")
                        .putExtra("title",filteredDepts.get(position).getDept_name())
                );
            }
        });
        rcvDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvDept.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rcvDept.setAdapter(adapter);

        // Focus is cleared at start so the search tip is visible before the user taps the field.
        etSearch.clearFocus();
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vSearchTip.setVisibility(View.GONE);
                    // The bounds are set by hand because setCompoundDrawables, unlike its
                    // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are
                    // empty.
                    Drawable drawable = getResources().getDrawable(AppointmentIds.DrawableIds.icon_search);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    etSearch.setCompoundDrawables(drawable, null, null, null);
                }else{
                    vSearchTip.setVisibility(View.VISIBLE);
                    etSearch.setCompoundDrawables(null, null, null, null);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-sensitive substring test. For example, text "科" keeps each
                // department whose name contains 科, in the original order, and empty text restores
                // the whole list.
                String text = s.toString();
                // Clearing first stops the results of the previous query from piling up under the
                // new ones.
                filteredDepts.clear();
                if(TextUtils.isEmpty(text)){
                    filteredDepts.addAll(depts);
                    adapter.setNewData(filteredDepts);
                }else{
                    for(RegisterBean.BranchBean.BranchDeptsBean item : depts){
                        if(item.getDept_name().contains(text)){
                            filteredDepts.add(item);
                        }
                    }
                    adapter.setNewData(filteredDepts);
                }
            }
        });

    }

    @Override
    public void initViewData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is cleared again on each return to the screen, so the tip shows and the icon is
        // hidden.
        etSearch.clearFocus();
    }
}
