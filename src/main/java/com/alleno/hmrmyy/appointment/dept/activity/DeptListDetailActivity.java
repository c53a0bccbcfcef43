/*
 * Opened through the router path "dept/list_detail", shows a department's introduction and has a
 * button that opens appointment booking for that department. initData reads the name, code and
 * introduction from the intent, URL-decodes the introduction, turns its escaped tags back into
 * markup, and loads the result into a WebView with JavaScript and DOM storage enabled. Links
 * tapped in the page stay inside the same WebView. The stored code and name are passed on when the
 * button is tapped.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.activity.AppointNumActivity;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.log.Logger2;

import java.net.URLDecoder;

@Router("dept/list_detail")
public class DeptListDetailActivity extends BaseTitleActivity {

    @BindView(2131624148)
    WebView webView;

    /**
     * Starts as the raw "introduce" extra and is replaced by its decoded, unescaped form in
     * initData before loadIntroduce reads it.
     */
    private String introduce;
    private String deptCode;
    private String deptName;

    @BindView(2131624161)
    TextView mTvAppointment;

    /**
     * 加载网页
     */
    private void loadIntroduce() {
        configureWebSettings();
        // Settings and client are installed before loading so the content is rendered under them.
        webView.setWebViewClient(new LoadUrlWebViewClient());
        webView.loadDataWithBaseURL(null, introduce, "text/html", "UTF-8", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(webSettings.getTextZoom());
    }

    private class LoadUrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.log("url---shouldOverrideUrlLoading--" + url);
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
            }

            return true;
        }

    }

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_dept_list_detail;
    }

    @Override
    public void initData() {
        deptName = getIntent().getStringExtra("dept_name");
        deptCode = getIntent().getStringExtra("dept_code");
        introduce = getIntent().getStringExtra("introduce");

        try {
            // If decoding fails, the stack trace is printed and the undecoded text is kept.
            // Example: "%3Cp%3E" decodes to "<p>", and a '+' becomes a space.
            introduce = URLDecoder.decode(introduce, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger2.logMessage("before---: " + introduce);

        // Example: "&lt;p&gt;" becomes "<p>". "&amp;nbsp;" is reduced to "&nbsp;" so the page
        // shows a non-breaking space rather than the literal entity text.
        introduce = introduce.replace("&lt;", "<").replace("&gt;", ">");
        introduce = introduce.replace("&amp;nbsp;", "&nbsp;");

        Logger2.logMessage("after----: " + introduce);

        loadIntroduce();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected String getTitleText() {
        // Falls back to a fixed label when the intent carried no department name.
        return TextUtils.isEmpty(deptName) ? "科室" : deptName;
    }

    @OnClick(2131624161)
    public void onClick(View v) {
        int id = v.getId();

        // The booking screen receives the department code, a fixed appointment type and the
        // department name as its title.
        if (AppointmentIds.ViewIds.tvAppointment == id) {
            startActivity(new Intent(DeptListDetailActivity.this, AppointNumActivity.class)
                    .putExtra("dept_code", deptCode)
                    .putExtra("no_type", "预约")
                    .putExtra("title", deptName));
        }
    }

}
