/*
 * Shows a video page: a slider with two fixed slides above a two-column grid of video entries,
 * plus time and click text views. onCreateView binds the views. initViews then sets up the slider
 * and the grid adapter over the videos list. After that, loadVideos fills the list with four local
 * entries and tells the adapter to refresh. onStop halts the slider's automatic cycling.
 */
package com.alleno.hmrmyy.news.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alleno.hmrmyy.news.adapter.VideoAdapter;
import com.alleno.hmrmyy.news.R;
import com.alleno.hmrmyy.news.model.Video;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private String param;

    @BindView(R.id.slVideo) SliderLayout slVideo;
    @BindView(R.id.tvTime) TextView tvTime;
    @BindView(R.id.tvClick) TextView tvClick;
    @BindView(R.id.rcvVideos) RecyclerView rcvVideos;

    private VideoAdapter adapter;
    /**
     * Handed to the adapter in initViews and refilled by loadVideos.
     */
    private List<Video> videos = new ArrayList<>();

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after initViews, because it calls notifyDataSetChanged on the adapter created
     * there.
     */
    private void loadVideos() {
        videos.clear();
        videos.add(new Video("1232", "2016-09-08", "跑步对身体的5大益处", R.drawable.run));
        videos.add(new Video("1232", "2016-09-08", "跑步对身体的5大益处", R.drawable.run));
        videos.add(new Video("1232", "2016-09-08", "跑步对身体的5大益处", R.drawable.run));
        videos.add(new Video("1232", "2016-09-08", "跑步对身体的5大益处", R.drawable.run));
        // Without this call, the grid would not show the entries that were just added.
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        DefaultSliderView sliderView1 = new DefaultSliderView(getActivity());
        sliderView1.description("科教:医学护理教学视频")
                .image(R.drawable.run);
        DefaultSliderView sliderView2 = new DefaultSliderView(getActivity());
        sliderView2.description("冬季养生注意事项")
                .image(R.drawable.banner2);
        slVideo.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        slVideo.addSlider(sliderView1);
        slVideo.addSlider(sliderView2);
        // Two columns, so the four entries fill two rows.
        rcvVideos.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new VideoAdapter(R.layout.news_item_video, videos);
        rcvVideos.setAdapter(adapter);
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
        View view = inflater.inflate(R.layout.news_fragment_video, container, false);
        ButterKnife.bind(this, view);
        initViews();
        // Each time the view is created, the list, which lives on the fragment, is cleared and
        // filled again with the four entries.
        loadVideos();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // slVideo is only bound after the view has been created. Auto cycling is halted before the
        // base onStop runs.
        slVideo.stopAutoCycle();
        super.onStop();
    }

}
