/*
 * Shows one department, fetched by the id in the "deptId" extra. initView wires the listeners and
 * a doctor adapter over an empty list. initData requests the detail, and showDetail fills the
 * views, adds the doctors and sorts the news categories into three sections keyed by their header
 * view ids. Taps on a section header or news row go through openNews, which sends every category
 * as JSON plus the chosen category's name to DeptNewsActivity. Until the detail arrives, detail
 * stays null and the taps that need it do nothing.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alleno.hmrmyy.appointment.AppointmentIds.LayoutIds;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.adapter.ExpertAdapter;
import com.alleno.hmrmyy.appointment.dept.adapter.NewsAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.DeptApi;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.DeptDetailBean;
import com.soltebex.txutils.network.model.DoctorBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;
import com.soltebex.txutils.util.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A department's page: picture, summary (tap for the whole introduction), its doctors, and its
 * news by section: service and feature sections are the categories named so, news the others. A
 * section's header opens the section's full list. The department id comes in the "deptId" extra.
 */
@Router("dept/detail")
public class DeptDetailActivity extends BaseActivity {
    TextView tvDeptIntro;
    ImageView ivThumb;
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rcvDoctor;
    RecyclerView rcvNews;
    RecyclerView rcvService;
    RecyclerView rcvFeature;
    RelativeLayout tbvDept;

    /**
     * This stays null until the request succeeds; the header listener and click() both test it
     * before using it.
     */
    private DeptDetailBean detail;
    /**
     * This list belongs to the activity and is shared with the doctor adapter. showDetail appends
     * to it and then notifies the adapter, so the adapter has to be created first, in initView.
     */
    private final ArrayList<DoctorBean> doctors = new ArrayList<>();
    /**
     * Maps each category name to its news items, in the order the server sent them. If two
     * categories share a name, the later one replaces the earlier one in the JSON sent to
     * DeptNewsActivity.
     */
    private final Map<String, List<NewsBean>> newsByCategory = new LinkedHashMap<>();
    /**
     * Maps a section header's view id (tbvNews, tbvService or tbvFeature) to the first category
     * name that fell into that section. That name is what DeptNewsActivity is opened with.
     */
    private final Map<Integer, String> sectionCategory = new LinkedHashMap<>();

    /**
     * This is the same extra that initData reads, so a launch that skips start must also put the
     * id under "deptId".
     */
    public static void start(Context context, String deptId) {
        context.startActivity(new Intent(context, DeptDetailActivity.class).putExtra("deptId", deptId));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_dept_detail;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tbvDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before the detail loads is ignored, because the full introduction
                // text exists only in the loaded detail.
                if (detail != null) {
                    DeptIntroActivity.start(DeptDetailActivity.this, tvTitle.getText().toString(), detail.getDept().getContent());
                }
            }
        });
        ExpertAdapter doctorAdapter = new ExpertAdapter(doctors);
        doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes doctors directly, which is valid because the adapter
                // displays that very list.
                ExpertDetailActivity.start(DeptDetailActivity.this, doctors.get(position).getExpert_id());
            }
        });
        rcvDoctor.setLayoutManager(new LinearLayoutManager(this));
        rcvDoctor.setAdapter(doctorAdapter);
    }

    @Override
    public void initData() {
        // If the "deptId" extra is missing, a null id is passed through to loadDeptDetail.
        DeptApi.loadDeptDetail(getIntent().getStringExtra("deptId"), new ResultCallback<HttpResult<DeptDetailBean>>(this) {
            @Override
            public void onSuccess(HttpResult<DeptDetailBean> result) {
                showDetail(result.getData());
            }

            // Nothing is shown on failure: the page keeps its empty views and detail stays null,
            // so every tap that depends on the data is ignored.
            @Override
            public void onError(TxException e) {
            }
        });
    }

    /**
     * The summary and picture come from getDept. Each expert is wrapped in a DoctorBean for the
     * list. The news categories are then split into three flat lists that feed the three section
     * lists.
     */
    private void showDetail(DeptDetailBean bean) {
        detail = bean;
        tvTitle.setText(bean.getDept().getTitle());
        tvDeptIntro.setText(bean.getDept().getSummary());
        // The image is loaded only when the URL is not empty, so ivThumb keeps its layout drawable
        // otherwise.
        if (!TextUtils.isEmpty(bean.getDept().getImg())) {
            ImageLoaderManager.getInstance().displayUrl(this, bean.getDept().getImg(), ivThumb);
        }
        // This loop appends without clearing first, so the list holds one load's doctors only
        // because showDetail runs once per initData.
        for (DeptDetailBean.ExpertsBean expert : bean.getExperts()) {
            doctors.add(new DoctorBean(expert));
        }
        rcvDoctor.getAdapter().notifyDataSetChanged();
        List<NewsBean> news = new ArrayList<>();
        List<NewsBean> service = new ArrayList<>();
        List<NewsBean> feature = new ArrayList<>();
        for (DeptDetailBean.NewsBean category : bean.getNews()) {
            newsByCategory.put(category.getName(), category.getNews());
            // Section choice, traced: "特色服务" contains 服务 and maps to tbvService, "特色专科" maps to
            // tbvFeature, and "科室动态" matches neither, so it maps to tbvNews.
            int section = category.getName().contains("服务") ? ViewIds.tbvService
                    : category.getName().contains("特色") ? ViewIds.tbvFeature : ViewIds.tbvNews;
            // The first category wins its section. For example, with "医疗服务" followed by "护理服务",
            // the service section opens "医疗服务", while its list still shows the items of both
            // categories.
            if (!sectionCategory.containsKey(section)) {
                sectionCategory.put(section, category.getName());
            }
            (section == ViewIds.tbvService ? service : section == ViewIds.tbvFeature ? feature : news).addAll(category.getNews());
        }
        // Each section gets its own adapter over its merged list. A section with no matching
        // category shows an empty list, and taps there find no category.
        showNews(rcvNews, news, ViewIds.tbvNews);
        showNews(rcvService, service, ViewIds.tbvService);
        showNews(rcvFeature, feature, ViewIds.tbvFeature);
    }

    private void showNews(RecyclerView list, List<NewsBean> news, final int section) {
        NewsAdapter adapter = new NewsAdapter(LayoutIds.news_item_topnews, news);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on any row opens the section's first category, not the tapped item, so the
                // position is not used.
                openNews(sectionCategory.get(section));
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void openNews(String category) {
        // A null category means the section had no category, and nothing opens in that case.
        if (category != null) {
            startActivity(new Intent(this, DeptNewsActivity.class)
                    .putExtra("news_id", JsonUtils.toJson(newsByCategory))
                    .putExtra("news_category", category));
        }
    }

    /**
     * This handles a tap on a section header view by its id. tbvDoctor opens the doctor list. Any
     * other id is looked up in sectionCategory; an id that is not a section key gives null, and
     * openNews then does nothing.
     */
    void click(View view) {
        if (detail == null) {
            return;
        }
        if (view.getId() == ViewIds.tbvDoctor) {
            // The experts are copied into a new ArrayList for the extra, so the list handed over
            // is independent of the detail's own list.
            ExpertListActivity.start(this, tvTitle.getText().toString(), new ArrayList<>(detail.getExperts()));
        } else {
            openNews(sectionCategory.get(view.getId()));
        }
    }
}
