/*
 * Lists the bookable time slots of one doctor's schedule and books the tapped slot after the user
 * confirms. initView reads the slots and the schedule from the arguments and takes scheduleId from
 * the schedule's id. Tapping a slot with a positive remaining count opens showConfirmDialog. If
 * the family store returns members, a picker first chooses whose patient code to book with;
 * otherwise the code saved under "current_pid" is used. Both paths end in bookSlotForPatient,
 * which calls the appointment API and, on success, shows a toast and posts an EmptyModel on the
 * EventBus.
 */
package com.alleno.hmrmyy.appointment.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.adapter.SourceAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseFragment;
import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.event.EmptyModel;
import com.alleno.hmrmyy.baselibrary.view.ListChoosePopup;
import com.alleno.hmrmyy.baselibrary.view.listener.OnItemSelectListener;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.ScheduleBean;
import com.soltebex.txutils.network.model.SourceBean;
import com.soltebex.txutils.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约
 */

public class SourceFragment extends BaseFragment {

    /**
     * String form of the schedule id sent with each booking; an empty string when there are no
     * arguments.
     */
    private String scheduleId;
    ArrayList<SourceBean> sources;
    private ScheduleBean.DetailBean schedule;

    @BindView(R2.id.rcvSource)
    RecyclerView rcvSource;

    SourceAdapter adapter;
    /**
     * Built anew each time the family branch of showConfirmDialog runs.
     */
    private ListChoosePopup familyPicker;

    public static SourceFragment newInstance(ScheduleBean.DetailBean schedule,
                                             ArrayList<SourceBean> sources) {
        SourceFragment fragment = new SourceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", sources);
        bundle.putParcelable("schedule",schedule);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The slot times are final locals so the anonymous listeners can capture them.
     */
    private void showConfirmDialog(final SourceBean bean) {
        final String startTime = bean.getStart_time();
        final String endTime = bean.getEnd_time();

        final List<FamilyBean> families = FamilyDao.getFamilies();
        // A null list and an empty list both lead to the single-patient dialog in the else branch.
        if (families != null && families.size() > 0) {
            List<String> items = new ArrayList<>();
            for (FamilyBean item : families) {
                items.add(item.getName());
            }
            // The picker's items are the member names, in the same order as families.
            familyPicker = new ListChoosePopup(getActivity(), items);
            familyPicker.setOnItemSelectListener(new OnItemSelectListener() {
                @Override
                public void onItemSelect(String selectedString, int position) {
                    // The position from the picker indexes families, because items was built from
                    // it in the same order. This bean shadows the slot parameter.
                    final FamilyBean bean = families.get(position);
                    new AlertDialog.Builder(getActivity())
                            .setTitle("确认预约")
                            .setMessage("确定为" + bean.getName() + "预约：" + startTime + "-" + endTime
                                    + " " + schedule.getDept_name() + "的" + schedule.getDoctor_name()
                                    + "医生吗?")
                            .setPositiveButton(AppointmentIds.StringIds.common_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Books with the chosen member's patient code instead of the
                                    // saved current one.
                                    String code = bean.getPatient_code();
                                    bookSlotForPatient(startTime, endTime, code);
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton(AppointmentIds.StringIds.common_cancel, null)
                            .create().show();
                }
            });
            familyPicker.show(getActivity());
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle("确认预约")
                    .setMessage("确定预约：" + startTime + "-" + endTime
                            + " " + schedule.getDept_name() + "的" + schedule.getDoctor_name()
                            + "医生吗?")
                    .setPositiveButton(AppointmentIds.StringIds.common_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            bookSlot(startTime, endTime);
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(AppointmentIds.StringIds.common_cancel, null)
                    .create().show();
        }
    }


    /**
     * 预约
     */
    private void bookSlot(String startTime, String endTime) {
        // Falls back to an empty string when no current patient code is saved.
        String code = (String) SpUtils.get(getActivity(), "current_pid", "");
        bookSlotForPatient(startTime, endTime, code);
    }

    private void bookSlotForPatient(String startTime, String endTime, String code) {
        com.soltebex.txutils.network.api.AppointmentApi.appoint(scheduleId, code, startTime, endTime,
                new ResultCallback<HttpResult>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        showToast("预约成功");
                        // The EmptyModel carries no data; posting it tells subscribers that a
                        // booking succeeded.
                        EventBus.getDefault().post(new EmptyModel());
                    }

                    @Override
                    public void onError(TxException e) {

                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return AppointmentIds.LayoutIds.appointment_fragment_source;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            sources = (ArrayList<SourceBean>) getArguments().getSerializable("source");
            schedule = getArguments().getParcelable("schedule");
            // For example, a schedule id of 1024 becomes "1024".
            scheduleId = String.valueOf(schedule.getId());
        } else {
            sources = new ArrayList<>();
            scheduleId = "";
        }
        // This adapter is also given the item layout explicitly.
        adapter = new SourceAdapter(AppointmentIds.LayoutIds.appointment_item_source, sources);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserSession.getUser2();
                SourceBean bean = sources.get(position);
                // left_num arrives as a string and is parsed as an int. For example, "0" leaves
                // the tap without effect and "3" opens the confirmation.
                if (Integer.parseInt(bean.getLeft_num()) > 0) {
                    showConfirmDialog(bean);
                }
            }
        });
        rcvSource.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvSource.setAdapter(adapter);
    }

    @Override
    public void initViewData() {

    }
}
