/*
 * Shows the bookable days either for one expert or for a general department, and sends the user to
 * the source screen for a chosen morning or afternoon slot. The two start methods put either an
 * expert bean or a department bean into the intent. initIntentData fills the header from whichever
 * is present and picks the id to query. initData then loads the schedule list for that id into the
 * adapter.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds.DrawableIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.StringIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.activity.SourceActivity;
import com.alleno.hmrmyy.appointment.dept.adapter.ScheduleAdapter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.imageloader.ImageLoader;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.ScheduleService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExpertBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NormalBean;
import com.soltebex.txutils.network.model.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

@Router("schedule")
public class ScheduleActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.rcvSchedule)
    RecyclerView rcvSchedule;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Holds the expert id or the department id, depending on the launch; initData sends it to
     * loadSchedules, so initIntentData must set it first.
     */
    String targetId;
    private List<ScheduleBean> scheduleList = new ArrayList<>();
    private ExpertBean expert;
    private NormalBean normal;

    public static void startWithExpert(Context context, ExpertBean expert) {
        Intent starter = new Intent(context, ScheduleActivity.class);
        // The cast picks the Parcelable overload of putExtra, matching getParcelableExtra on the
        // reading side.
        starter.putExtra("expert", (Parcelable) expert);
        context.startActivity(starter);
    }

    public static void startWithNormal(Context context, NormalBean normal) {
        Intent starter = new Intent(context, ScheduleActivity.class);
        // NormalBean goes through the Serializable overload and is read back with
        // getSerializableExtra.
        starter.putExtra("normal", normal);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_schedule;
    }

    @Override
    public void initIntentData() {
        expert = getIntent().getParcelableExtra("expert");
        normal = (NormalBean) getIntent().getSerializableExtra("normal");
        if (expert != null) {
            targetId = expert.getExpert_id();
            tvName.setText(expert.getName());
            tvTitle.setText(expert.getTitle());
            ImageLoaderManager.getInstance().display(this, new ImageLoader.RequestBuilder()
                    .url(expert.getAvatar()).imageView(ivAvatar)
                    .applyDefaults().build());
        }
        // Checked after expert, so if both extras were present the department header and id would
        // win.
        if (normal != null) {
            targetId = normal.getDept_id();
            tvName.setText(normal.getDept_name());
            // Departments have no title or photo, so the title is hidden and a fixed drawable
            // replaces the avatar.
            tvTitle.setVisibility(View.GONE);
            ivAvatar.setImageResource(DrawableIds.ic_normal_head);
        }
        rcvSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new ScheduleAdapter(LayoutIds.item_schedule, scheduleList);
        scheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleBean bean = scheduleAdapter.getItem(position);
                int id = view.getId();
                // Each row has a morning and an afternoon area; a tap opens the source screen with
                // the first slot of that half-day and the row's day, and does nothing when that
                // half-day has no slots.
                if (id == ViewIds.llAm) {
                    if (bean.getAm().size() > 0) {
                        SourceActivity.start(ScheduleActivity.this, bean.getAm().get(0), bean.getDay());
                    }
                } else if (id == ViewIds.llPm) {
                    if (bean.getPm().size() > 0) {
                        SourceActivity.start(ScheduleActivity.this, bean.getPm().get(0), bean.getDay());
                    }
                }
            }
        });
        rcvSchedule.setAdapter(scheduleAdapter);
    }

    @Override
    public void initData() {
        ScheduleService.loadSchedules(targetId, new ResultCallback<HttpResult<List<ScheduleBean>>>() {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<List<ScheduleBean>> res) {
                // Refilled in place so the adapter, built with this list object, sees the new rows
                // after the notify.
                scheduleList.clear();
                scheduleList.addAll(res.getData());
                scheduleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected String getTitleText() {
        return getString(StringIds.title_expert_schedule);
    }
}
