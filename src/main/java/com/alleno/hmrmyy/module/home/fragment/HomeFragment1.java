/*
 * Builds the home page from three parts: a banner slider, a four-column grid of operation items
 * from HomeConfigLoader, and a short news list that pull-to-refresh reloads. initData sets these
 * parts up, and the news request in onFirstVisible fills newsItems, the list shared with
 * newsAdapter. Clicking a news row sends that item, serialized to JSON, to the news-detail route.
 * Views are bound in onCreateView and unbound in onDestroyView after the slider stops cycling.
 */
package com.alleno.hmrmyy.module.home.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleFragment;
import com.alleno.hmrmyy.baselibrary.configable.adapter.OperationAdapter;
import com.alleno.hmrmyy.baselibrary.configable.model.TextBottomItem;
import com.alleno.hmrmyy.home.HomeConfigLoader;
import com.alleno.hmrmyy.news.adapter.NewsMultiAdapter;
import com.alleno.hmrmyy.news.model.NewsMultiItem;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.soltebex.txutils.activity.recyclerview.DividerItemDecoration;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.network.api.NewsService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.NewsBean;
import com.soltebex.txutils.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment1 extends BaseTitleFragment implements SwipeRefreshLayout.OnRefreshListener {

    Unbinder unbinder;
    @BindView(R.id.rcvOther)
    RecyclerView rcvOther;
    @BindView(R.id.rcvMainOp)
    RecyclerView rcvMainOp;

    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.tvMore)
    TextView tvMore;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private OperationAdapter opAdapter;
    private List<TextBottomItem> opItems = new ArrayList<>();

    private NewsMultiAdapter newsAdapter;
    /**
     * Shared with newsAdapter. Each successful news load replaces its contents, and the item click
     * handler reads it by position.
     */
    private List<NewsMultiItem> newsItems = new ArrayList<NewsMultiItem>();


    public static HomeFragment1 newInstance() {
        return new HomeFragment1();
    }



    /**
     * The adapter wraps opItems itself, so adding items to the list after setAdapter and then
     * calling notifyDataSetChanged shows the configured items.
     */
    private void initOpList() {
        opAdapter = new OperationAdapter(opItems);
        rcvMainOp.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcvMainOp.setAdapter(opAdapter);
        opItems.addAll(HomeConfigLoader.getItems(getActivity()));
        opAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one NewsMultiItem per bean and does not clear first; a null list adds nothing, so
     * callers clear newsItems beforehand.
     */
    private void addNewsItems(List<NewsBean> list) {
        if (list == null) {
            return;
        }
        for (NewsBean bean : list) {
            NewsMultiItem it = new NewsMultiItem();
            it.setNewsBean(bean);
            newsItems.add(it);
        }
    }

    private void initSlider() {
        // Stops any running cycle before loadBanners rebuilds the slides and restarts cycling.
        sliderLayout.stopAutoCycle();
        sliderLayout.setDuration(4000);
        loadBanners();
    }

    private void loadBanners() {
        // Clears earlier slides so a repeated load does not duplicate them.
        sliderLayout.removeAllSliders();

        // Maps a key to a drawable, and the key is stored in each slide's bundle under "extra";
        // with one entry, one banner is shown.
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("1", R.mipmap.banner1);
        for (String key : hashMap.keySet()) {
            DefaultSliderView sliderView = new DefaultSliderView(getActivity());
            sliderView
                    .image(hashMap.get(key))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            sliderView.bundle(new Bundle());
            sliderView.getBundle().putString("extra", key);
            sliderLayout.addSlider(sliderView);
        }
        // The page indicator is placed but left invisible, and the description animation is
        // replaced with one that does nothing when a new slide appears.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        sliderLayout.setCustomAnimation(new DescriptionAnimation() {
            @Override
            public void onNextItemAppear(View view) {

            }
        });
        // Once auto-cycling restarts, the slides advance every 4000 ms.
        sliderLayout.setDuration(4000);
        sliderLayout.startAutoCycle();
    }

    @Override
    protected String getTitle() {
        return "首页";
    }

    private void initOtherList() {
        // The layout manager refuses vertical scrolling, so the list itself does not take scroll
        // gestures.
        rcvOther.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvOther.setFocusable(false);
        rcvOther.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        newsAdapter = new NewsMultiAdapter(newsItems);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean is converted to JSON and then URI-encoded so it can travel as a route
                // argument; position indexes newsItems, the adapter's own list.
                String text = JsonUtils.toJson(newsItems.get(position).getNewsBean());
                text = Uri.encode(text);
                AppRouter.openNewsDetail(text);

            }
        });
        rcvOther.setAdapter(newsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home1;
    }

    @Override
    public void initData() {
        setupTitleBar(false, true);
        initSlider();
        initOpList();

        initOtherList();
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Both bindings route their clicks here. tvAppointment opens the appointment route, and tvMore
     * opens the news route with tab=1.
     */
    @OnClick({R.id.tvAppointment, R.id.tvMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAppointment:
                AppRouter.openAppointment();
                break;
            case R.id.tvMore:
                AppRouter.openUrl("news?tab=1");
                break;

            default:
                break;
        }

    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh runs the same news request as the first display.
        onFirstVisible();
    }

    @Override
    public void onFirstVisible() {
        // Both callbacks stop the refresh spinner. They check refreshLayout because the reply can
        // arrive after unbind has set it to null.
        NewsService.getNewsList("215", "0", "6", new ResultCallback<HttpResult<List<NewsBean>>>(false) {
            @Override
            public void onError(TxException ex) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(HttpResult<List<NewsBean>> result) {
                // Clearing before adding makes each load replace the list. At most five beans are
                // kept: 6 returned gives subList(0, 5), 3 returned keeps all 3, and null leaves
                // the list empty.
                newsItems.clear();
                List<NewsBean> list = result.getData();
                List<NewsBean> news = (list == null || list.size() <= 5) ? list : list.subList(0, 5);
                addNewsItems(news);
                newsAdapter.notifyDataSetChanged();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // The auto-cycle is stopped before the views are released, and unbind then sets the bound
        // fields to null.
        if (sliderLayout != null) {
            sliderLayout.stopAutoCycle();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
