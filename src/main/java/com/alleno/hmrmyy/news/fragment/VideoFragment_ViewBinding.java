/*
 * Connects VideoFragment's slider, two text views and recycler view to views found by id in the
 * given source, and sets those four fields back to null on unbind.
 */
package com.alleno.hmrmyy.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;
import com.daimajia.slider.library.SliderLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all four views.
        target.slVideo = Utils.findRequiredViewAsType(source, R.id.slVideo, "field 'slVideo'", SliderLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvClick = Utils.findRequiredViewAsType(source, R.id.tvClick, "field 'tvClick'", TextView.class);
        target.rcvVideos = Utils.findRequiredViewAsType(source, R.id.rcvVideos, "field 'rcvVideos'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        // Unbinding twice fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slVideo = null;
        target.tvTime = null;
        target.tvClick = null;
        target.rcvVideos = null;
    }
}
