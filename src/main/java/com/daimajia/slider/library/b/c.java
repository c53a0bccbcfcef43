/*
 * Base page transformer for the slider. On each frame, transformPage resets the page's rotation,
 * scale, pivot, translation and alpha, lets the subclass apply its effect through a(View, float),
 * and then reports visibility events to an optional listener. The position map d and the flags a
 * and b are shared between two steps: c(View, float) infers the scroll direction from the first
 * two in-range positions of a page, and d(View, float) clears that record once one page has fully
 * left and another has fully arrived.
 */
package com.daimajia.slider.library.b;

import android.view.View;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class c implements ViewPagerEx.PageTransformer {

    /**
     * key：当前这一页的 view。
     * value：position 在 (-1, 1) 之间时记录的位置，记满两个后据此判断滑动方向。
     */
    private HashMap<View, ArrayList<Float>> d = new HashMap<>();
    /**
     * Listener set through a(listener). While it is null, c(View, float) and d(View, float) skip
     * all notification work.
     */
    private com.daimajia.slider.library.Animations.BaseAnimationInterface c;
    // 当前页已离开屏幕
    boolean a;
    // 下一页已完全出现
    boolean b;

    public void a(com.daimajia.slider.library.Animations.BaseAnimationInterface listener) {
        this.c = listener;
    }

    /**
     * Called each frame with the current value of offset
     *
     * @param view     The view that should be transformed
     * @param position The ViewPager's stationary page scrolling position of this page
     */
    protected abstract void a(View view, float position);


    /**
     * 是否启用淡入淡出效果
     */
    protected boolean a() {
        return true;
    }

    @Override
    public void transformPage(View page, float position) {
        // The reset runs before the subclass transform, so the subclass starts from neutral values
        // and its settings are not overwritten.
        c(page, position);
        a(page, position);
        d(page, position);
    }

    // 为 true 时页面不随滑动平移
    protected boolean b() {
        return false;
    }

    // 重置页面状态，并在滑动开始时通知监听器
    protected void c(View page, float position) {
        float widthToUse = page.getWidth();


        ViewHelper.setRotationX(page, 0);
        ViewHelper.setRotationY(page, 0);
        ViewHelper.setRotation(page, 0);
        ViewHelper.setScaleX(page, 1);
        ViewHelper.setScaleY(page, 1);
        ViewHelper.setPivotX(page, 0);
        ViewHelper.setPivotY(page, 0);
        ViewHelper.setTranslationY(page, 0);
        // The page is shifted against the scroll by its width times its position. For example,
        // width 400 at position 0.5 gives -200. When b() returns true, the translation is 0.
        ViewHelper.setTranslationX(page, b() ? 0f : -widthToUse * position);
        if (a()) {
            ViewHelper.setAlpha(page, position <= -1.0f || position >= 1.0f ? 0f : 1f);
        } else {
            ViewHelper.setAlpha(page, 1f);
        }

        //notify
        if (c == null) return;
        // A position is recorded only when the page has no list yet or holds exactly one value. So
        // at most two samples are kept per page until d(View, float) clears the map.
        if (d.containsKey(page) && d.get(page).size() != 1)
            return;
        if (!(position > -1 && position < 1))
            return;
        if (d.get(page) == null)
            d.put(page, new ArrayList<Float>());

        d.get(page).add(position);
        // start tells which side the page began on, and future is the step between the two frames.
        // For example, 0.3 then 0.25 gives -0.05, which fires the next-item event. -0.2 then -0.3
        // gives -0.1 but, because start is not positive, it fires the current-item event.
        if (d.get(page).size() == 2) {
            float start = d.get(page).get(0);
            float future = d.get(page).get(1) - d.get(page).get(0);
            if (start > 0) {
                if (future > -1 && future < 0) c.onPrepareNextItemShowInScreen(page);
                else c.onPrepareCurrentItemLeaveScreen(page);
            } else {
                if (future > -1 && future < 0) c.onPrepareCurrentItemLeaveScreen(page);
                else c.onPrepareNextItemShowInScreen(page);
            }

        }
    }


    // 页面完全离开或完全出现时通知监听器，两者都发生后清空记录
    protected void d(View view, float position) {

        if (c == null) return;
        // Only exact values fire events: ±1 marks a page one full page away, and 0 marks a centred
        // page.
        if (position == -1 || position == 1) {
            c.onCurrentItemDisappear(view);
            a = true;
        } else if (position == 0) {
            c.onNextItemAppear(view);
            b = true;
        }

        // After both a disappearance and an appearance have been seen, the record and flags are
        // reset, so the next swipe samples fresh positions.
        if (a && b) {
            d.clear();
            a = false;
            b = false;
        }

    }
}
