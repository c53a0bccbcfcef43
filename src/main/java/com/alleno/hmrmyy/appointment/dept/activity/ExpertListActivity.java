/*
 * Lists a department's experts and leads either to an expert's profile or straight to their
 * schedule. start converts the department's expert entries into DoctorBean objects and passes
 * them, with the department name, as intent extras. initIntentData reads both back, initData
 * builds the list with its two click routes, and getTitleText shows the department name.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.model.DeptDetailBean;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.ExpertBean;

import java.util.ArrayList;

public class ExpertListActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rcvExperts)
    RecyclerView rcvExperts;
    private String deptName;
    private ArrayList<DoctorBean> doctors;
    private ExpertAdapter doctorAdapter;

    /**
     * The ArrayList goes through putExtra's Serializable overload, so every DoctorBean in it must
     * be serialisable for the launch to succeed.
     */
    public static void start(Context context, String deptName, ArrayList<DeptDetailBean.ExpertsBean> experts) {
        ArrayList<DoctorBean> doctors = new ArrayList<>();
        for (DeptDetailBean.ExpertsBean expert : experts) {
            doctors.add(new DoctorBean(expert));
        }
        Intent starter = new Intent(context, ExpertListActivity.class);
        starter.putExtra("deptname", deptName).putExtra("doctors", doctors);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_expert_list;
    }

    @Override
    public void initIntentData() {
        deptName = getIntent().getStringExtra("deptname");
        // Unchecked cast of the serialised list; it is null when the activity is launched without
        // the doctors extra.
        doctors = (ArrayList<DoctorBean>) getIntent().getSerializableExtra("doctors");
    }

    @Override
    public void initData() {
        // A missing list becomes an empty one so the adapter and empty view still have a list to
        // work with.
        if (doctors == null) {
            doctors = new ArrayList<>();
        }
        doctorAdapter = new ExpertAdapter(doctors);
        doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The expert id is turned into a string with String.valueOf to match the parameter
                // of ExpertDetailActivity.start.
                ExpertDetailActivity.start(ExpertListActivity.this,
                        String.valueOf(doctors.get(position).getExpert_id()));
            }
        });
        //跳转预约
        doctorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click in a row skips the profile and goes straight to booking, with
                // an ExpertBean built from that row.
                ExpertBean expertBean = convertToExpertBean(doctors.get(position));
                ScheduleActivity.startWithExpert(ExpertListActivity.this, expertBean);
            }
        });
        rcvExperts.setLayoutManager(new LinearLayoutManager(this));
        rcvExperts.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvExperts.setAdapter(doctorAdapter);
        EmptyViewHelper.showEmptyView(this, rcvExperts, doctorAdapter);
    }

    /**
     * Copies only the fields ScheduleActivity reads: expert id, name, title and avatar; the expert
     * id is also stored as the bean's id.
     */
    @NonNull
    private ExpertBean convertToExpertBean(DoctorBean doctorBean) {
        ExpertBean expertBean = new ExpertBean();
        expertBean.setId(doctorBean.getExpert_id());
        expertBean.setName(doctorBean.getName());
        expertBean.setExpert_id(doctorBean.getExpert_id());
        expertBean.setTitle(doctorBean.getTitle());
        expertBean.setAvatar(doctorBean.getAvatar());
        return expertBean;
    }

    @Override
    protected String getTitleText() {
        return deptName;
    }
}
