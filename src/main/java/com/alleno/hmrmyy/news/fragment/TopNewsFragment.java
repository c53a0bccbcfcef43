/*
 * Shows a slider header with two fixed banner slides built from local images and captions.
 * onCreateView inflates the layout, binds slNews and then fills the slider. onStop halts the
 * slider's automatic cycling. An argument string is read when the fragment is created.
 */
package com.alleno.hmrmyy.news.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alleno.hmrmyy.news.R;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

/**
 * A simple {@link Fragment} subclass.
 */
public class TopNewsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private String param;

    @BindView(R.id.slNews)
    SliderLayout slNews;

    public TopNewsFragment() {
        // Required empty public constructor
    }

    /**
     * Dereferences slNews, so it may run only after ButterKnife.bind in onCreateView.
     */
    private void initBanners() {
        DefaultSliderView sliderView1 = new DefaultSliderView(getActivity());
        sliderView1.description("冬季进补吃什么？")
                .image(R.drawable.banner1);
        DefaultSliderView sliderView2 = new DefaultSliderView(getActivity());
        sliderView2.description("冬季养生注意事项")
                .image(R.drawable.banner2);
        slNews.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        slNews.addSlider(sliderView1);
        slNews.addSlider(sliderView2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.news_fragment_top_news, container, false);
        // Binding must happen before initBanners, which uses slNews.
        ButterKnife.bind(this, view);
        initBanners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // slNews is only bound after the view has been created. Auto cycling is halted before the
        // base onStop runs.
        slNews.stopAutoCycle();
        super.onStop();
    }

}
