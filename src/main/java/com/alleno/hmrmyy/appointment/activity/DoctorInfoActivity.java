/*
 * Shows a doctor detail layout with an empty title; initData and loadData do nothing, so nothing
 * is loaded or filled in.
 */
package com.alleno.hmrmyy.appointment.activity;

import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;

public class DoctorInfoActivity extends BaseManagePayActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_doctor_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected String getTitleText() {
        return "";
    }
}
