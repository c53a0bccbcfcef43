/*
 * Shows a department introduction as HTML in a WebView, with the department name as the title;
 * both strings travel as intent extras written by start and read back in initData and
 * getTitleText.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;

public class DeptIntroActivity extends BaseLoginTitleActivity {
    @BindView(2131624158)
    WebView wvDeptIntro;

    /**
     * Launch this screen through this method, because the "title" and "content" keys it writes are
     * the ones read back below.
     */
    public static void start(Context context, String deptName, String intro) {
        Intent intent = new Intent(context, DeptIntroActivity.class);
        intent.putExtra("title", deptName);
        intent.putExtra("content", intro);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_dept_intro;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String intro = intent.getStringExtra("content");

        // The HTML is rendered exactly as passed, with a null base URL and no history URL.
        wvDeptIntro.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

}
