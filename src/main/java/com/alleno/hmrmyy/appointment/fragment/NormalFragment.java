/*
 * Shows a list of NormalBean entries passed in as arguments, and opens the schedule screen when a
 * child view inside a row is clicked. onCreate reads the list. onCreateView inflates the layout,
 * binds the views and only then builds the RecyclerView, because setupRecyclerView needs
 * rcvNormal. A plain row click does nothing; only child clicks navigate.
 */
package com.alleno.hmrmyy.appointment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.NormalAdapter;
import com.alleno.hmrmyy.appointment.dept.activity.ScheduleActivity;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.NormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the plain support Fragment, so it inflates and binds its own layout in onCreateView.
 */
public class NormalFragment extends Fragment {

    @BindView(R2.id.rcvNormal)
    RecyclerView rcvNormal;

    private List<NormalBean> normals;
    private NormalAdapter adapter;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; data comes in
     * through newInstance and the arguments.
     */
    public NormalFragment() {
    }

    public static NormalFragment newInstance(ArrayList<NormalBean> normals) {
        NormalFragment fragment = new NormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("normal", normals);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        rcvNormal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvNormal.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new NormalAdapter(normals);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }
        });
        // The position indexes normals, the same list the adapter was built on, so the tapped
        // row's bean is what ScheduleActivity gets.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ScheduleActivity.startWithNormal(getActivity(), normals.get(position));
            }
        });
        rcvNormal.setAdapter(adapter);
        EmptyViewHelper.showEmptyView(getActivity(), rcvNormal, adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            normals = (List<NormalBean>) getArguments().getSerializable("normal");
        } else {
            // With no arguments, an empty list keeps the adapter from being built on null.
            normals = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppointmentIds.LayoutIds.fragment_normal, container, false);

        // Binding has to come before setupRecyclerView, or rcvNormal would still be null there.
        ButterKnife.bind(this, view);
        setupRecyclerView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
