/*
 * Shows a title and a text body taken from the "known_title" and "content" intent extras; it is
 * registered under the "appointment/known" route and is also started directly for the doctor
 * intro.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * description : 预约/挂号知晓界面
 */
@Router(value = "appointment/known")
public class AppointKnownActivity extends BaseManagePayActivity {

    @BindView(R2.id.tv_should_known_content)
    TextView tvContent;
    private String knownTitle;

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.appointment_activity_appoint_known;
    }

    @Override
    protected String getTitleText() {
        // Read in initData; null when the extra is absent.
        return knownTitle;
    }

    @Override
    public void initData() {
        knownTitle = getIntent().getStringExtra("known_title");
        String content = getIntent().getStringExtra("content");
        // Missing or empty content shows empty text.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText("");
        } else {
            tvContent.setText(content);
        }
    }

    @Override
    public void loadData() {

    }
}
