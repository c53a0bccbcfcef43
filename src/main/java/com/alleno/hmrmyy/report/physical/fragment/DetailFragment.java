package com.alleno.hmrmyy.report.physical.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.physical.activity.ReportDetailActivity;
import com.alleno.hmrmyy.report.physical.adapter.PhysicalDetailAdapter;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.PhysicalDetailBean;
import com.soltebex.txutils.util.JsonUtils;

import java.util.List;

/**
 * Lists physical-exam detail items; tapping a row opens ReportDetailActivity with that item's own
 * items passed as a JSON string.
 */
public class DetailFragment extends Fragment {

    private RecyclerView recyclerView;
    private List<PhysicalDetailBean> items;
    private PhysicalDetailAdapter adapter;

    /**
     * Needs the inflated fragment view, because the RecyclerView is looked up inside it.
     */
    private void initView(View view){
        recyclerView = (RecyclerView) view.findViewById(ReportResources.IdRes.rcvReports);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new PhysicalDetailAdapter(ReportResources.LayoutRes.item_report, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same items list the adapter shows, so that list must
                // not change without notifying the adapter. The item's own items go on, as the
                // JSON array the detail screen reads.
                ReportDetailActivity.start(getActivity(), items.get(position).getProjects());

            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param projects the JSON array of the physical's items, each with its own items under
     *                 "projects"
     */
    public static DetailFragment newInstance(String projects) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString("projects", projects);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = JsonUtils.fromJsonWithType(getArguments().getString("projects"), new TypeToken<List<PhysicalDetailBean>>() {
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ReportResources.LayoutRes.fragment_detail, null);
        initView(view);
        return view;
    }
}
