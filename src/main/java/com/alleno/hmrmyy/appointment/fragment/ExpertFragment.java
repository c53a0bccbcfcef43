/*
 * Lists doctors passed in as a serializable argument, and opens ExpertDetailActivity for the
 * doctor the user taps. onCreate replaces the default empty list with the one from the arguments.
 * initView then wraps that same list in ExpertAdapter, so click positions index experts directly.
 * EmptyViewHelper is given the list and its adapter after setup.
 */
package com.alleno.hmrmyy.appointment.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.appointment.dept.activity.ExpertDetailActivity;
import com.alleno.hmrmyy.baselibrary.base.BaseLazyFragment;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.DoctorBean;

import java.util.ArrayList;

/**
 * 预约
 */
public class ExpertFragment extends BaseLazyFragment {

    @BindView(R2.id.rcvExperts)
    RecyclerView rcvExperts;

    /**
     * Starts empty, so the field holds a list even when no arguments are set.
     */
    private ArrayList<DoctorBean> experts = new ArrayList<>();
    private ExpertAdapter adapter;

    public static ExpertFragment newInstance(ArrayList<DoctorBean> experts) {
        ExpertFragment fragment = new ExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("experts", experts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return AppointmentIds.LayoutIds.appointment_fragment_expert;
    }

    @Override
    public void initView() {
        rcvExperts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvExperts.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter is built over the experts field, so it depends on onCreate having already
        // swapped in the argument list.
        adapter = new ExpertAdapter(experts);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the expert_id of the row at the clicked position.
                ExpertDetailActivity.start(getActivity(), experts.get(position).getExpert_id());
            }
        });
        rcvExperts.setAdapter(adapter);
        EmptyViewHelper.showEmptyView(getActivity(), rcvExperts, adapter);
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read in onCreate, which the fragment lifecycle runs before view creation, so
        // it is in place before the adapter is built.
        if (getArguments() != null) {
            experts = (ArrayList<DoctorBean>) getArguments().getSerializable("experts");
        }
    }
}
