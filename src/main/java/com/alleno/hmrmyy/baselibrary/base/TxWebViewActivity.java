/*
 * Shows either a web page or an HTML string in the layout's WebView, with a horizontal progress
 * bar laid over it; both are passed as the intent extras url and html under the route webview.
 * initData reads the extras and builds the WebView, so it must run before loadContent and before
 * the lifecycle, key and back-icon handlers, which all use webView. Back first walks the WebView's
 * history and only leaves the page when there is none. onDestroy detaches and destroys the
 * WebView, then clears a static BrowserFrame reference through reflection.
 */
package com.alleno.hmrmyy.baselibrary.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ResourceIds;
import com.soltebex.txutils.log.Logger2;

import java.lang.reflect.Field;

/**
 * Description : 简便的 webView
 */
@Router("webview")
public class TxWebViewActivity extends BaseTitleActivity {
    /**
     * Set in initWebView and nulled in onDestroy; progressBar lives inside it as a child view.
     */
    protected WebView webView;
    protected ProgressBar progressBar;
    private String title;
    /**
     * Either may be null; loadContent prefers url and falls back to html.
     */
    private String url, html;

    // region 清除 BrowserFrame 的 sConfigCallback 静态引用
    public static void clearConfigCallback() {

        // Below API 16 the BrowserFrame type is reached through the declared types of WebView's
        // mWebViewCore field and then its mBrowserFrame field; from 16 on it is looked up by class
        // name. A missing class or field is swallowed in both branches, so where these hidden
        // fields do not exist the method does nothing.
        if (Build.VERSION.SDK_INT < 16) {

            Field sConfigCallback;
            try {
                sConfigCallback = WebView.class.getDeclaredField("mWebViewCore").getType()
                        .getDeclaredField("mBrowserFrame").getType().getDeclaredField("sConfigCallback");
                sConfigCallback.setAccessible(true);
                // The null target works because sConfigCallback is static, and writing null
                // releases whatever object it held.
                sConfigCallback.set(null, null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
            }
        } else {
            try {
                final Field sConfigCallback = Class.forName("android.webkit.BrowserFrame").getDeclaredField(
                        "sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            }
        }
    }
    // endregion

    //初始化 webView control
    private void initWebView() {
        webView = (WebView) findViewById(ResourceIds.id.wv);
        // The horizontal style makes setProgress draw a filled bar against the default maximum of
        // 100. The 18 is a height in pixels, and adding the bar to the WebView lays it over the
        // page.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 18));
        webView.addView(progressBar);
        // Settings and both clients are installed here, before loadContent, so the first load
        // already uses them.
        configWebSettings();
        webView.setWebViewClient(new UrlWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());

    }

    // region 初始化配置 webView 属性
    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // region 启用 JavaScript、缩放与 DOM 存储
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        // endregion
        // region 文字缩放
        int textZoom = webSettings.getTextZoom();
        // Writes back the value just read, so the text zoom stays as it was.
        webSettings.setTextZoom(textZoom);
        // endregion
    }

    // endregion

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.activity_tx_web_view;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        html = getIntent().getStringExtra("html");
        initWebView();
    }

    @Override
    public void loadContent() {
        // url wins when both are set; when both are null or empty nothing is loaded.
        if (!TextUtils.isEmpty(url))
            webView.loadUrl(url);
        else if(!TextUtils.isEmpty(html))
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }

    @Override
    protected String getTitleText() {
        // Maps a null or empty title to "" so the title bar never gets null.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    // region 移除并销毁 webView
    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy. Any exception here is only
        // printed, so clearConfigCallback and super.onDestroy still run.
        try {
            if (webView != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearConfigCallback();
        super.onDestroy();
    }
    // endregion

    // region  onKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, Back steps back and consumes the event. Otherwise a Back
        // key-down blanks the page and finishes the activity. All other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 跳出
            webView.loadData("", "text/html; charset=UTF-8", null);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    // endregion

    // region onPause
    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the WebView stops and restarts its work along with the
        // activity.
        webView.onPause();

    }
    // endregion

    // region onResume
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
    // endregion

    // region UrlWebViewClient extends WebViewClient
    private class UrlWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.log("url---shouldOverrideUrlLoading--" + url);
            // Only URLs that start with http, which includes https, are loaded in this same
            // WebView. Returning true for every URL means that other schemes are consumed and
            // never handed on.
            if (!TextUtils.isEmpty(url) && url.startsWith("http"))
                view.loadUrl(url);
            return true;
        }

    }
    // endregion

    // region ProgressChromeClient extends WebChromeClient
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // At 100 the bar hides; any smaller value shows it again, so a later navigation
                // brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完成
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    // endregion


    @Override
    protected ImageView getBackImageView() {
        ImageView backImageView = super.getBackImageView();
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back icon follows the same rule as the Back key: go back in the
                // history if possible, otherwise fall back to onTitleBackClick.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onTitleBackClick();
                }
            }
        });
        return backImageView;
    }
}
