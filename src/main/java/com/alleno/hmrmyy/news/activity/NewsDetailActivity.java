/*
 * Shows one news item: a page title, the news title, a video player, an HTML body in a WebView and
 * a list of attachments. The NewsBean arrives either as a Serializable "news" extra from start or
 * as a "news_json" string from the router. initData requests the detail by news id; on success it
 * adds the attachments, runs setupWindow to configure the player and attachment list, then
 * rewrites the body HTML and loads it. Pause, resume and destroy are forwarded to the player, back
 * leaves fullscreen before leaving the page, and a landscape orientation hides the toolbar.
 */
package com.alleno.hmrmyy.news.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.base.BaseActivity;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.R2;
import com.alleno.hmrmyy.news.adapter.AttachAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HttpApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;
import com.soltebex.txutils.network.model.NewsDetailBean;
import com.soltebex.txutils.network.model.NewsImageBean;
import com.youku.player.VideoDefinition;
import com.youku.player.base.YoukuPlayerView;

import java.util.ArrayList;
import java.util.List;

@Router(value = "news/detail", stringParams = {"news_json"})
public class NewsDetailActivity extends BaseActivity {
    private NewsBean news;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tv_title)
    TextView tvBigTitle;
    @BindView(R2.id.playerView)
    YoukuPlayerView playerView;
    @BindView(R2.id.wvContent)
    WebView wvContent;
    @BindView(R2.id.tvAttach)
    TextView tvAttach;
    @BindView(R2.id.rcvAttach)
    RecyclerView rcvAttach;
    @BindView(R2.id.rlToolbar)
    RelativeLayout toolBar;
    private AttachAdapter attachAdapter;
    private String pageTitle;
    // Each entry's ref text in the body is replaced by an img tag pointing at its src in
    // loadContent.
    private List<NewsImageBean> images = new ArrayList<>();
    // Shared with AttachAdapter, which is built on this same list in setupWindow.
    private List<NewsDetailBean.JsonBean.AttachsBean> attachs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_news_detail;
    }


    // Used for in-app launches; the router launch path supplies "news_json" instead of these two
    // extras.
    public static void start(Context context, NewsBean news, String title) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("news", news);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        pageTitle = getIntent().getStringExtra("title");

        // The Serializable extra wins; only when it is absent is the router's JSON string parsed.
        news = (NewsBean) getIntent().getSerializableExtra("news");
        if (news == null) {
            news = com.soltebex.txutils.util.JsonUtils.fromJson(getIntent().getStringExtra("news_json"), NewsBean.class);
        }
        // A missing or empty title falls back to "详情".
        if (TextUtils.isEmpty(pageTitle)) {
            tvBigTitle.setText("详情");
        } else {
            tvBigTitle.setText(pageTitle);
        }
    }

    @Override
    public void initData() {
        // Uses the news set in initView, so that must have resolved to a bean before this request
        // is made.
        HttpApi.getNewsDetail(String.valueOf(news.getId()), new ResultCallback<HttpResult<NewsDetailBean>>() {
            @Override
            public void onError(TxException e) {
            }

            @Override
            public void onSuccess(HttpResult<NewsDetailBean> result) {
                // The attachments the detail lists go to the adapter set up below.
                NewsDetailBean.JsonBean json = result.getData().getJson();
                if (json != null && json.getAttachs() != null) {
                    // A null detail json or null attachment list simply leaves the list empty.
                    attachs.addAll(json.getAttachs());
                }
                setupWindow();

                images.clear();

                String text = result.getData().getText();
                // A null or empty body leaves the WebView without content.
                if (!TextUtils.isEmpty(text)) {
                    loadContent(text);
                }
            }
        });
    }

    private void loadContent(String content) {
        // Example: an image whose ref is "[img1]" and src "a.jpg" turns every "[img1]" into <img
        // src="a.jpg" width="100%"/>.
        for (NewsImageBean imageBean : images) {
            String imgTag = "<img src=\"" + imageBean.getSrc() + "\" width=\"100%\"/>";
            content = content.replace(imageBean.getRef(), imgTag);
        }
        Logger2.log("news-img" + content);
        String contentCopy = content;

        // make upload paths absolute and disable links
        try {
            // String.replace changes every occurrence, in attributes and in plain text alike, so
            // each relative upload path gets the host prefix.
            contentCopy = contentCopy.replace("/uploads/", "http://news.provider.example/uploads/");
            // Every "href=" in the body is renamed, so anchors lose their targets.
            contentCopy = contentCopy.replace("href=", "ss=");
        } catch (Exception e) {
        }
        Logger2.log("news-img-after" + contentCopy);

        // No base URL is given, which is why upload paths were made absolute above.
        wvContent.loadDataWithBaseURL(null, contentCopy
                , "text/html", "utf-8", null);
    }

    private void setupWindow() {
        tvTitle.setText(news.getTitle());
        // The player is set up only once detail data has arrived.
        playerView.attachActivity(this);
        playerView.setPreferVideoDefinition(VideoDefinition.VIDEO_HD);
        playerView.setShowBackBtn(false);


        rcvAttach.setLayoutManager(new LinearLayoutManager(this));
        rcvAttach.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The adapter reads attachs directly, so entries added earlier show without a separate
        // notify.
        attachAdapter = new AttachAdapter(attachs);
        attachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        rcvAttach.setAdapter(attachAdapter);
    }

    @OnClick({R2.id.ivBack, R2.id.ivShare})
    public void onClick(View view) {
        int id = view.getId();
        // Views are told apart by id because both clickable views route to this single handler.
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShare) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        playerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the player is fullscreen, back shrinks it to its small view instead of closing the
        // page.
        if (playerView.isFullScreen()) {
            playerView.goSmallScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); // 横竖屏是否全屏控制
        // Portrait shows the toolbar and normal system UI; landscape hides the toolbar and lays
        // content out fullscreen and stable behind the system bars.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolBar.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolBar.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
