/*
 * Shows the fields of one check report that is passed in as a serializable intent extra. start
 * packs the report under "extra_check" and launches the activity. initData reads the report back
 * and then calls bindReport, which writes the date, doctors, device type, description, diagnosis
 * and content into labelled text views.
 */
package com.alleno.hmrmyy.report.check.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.TimeUtils;

public class CheckDetailActivity extends BaseLoginTitleActivity {

    @BindView(R2.id.tvDate)
    TextView mTvDate;
    @BindView(R2.id.tvDoctors)
    TextView mTvDoctors;
    @BindView(R2.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R2.id.tv_study_scription)
    TextView mTvStudyScription;
    @BindView(R2.id.tv_report_diagnose)
    TextView mTvReportDiagnose;
    @BindView(R2.id.tv_report_content)
    TextView mTvReportContent;
    /**
     * This default instance is overwritten in initData by whatever the intent carries under
     * "extra_check".
     */
    private CheckReportBean report = new CheckReportBean();

    public static void start(Context context, CheckReportBean report) {
        Intent starter = new Intent(context, CheckDetailActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one initData reads with getSerializableExtra.
        bundle.putSerializable("extra_check", report);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_check_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        report = (CheckReportBean) getIntent().getSerializableExtra("extra_check");
        // bindReport reads the report field, so it must run after the extra is read.
        bindReport();
    }

    private void bindReport() {
        String study_time = report.getStudy_time();
        // The raw study time string is passed to TimeUtils.formatDate for display.
        mTvDate.setText(TimeUtils.formatDate(study_time));
        mTvDoctors.setText("医生：" + report.getDoctors());
        // Device type and description go through nullToEmpty, so a missing value shows only the
        // label prefix.
        mTvDeviceName.setText("项目：" + StringUtils.nullToEmpty(report.getDevice_type()));
        mTvStudyScription.setText("名称：" + StringUtils.nullToEmpty(report.getStudy_scription()));
        // nullToEmpty runs before replace, so a null diagnosis is shown
        // as empty. Spaces are removed from the text.
        mTvReportDiagnose.setText(StringUtils.nullToEmpty(report.getReport_diagnose()).replace(" ", ""));
        // The content is shown as received, with spaces kept, unlike the diagnosis above.
        mTvReportContent.setText(StringUtils.nullToEmpty(report.getReport_content()));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.examine_check_detail);
    }
}
