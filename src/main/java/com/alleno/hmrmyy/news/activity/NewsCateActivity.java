/*
 * Shows news categories as tabs, each tab backed by a NewsFragment in a ViewPager. initView reads
 * the starting tab from the "tab" extra and takes the category list from local storage through
 * NewsService. If that list is null, loadCategories fetches it over HTTP; on success it builds the
 * tabs and saves the list, and on error it shows an image that retries when tapped. The static
 * categories list is shared by tab building and the page listener, which sets the title bar to the
 * selected category's title.
 */
package com.alleno.hmrmyy.news.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.R2;
import com.alleno.hmrmyy.news.fragment.NewsFragment;
import com.alleno.hmrmyy.news.model.NewsService;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.HttpApi;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.LabelBean;

import java.util.ArrayList;
import java.util.List;

@Router(value = "news", intParams = "tab")
public class NewsCateActivity extends BaseTitleActivity {

    @BindView(R2.id.tlCate)
    SlidingTabLayout tlCate;
    @BindView(R2.id.vp)
    ViewPager vp;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it; initTabs and the page listener both
     * index into it by pager position, so it must stay the same list the tabs were built from.
     */
    static List<LabelBean> categories;
    private ArrayList<Fragment> fragments;
    @BindView(R2.id.ivEmpty)
    ImageView ivEmpty;
    /**
     * Index of the tab selected first and the key getTitleText uses to choose the title; defaults
     * to 0 when the extra is absent.
     */
    private int currentTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.news_activity_news_cate;
    }

    @Override
    public void initView() {
        // Read before the tabs are built, because initTabs selects this tab right after attaching
        // the pager.
        currentTab = getIntent().getIntExtra("tab", 0);
        categories = NewsService.getCategoryFromLocal();
        // Any non-null local list, even an empty one, skips the network; an empty list then builds
        // no tabs at all.
        if (categories != null) {
            initTabs();
        } else {
            loadCategories();
        }
    }

    private void initTabs() {
        // Cleared so that building the tabs again does not append duplicate titles.
        tabTitles.clear();
        for (LabelBean category : categories) {
            tabTitles.add(category.getName());
        }
        int size = tabTitles.size();
        // With no categories, no fragments, pager adapter or page listener are set up.
        if (size != 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Fragment i takes the id and title of category i, so fragment order matches tab
                // order.
                fragments.add(NewsFragment.newInstance(categories.get(i).getId(), categories.get(i).getTitle()));
            }
            tlCate.setViewPager(vp, tabTitles.toArray(new String[tabTitles.size()]), this, fragments);

            tlCate.setCurrentTab(currentTab);
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The title bar shows the category's title field, while the tab itself shows
                    // its name field.
                    String title = categories.get(position).getTitle();
                    setTitleText(title);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void loadCategories() {
        // The returned request is kept in the inherited request field; a retry replaces it.
        request = HttpApi.getLabels("215", new ResultCallback<HttpResult<List<LabelBean>>>() {
            @Override
            public void onError(TxException e) {
                // On failure the empty image becomes a retry button, and each tap runs the whole
                // load again.
                ivEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadCategories();
                    }
                });
                ivEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HttpResult<List<LabelBean>> result) {
                // Tabs are built before saving, and the saved list lets the next launch take the
                // local path in initView.
                categories = result.getData();
                ivEmpty.setVisibility(View.GONE);
                initTabs();
                NewsService.saveCategory(categories);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitleText() {
        String title = "";
        // Only a starting tab of 2 gives "健康宣教"; 0, 1 and any other value, such as 5, give "新闻".
        switch (currentTab) {
            case 0:
                title = "新闻";
                break;
            case 1:
                title = "新闻";
                break;
            case 2:
                title = "健康宣教";
                break;
            default:
                title = "新闻";
                break;
        }
        return title;
    }
}
