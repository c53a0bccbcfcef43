/*
 * Binds doctors into item_expert rows with avatar, name and an optional title, and wires each
 * row's appoint button to open the schedule screen for that doctor. The doctor is passed on as an
 * ExpertBean built from four of its fields.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.dept.activity.ScheduleActivity;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.ExpertBean;

import java.util.List;

public class ExpertAdapter extends BaseQuickAdapter<DoctorBean> {

    public ExpertAdapter(List<DoctorBean> data) {
        super(LayoutIds.item_expert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorBean item) {
        ImageLoaderManager.getInstance().displayUrl(mContext, item.getAvatar(), (ImageView) helper.getView(ViewIds.ivAvatar));
        helper.setText(ViewIds.tvName, item.getName());
        // The title is hidden when empty and shown otherwise, so a recycled row never keeps a
        // previous doctor's title.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setVisible(ViewIds.tvTitle, false);
        } else {
            helper.setVisible(ViewIds.tvTitle, true);
            helper.setText(ViewIds.tvTitle, item.getTitle());
        }
        helper.setOnClickListener(ViewIds.tvAppoint, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is final, so the listener reads this row's doctor at click time, and a new
                // bean is built on each click.
                ExpertBean expertBean = new ExpertBean();
                expertBean.setExpert_id(item.getExpert_id());
                expertBean.setAvatar(item.getAvatar());
                expertBean.setName(item.getName());
                expertBean.setTitle(item.getTitle());
                ScheduleActivity.startWithExpert(mContext, expertBean);
            }
        });
    }
}
