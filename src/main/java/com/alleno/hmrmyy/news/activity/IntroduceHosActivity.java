/*
 * Shows a hospital introduction, fetched by the id in the launching intent, by rendering its HTML
 * content in a WebView and showing its title once the page finishes loading. initView sets up the
 * WebView, its settings and its clients, and initData requests the content and loads it.
 * ProgressChromeClient reads the pageTitle field stored by that response. Back presses, from the
 * key or from the title bar, step back through WebView history before leaving, and onDestroy
 * detaches and destroys the WebView and then clears a static WebView callback by reflection.
 */
package com.alleno.hmrmyy.news.activity;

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
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.R2;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ResourceIds;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HosApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.AboutHosBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.lang.reflect.Field;

@Router("about_hos")
public class IntroduceHosActivity extends BaseTitleActivity {


    protected WebView webView;
    protected ProgressBar progressBar;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    /**
     * This is set by the intro response before the HTML is loaded, so it is ready when the load
     * reaches 100 percent.
     */
    private String pageTitle;

    /*通过反射清空 WebView 内部静态的 sConfigCallback 引用*/
    public static void clearWebViewCallbackLeak() {
        // Below API 16 the holder class is found by walking field types from WebView; newer
        // versions look it up by name. Setting the static field to null drops what it referenced,
        // and a missing field or class is silently ignored.
        if (Build.VERSION.SDK_INT < 16) {
            try {
                final Class<?> layerClass = WebView.class.getDeclaredField("mWebViewCore").getType();
                final Class<?> browserFrameClass = layerClass.getDeclaredField("mBrowserFrame").getType();
                final Field sConfigCallback = browserFrameClass.getDeclaredField("sConfigCallback");
                sConfigCallback.setAccessible(true);
                sConfigCallback.set(null, null);
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            }
        } else {
            try {
                final Class<?> aClass = Class.forName("android.webkit.BrowserFrame");
                final Field sConfigCallback = aClass.getDeclaredField("sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (NoSuchFieldException e) {
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
            }
        }
    }

    private void initWebView() {
        webView = (WebView) this.findViewById(ResourceIds.id.wv);
        // Horizontal progress bar, 18 pixels high and as wide as its parent.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 18));
        initWebSettings();
        webView.setWebViewClient(new UrlWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setDomStorageEnabled(true);
        setting.setTextZoom(setting.getTextZoom());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce_hos;
    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    public void initData() {
        // The "id" extra selects which introduction to fetch.
        HosApi.getHospitalIntro(getIntent().getStringExtra("id"), new ResultCallback<HttpResult<AboutHosBean>>(this) {
            @Override
            public void onError(TxException e) {

            }

            @Override
            public void onSuccess(HttpResult<AboutHosBean> httpResult) {
                String data = httpResult.getData().getContent();
                pageTitle = httpResult.getData().getTitle();
                // Empty content loads nothing. Before loading, a 14pt font size is rewritten to
                // 16px, and every backslash followed by a quote becomes a bare quote, so escaped
                // attribute quotes become ordinary HTML quotes.
                if (!TextUtils.isEmpty(data)) {
                    if (data.contains("FONT-SIZE: 14pt"))
                        data = data.replace("FONT-SIZE: 14pt", "FONT-SIZE: 16px");
                    if (data.contains("\\\""))
                        data = data.replace("\\\"", "\"");
                    // With a null base URL and a null history URL, the HTML loads as a standalone
                    // page.
                    webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        // A missing or empty title extra falls back to the default title.
        String title = getIntent().getStringExtra("title");
        return TextUtils.isEmpty(title) ? "简介" : title;
    }

    private class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.log("url---shouldOverrideUrlLoading--" + url);
            // Returning true for every URL stops the WebView from handling navigation itself. Only
            // links that start with http, which also covers https, are loaded here; all others are
            // dropped.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the fetched title, if there is one, is shown in mTvTitle; below 100 the bar
            // is made visible and set to the current value.
            if (newProgress == 100) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setText(pageTitle);
                }
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (webView != null) {
                // The WebView is removed from its parent before destroy. Any exception here is
                // printed, so the static callback is still cleared and super.onDestroy still runs.
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearWebViewCallbackLeak();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value;
        // Back first steps through WebView history. With no history, the back key-down blanks the
        // page and finishes the activity, and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            value = true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()) == KeyEvent.ACTION_DOWN) {
            webView.loadData("", "text/html; charset=UTF-8", null);
            finish();
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity; onResume resumes it the same way.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected ImageView getBackImageView() {
        // The title-bar back button repeats the back-key rule: step back in WebView history if
        // possible, otherwise run the base class's title-back action.
        ImageView ivBack = super.getBackImageView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onTitleBackClick();
                }
            }
        });
        return ivBack;
    }
}
