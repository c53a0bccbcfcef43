/*
 * A plain ViewPager except for onInterceptTouchEvent; both constructors only pass through to the
 * parent.
 */
package com.alleno.hmrmyy.baselibrary.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable pages: a pinch that ends inside a page makes ViewPager's touch handling
 * throw "pointerIndex out of range"; such an event is dropped.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take over the gesture, so the event goes on
            // to the page under the finger.
            return false;
        }
    }
}
