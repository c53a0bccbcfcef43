/*
 * Shows one expert's profile, lets the user follow or unfollow the expert, and lists the expert's
 * case articles and video lectures. onCreate binds the views, wires the listeners and lists, and
 * reads the expert id from the launching intent. loadData then fires two independent requests: one
 * fills the header and follow state and stores the result in expert, the other fills the two news
 * lists. The follow checkbox, the schedule links and the follow requests all read expert, so they
 * only act once the profile request has succeeded.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.StringIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.appointment.dept.adapter.ExpertCaseAdapter;
import com.alleno.hmrmyy.appointment.dept.adapter.LectureAdapter;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.imageloader.ImageLoader;
import com.soltebex.txutils.network.api.ExpertService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExpertBean;
import com.soltebex.txutils.network.model.ExpertNewsBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;
import com.soltebex.txutils.network.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

@Router("doctor/detail")
public class ExpertDetailActivity extends AppCompatActivity {
    @BindView(R2.id.ivBack)
    ImageView ivBack;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R2.id.cbLove)
    CheckBox cbLove;
    @BindView(R2.id.tvExpertTitle)
    TextView tvExpertTitle;
    @BindView(R2.id.tvTeachTitle)
    TextView tvTeachTitle;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvLove)
    TextView tvLove;
    @BindView(R2.id.tvIntro)
    TextView tvIntro;
    @BindView(R2.id.rcvCase)
    RecyclerView rcvCase;
    @BindView(R2.id.rcvVideo)
    RecyclerView rcvVideo;
    private ExpertCaseAdapter caseAdapter;
    private LectureAdapter videoAdapter;

    /**
     * Overwritten in initData by the expert_id intent extra before any request is sent.
     */
    private String expertId = "";
    /**
     * Backing lists for the two recycler views; loadData refills them in place so the field keeps
     * pointing at the list object handed to each adapter.
     */
    private List<ExpertNewsBean.NewsBean> caseNews = new ArrayList<>();
    private List<ExpertNewsBean.NewsBean> videoNews = new ArrayList<>();
    /**
     * Null until the profile request succeeds; the follow and schedule handlers check it and show
     * a try-later toast while it is null.
     */
    private ExpertBean expert;

    /**
     * The id travels under the expert_id key, which initData reads back.
     */
    public static void start(Context context, String expertId) {
        Intent starter = new Intent(context, ExpertDetailActivity.class);
        starter.putExtra("expert_id", expertId);
        context.startActivity(starter);
    }

    /**
     * Keeps the checkbox and its label text and colour in step. setChecked does not fire the
     * checkbox's click listener, so calling this from request callbacks never sends another follow
     * request.
     */
    private void updateLoveState(boolean love) {
        cbLove.setChecked(love);
        if (love) {
            tvLove.setText("已收藏");
            tvLove.setTextColor(Color.parseColor("#ff7377"));
        } else {
            tvLove.setText("收藏");
            tvLove.setTextColor(Color.parseColor("#646464"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_expert_detail);
        // Binding must come before initData, because the listeners and recycler setup dereference
        // the bound view fields.
        ButterKnife.bind(this);
        initData();
        // loadData runs last because both requests use the expertId read in initData.
        loadData();
    }

    private void initData() {
        initListeners();
        initRecyclerViews();
        expertId = getIntent().getStringExtra("expert_id");
    }

    private void initRecyclerViews() {
        // Both lists use a vertical linear layout with divider lines and have EmptyViewHelper
        // attach its empty view.
        rcvCase.setLayoutManager(new LinearLayoutManager(this));
        rcvCase.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        caseAdapter = new ExpertCaseAdapter(caseNews);
        // A tapped case is turned into a generic NewsBean, serialised to JSON and percent-escaped
        // with Uri.encode so characters such as quotes and braces survive being passed to the
        // news-detail route.
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewsBean newsBean = convertToNewsBean(caseNews.get(position));
                String json = JsonUtils.toJson(newsBean);
                AppRouter.openNewsDetail(Uri.encode(json));
            }
        });
        rcvCase.setAdapter(caseAdapter);
        EmptyViewHelper.showEmptyView(this, rcvCase, caseAdapter);

        rcvVideo.setLayoutManager(new LinearLayoutManager(this));
        rcvVideo.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        videoAdapter = new LectureAdapter(videoNews);
        // Video lectures open the same news-detail route through the same conversion as cases.
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewsBean newsBean = convertToNewsBean(videoNews.get(position));
                String json = JsonUtils.toJson(newsBean);
                AppRouter.openNewsDetail(Uri.encode(json));
            }
        });
        rcvVideo.setAdapter(videoAdapter);
        EmptyViewHelper.showEmptyView(this, rcvVideo, videoAdapter);
    }

    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //收藏
        cbLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its checked state before the click listener runs, so
                // isChecked is already the new state: an unchecked box that is tapped reads true
                // here and sends a follow request.
                if (cbLove.isChecked()) {
                    addAttention();
                } else {
                    cancelAttention();
                }
            }
        });
    }


    private void loadData() {
        String userId = "";
        // With no signed-in user the profile is requested with an empty user id; otherwise the id
        // is turned into a string by concatenation.
        if (UserSession.getUser2() != null) {
            userId = UserSession.getUser2().getId() + "";
        }
        ExpertService.loadExpert(expertId, userId, new ResultCallback<HttpResult<ExpertBean>>(this) {
            @Override
            public void onError(TxException e) {
                // On failure only the title changes, and expert stays null.
                tvTitle.setText(StringIds.appointment_no_expert_info);
            }

            @Override
            public void onSuccess(HttpResult<ExpertBean> res) {
                expert = res.getData();
                // Only an attention value of 1 marks the expert as followed; any other value
                // leaves the checkbox as laid out.
                if (expert.getAttention() == 1) {
                    updateLoveState(true);
                }
                if (TextUtils.isEmpty(expert.getSummary())) {
                    tvIntro.setText("暂无简介");
                } else {
                    tvIntro.setText(expert.getSummary());
                }
                tvTitle.setText(expert.getName());
                tvExpertTitle.setText(expert.getTitle());
                String teachTitle = expert.getTeach_title();
                // An empty teaching title leaves the view untouched, and the placeholder 无 is
                // shown as blank.
                if (!TextUtils.isEmpty(teachTitle)) {
                    tvTeachTitle.setText(teachTitle.equals("无") ? "" : teachTitle);
                }
                tvTime.setText("出诊时间: " + expert.getTime());
                ImageLoaderManager.getInstance().display(ExpertDetailActivity.this, new ImageLoader.RequestBuilder()
                        .url(expert.getAvatar()).imageView(ivAvatar)
                        .applyDefaults().build());
            }
        });
        ExpertService.loadExpertNews(expertId, new ResultCallback<HttpResult<List<ExpertNewsBean>>>() {
            @Override
            public void onError(TxException e) {
            }

            @Override
            public void onSuccess(HttpResult<List<ExpertNewsBean>> res) {
                // Groups are matched by name, one for cases and one for video lectures, and groups
                // with any other name are ignored. Each match clears and refills its list, then
                // notifies the adapter, so a repeated group replaces the rows rather than
                // appending to them.
                for (ExpertNewsBean news : res.getData()) {
                    if ("案例".equals(news.getName())) {
                        caseNews.clear();
                        caseNews.addAll(news.getNews());
                        caseAdapter.notifyDataSetChanged();
                    } else if ("视频讲座".equals(news.getName())) {
                        videoNews.clear();
                        videoNews.addAll(news.getNews());
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Only id, title, summary and time come from the expert item; every other constructor argument
     * gets a fixed value.
     */
    private NewsBean convertToNewsBean(ExpertNewsBean.NewsBean newsBean) {
        return new NewsBean(newsBean.getId(), newsBean.getTitle(), newsBean.getSummary(), "", "",
                false, 1, 1, 1, 1,
                1, false, newsBean.getTime(), "");
    }

    private void addAttention() {
        // Without a login no request is sent; the user is told to sign in and taken to the login
        // screen.
        if (!UserSession.isLoggedIn()) {
            ToastUtils.show(StringIds.login_first);
            AppRouter.openLoginWithoutAutoStart();
        } else {
            if (expert != null) {
                ExpertService.addAttention(expert.getExpert_id(), new ResultCallback<HttpResult>(this, false) {
                    @Override
                    public void onError(TxException e) {
                        // Result code 30091 is handled as the expert already being followed, so
                        // the box is set checked; any other error unchecks it and shows the
                        // error's detail message.
                        if (e.getResultCode() == 30091) {
                            updateLoveState(true);
                            ToastUtils.show(getString(StringIds.expert_already_attention));
                        } else {
                            updateLoveState(false);
                            ToastUtils.show(e.getDetailMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult res) {
                        updateLoveState(true);
                        ToastUtils.show("关注成功");
                    }
                });
            } else {
                ToastUtils.show(getString(StringIds.expert_try_later));
            }
        }
    }

    private void cancelAttention() {
        if (!UserSession.isLoggedIn()) {
            ToastUtils.show(StringIds.login_first);
            AppRouter.openLoginWithoutAutoStart();
        } else {
            if (expert != null) {
                // Mirrors addAttention; the label switches back to the unfollowed look only after
                // the server confirms.
                ExpertService.cancelAttention(expert.getExpert_id(), new ResultCallback<HttpResult>(this, false) {
                    @Override
                    public void onError(TxException e) {
                    }

                    @Override
                    public void onSuccess(HttpResult res) {
                        updateLoveState(false);
                        ToastUtils.show("已取消关注");
                    }
                });
            } else {
                ToastUtils.show(getString(StringIds.expert_try_later));
            }
        }

    }

    @OnClick({R2.id.tvTime, R2.id.tvRegister, R2.id.tvMoreCase, R2.id.tvMoreLecture})
    public void onClick(View view) {
        int id = view.getId();

        // Both the visiting-time line and the register button open the schedule for the loaded
        // expert, so they need the profile request to have succeeded first.
        if (id == ViewIds.tvTime || id == ViewIds.tvRegister) {
            if (expert == null) {
                ToastUtils.show(StringIds.expert_try_later);
                return;
            }
            ScheduleActivity.startWithExpert(this, expert);
        } else if (id == ViewIds.tvMoreCase) {

        } else if (id == ViewIds.tvMoreLecture) {

        }
    }
}
