/*
 * Lists the signed-in user's favourite doctors on top of a base list screen, and is reached
 * through the route doctor/my. requestData fetches the favourites and convertData passes them into
 * the list unchanged, where an ExpertAdapter shows them. A tap on a row opens the doctor's detail
 * page, and a tap on a child view opens the doctor's schedule. A long press asks to remove the
 * doctor from favourites; after the server confirms, loadData fetches the whole list again.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.appointment.dept.activity.ExpertDetailActivity;
import com.alleno.hmrmyy.appointment.dept.activity.ScheduleActivity;
import com.alleno.hmrmyy.login.base.BaseLoginListTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.DoctorApi;
import com.soltebex.txutils.network.api.ExpertService;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.ExpertBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.List;

@Router("doctor/my")
public class MyDoctorsActivity extends BaseLoginListTitleActivity<DoctorBean, List<DoctorBean>> {

    @Override
    protected List<DoctorBean> convertData(List<DoctorBean> data) {
        return data;
    }

    @Override
    protected void requestData(ResponseCallback<List<DoctorBean>> callback) {
        DoctorApi.getFavorites(callback);
    }

    @Override
    public int getLayoutId() {
        // Turns on long clicks, which the remove-from-favourites dialog in onItemLongClick depends
        // on.
        setLongClickEnabled(true);
        return super.getLayoutId();
    }

    @Override
    protected String getTitleText() {
        return getString(AppointmentIds.StringIds.title_mydoctors);
    }

    @Override
    protected BaseQuickAdapter<DoctorBean> createAdapter() {
        ExpertAdapter adapter = new ExpertAdapter(items);
        // 点击子控件时打开该医生的排班
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ScheduleActivity takes an ExpertBean, so the avatar, name, title and expert id
                // are copied from the DoctorBean into a new one; any other ExpertBean fields stay
                // unset.
                ExpertBean expertBean = new ExpertBean();
                DoctorBean bean = items.get(position);
                expertBean.setAvatar(bean.getAvatar());
                expertBean.setName(bean.getName());
                expertBean.setTitle(bean.getTitle());
                expertBean.setExpert_id(bean.getExpert_id());
                ScheduleActivity.startWithExpert(MyDoctorsActivity.this, expertBean);
            }
        });
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        ExpertDetailActivity.start(this, items.get(position).getExpert_id());
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        // Only opens the dialog; whether the press counts as consumed is left to the base
        // implementation's return value.
        showCancelFavoriteDialog(items.get(position).getExpert_id());
        return super.onItemLongClick(view, position);
    }

    /**
     * The expert id is final so the confirm listener can capture it; cancelling simply closes the
     * dialog.
     */
    private void showCancelFavoriteDialog(final String expertId) {
        new AlertDialog.Builder(this).setMessage("确定不再收藏该医生么?")
                .setPositiveButton(AppointmentIds.StringIds.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelFavorite(expertId);
                    }
                })
                .setNegativeButton(AppointmentIds.StringIds.common_cancel, null)
                .create()
                .show();
    }

    /**
     * Removes the favourite on the server. Only on success is a toast shown and the list reloaded,
     * so the doctor stays visible until removal is confirmed.
     */
    private void cancelFavorite(String expertId) {
        ExpertService.cancelAttention(expertId, new ResultCallback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                showToast("取消收藏成功");
                loadData();
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }
}
