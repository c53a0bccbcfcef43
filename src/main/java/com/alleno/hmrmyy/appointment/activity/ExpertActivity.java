/*
 * Shows one department's doctors split into two tabs. initIntentData reads the department name, id
 * and optional date from the launching intent. loadData then requests the doctor list for that
 * department and date. On success it builds one fragment from the expert list and one from the
 * normal list, and hands both to the segment tab layout, which switches between them inside the
 * content frame. The department name from the intent also becomes the screen title.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.fragment.ExpertFragment;
import com.alleno.hmrmyy.appointment.fragment.NormalFragment;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.soltebex.txutils.network.api.AppointmentApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DoctorResult;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;

public class ExpertActivity extends BaseTitleActivity {

    @BindView(R2.id.tlRegister)
    SegmentTabLayout tlRegister;
    @BindView(R2.id.flContent)
    FrameLayout flContent;

    /**
     * Tab fragments in tab order, index 0 experts and index 1 normal doctors; filled only when the
     * doctor request succeeds.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabTitles = new String[]{"", ""};
    String date = "";
    String deptName;
    String deptId;

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_expert;
    }

    @Override
    protected String getTitleText() {
        return deptName;
    }

    @Override
    public void initIntentData() {
        deptName = getIntent().getStringExtra("deptName");
        deptId = getIntent().getStringExtra("deptId");
        // Overwrites the empty default; getStringExtra yields null when the extra is absent, which
        // TextUtils.isEmpty below treats like an empty string.
        date = getIntent().getStringExtra("date");
    }

    @Override
    public void loadData() {

        AppointmentApi.getDoctors(deptId, date, new ResultCallback<HttpResult<DoctorResult>>(this) {
            @Override
            public void onSuccess(HttpResult<DoctorResult> result) {
                // The raw ArrayList casts pass the result lists to the fragment factories
                // unchecked; the order of these two adds decides which tab shows which list.
                fragments.add(ExpertFragment.newInstance((ArrayList) result.getData().getExperts()));
                fragments.add(NormalFragment.newInstance((ArrayList) result.getData().getNormal()));
                tlRegister.setTabData(tabTitles, ExpertActivity.this, AppointmentIds.ViewIds.flContent, fragments);
                // The toast appears only when the intent supplied a date filter.
                if (!TextUtils.isEmpty(date))
                    showToast("已为您筛选出" + date + "");
            }

            @Override
            public void onError(TxException e) {

            }
        });
    }
}
