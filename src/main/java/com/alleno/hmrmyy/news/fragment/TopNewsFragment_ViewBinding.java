/*
 * Connects TopNewsFragment's slNews field to the view with id slNews in the given source, and
 * clears that field again on unbind.
 */
package com.alleno.hmrmyy.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.news.R;
import com.daimajia.slider.library.SliderLayout;

public class TopNewsFragment_ViewBinding implements Unbinder {
    private TopNewsFragment target;

    @UiThread
    public TopNewsFragment_ViewBinding(TopNewsFragment target, View source) {
        this.target = target;

        // Throws if source has no view with this id, or if that view is not a SliderLayout.
        target.slNews = Utils.findRequiredViewAsType(source, R.id.slNews, "field 'slNews'", SliderLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopNewsFragment target = this.target;
        // A second unbind fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slNews = null;
    }
}
