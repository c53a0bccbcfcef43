/*
 * Shows one news category as a pull-to-refresh list with an image slider above it. refresh and
 * loadMore both request a page of this category from the news API, convertData wraps each returned
 * bean in a list item for the adapter, and getPage and setPage expose the page counter kept here.
 * The slider header is built from the items already in dataList. Tapping a row or a slide opens
 * the detail screen with that bean and the tab title.
 */
package com.alleno.hmrmyy.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alleno.hmrmyy.baselibrary.base.BasePullToRefreshListFragment;
import com.alleno.hmrmyy.news.adapter.NewsMultiAdapter;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.activity.NewsDetailActivity;
import com.alleno.hmrmyy.news.model.NewsMultiItem;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.callback.ResponseCallback;
import com.soltebex.txutils.network.api.NewsApi;
import com.soltebex.txutils.network.model.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 新闻Fragment
 */

public class NewsFragment extends BasePullToRefreshListFragment<NewsMultiItem, List<NewsBean>> {
    /**
     * Page counter that the class itself only reads in getPage and writes in setPage.
     */
    protected int page;
    /**
     * Stays null until initSliderHeader runs, which is why onStop checks it.
     */
    protected SliderLayout sliderLayout;
    /**
     * Category id kept as text because the news API call takes it as a string.
     */
    protected String category;
    protected String title;

    /**
     * Puts the category id and title into the arguments bundle under the keys that initArguments
     * reads back.
     */
    public static NewsFragment newInstance(int category, String title) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("extra_category", category);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // getInt gives 0 when the key is absent, so a fragment made without newInstance requests
        // category "0".
        category = String.valueOf(bundle.getInt("extra_category"));
        title = bundle.getString("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void refresh(int pageNum, String keyword, ResponseCallback<List<NewsBean>> callback) {
        // The request handle is kept in call. refresh and loadMore send the same request and
        // differ only in the page number passed in.
        call = NewsApi.getNewsList(category, keyword, String.valueOf(pageNum), callback);
    }

    @Override
    protected BaseQuickAdapter<NewsMultiItem> createAdapter() {
        return new NewsMultiAdapter(dataList);
    }

    @Override
    protected List<NewsMultiItem> convertData(List<NewsBean> allItems) {
        return convertToMultiItems(allItems);
    }

    @Override
    protected int getPage() {
        return page;
    }

    @Override
    protected void initHeaderView() {
        initSliderHeader();
    }

    @Override
    protected void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position is used directly as an index into dataList, and the stored title goes along
        // with the bean.
        NewsDetailActivity.start(getActivity(), dataList.get(position).getNewsBean(), title);
    }

    @Override
    public void onStop() {
        if (sliderLayout != null) {
            // Guarded, because the slider header may never have been created.
            sliderLayout.stopAutoCycle();
        }
        super.onStop();
    }

    @Override
    protected void loadMore(int pageNum, String keyword, ResponseCallback<List<NewsBean>> callback) {
        call = NewsApi.getNewsList(category, keyword, String.valueOf(pageNum), callback);
    }

    /**
     * 转换成新闻数据项
     */
    private List<NewsMultiItem> convertToMultiItems(List<NewsBean> allItems) {
        List<NewsMultiItem> list = new ArrayList<>();
        // allItems must not be null; an empty list gives an empty result.
        for (NewsBean newsBean : allItems) {
            NewsMultiItem multiItem = new NewsMultiItem();
            multiItem.setNewsBean(newsBean);
            list.add(multiItem);
        }
        return list;
    }

    private void initSliderHeader() {
        View currentView = LayoutInflater.from(getActivity()).inflate(R.layout.news_header_news_slider, rv, false);
        sliderLayout = (SliderLayout) currentView.findViewById(R.id.slider);
        sliderLayout.setDuration(4000);// time period to set the next image
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        // The slider starts hidden and is shown only once an item with a thumbnail turns up, so a
        // list without thumbnails shows no slider.
        sliderLayout.setVisibility(View.GONE);
        int count = 0;
        // Slides come from whatever dataList holds at the moment the header is set up.
        for (NewsMultiItem multiItem : dataList) {
            final NewsBean bean = multiItem.getNewsBean();
            String thumb = bean.getThumb();
            if (!TextUtils.isEmpty(thumb)) {
                sliderLayout.setVisibility(View.VISIBLE);
                count++;
                DefaultSliderView sliderView = new DefaultSliderView(getActivity());
                // relative thumbnail paths are resolved against the news host
                final String url = thumb.startsWith("http") ? thumb : "http://news.example" + thumb;
                sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                sliderView.description(bean.getTitle());
                sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView baseSliderView) {
                        // bean is captured separately for each slide, so each slide opens its own
                        // item.
                        NewsDetailActivity.start(getActivity(), bean, title);
                    }
                });
                sliderView.image(url);
                sliderLayout.addSlider(sliderView);
            }
            // The check runs after each item, so the loop stops as soon as the fourth slide is
            // added. For example, with thumbnails on items 1, 3, 4 and 6, it stops after item 6
            // with four slides.
            if (count > 3) {
                break;
            }
        }
        // The header is added even when no slide was made; its slider then stays hidden.
        adapter.addHeaderView(currentView);
    }

}
