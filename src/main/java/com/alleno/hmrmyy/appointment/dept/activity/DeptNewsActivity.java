/*
 * Shows department news grouped into tabs, one tab per category. initData parses the "news_id"
 * extra as a JSON map from category name to news list. It adds a tab for each key in the map's
 * iteration order and records each key's tab position in positionMap. Selecting a tab refills
 * newsList, the list the adapter displays, with that category's items. Finally, the tab named by
 * the "news_category" extra is selected if such a tab exists.
 */
package com.alleno.hmrmyy.appointment.dept.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.dept.adapter.NewsAdapter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.google.gson.reflect.TypeToken;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.network.model.NewsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeptNewsActivity extends BaseTitleActivity {

    @BindView(2131624163)
    TabLayout tlNews;
    @BindView(2131624164)
    RecyclerView rcvNews;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<NewsBean> newsList = new ArrayList<>();
    private Map<String, List<NewsBean>> newsMap;
    private NewsAdapter newsAdapter;
    /**
     * Maps a category name to its tab index, so the category requested in the intent can be turned
     * into a tab to select.
     */
    private Map<String, Integer> positionMap = new HashMap<>();
    private String newsId = "";
    private String newsCategory = "";


    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_dept_news;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("news_id");
        newsCategory = intent.getStringExtra("news_category");

        // The "news_id" extra is read as JSON text keyed by category, not as an identifier.
        newsMap = JsonUtils.fromJsonWithType(newsId, new TypeToken<Map<String, List<NewsBean>>>() {
        });

        rcvNews.setLayoutManager(new LinearLayoutManager(this));
        rcvNews.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        newsAdapter = new NewsAdapter(AppointmentIds.LayoutIds.news_item_topnews, newsList);
        // Taps on news items are accepted but do nothing.
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        rcvNews.setAdapter(newsAdapter);

        // The listener is set before any tab is added. TabLayout selects the first added tab
        // automatically, so the first category's news already fills the list.
        tlNews.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A category whose list is null leaves the previously shown news on screen.
                if (newsMap.get(tab.getText().toString()) != null) {
                    newsList.clear();
                    newsList.addAll(newsMap.get(tab.getText().toString()));
                    newsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (newsMap != null) {
            int newsMapIndex = 0;
            Iterator<Map.Entry<String, List<NewsBean>>> iter = newsMap.entrySet().iterator();
            TabLayout.Tab tab;
            while (iter.hasNext()) {
                Map.Entry<String, List<NewsBean>> entry = iter.next();
                tab = tlNews.newTab();
                tab = tab.setText(entry.getKey());
                tlNews.addTab(tab);
                // Example: for keys "X" then "Y", positionMap becomes X→0 and Y→1, matching the
                // indices of the tabs just added.
                positionMap.put(entry.getKey(), newsMapIndex);
                ++newsMapIndex;
            }
        }
        // An unknown or missing category leaves the automatically selected first tab in place.
        if (positionMap.get(newsCategory) != null) {
            tlNews.getTabAt(positionMap.get(newsCategory)).select();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected String getTitleText() {
        return getString(AppointmentIds.StringIds.title_dept_news);
    }

}
