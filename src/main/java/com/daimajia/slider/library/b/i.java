/*
 * Card-flip transformer. It pins each page to the pager's current scroll position and then shrinks
 * and rotates the page about the Y axis according to its distance from the centre. A page is
 * hidden once it is half a page or more away.
 */
package com.daimajia.slider.library.b;

import android.os.Build;
import android.view.View;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

/**
 * 3D Card flip transformer, mimics how a card can be flipped to reveal what's on the other side.
 */

public class i extends c {

    private void a(View page, float position, float scaleFactor) {

        // Scale is forced back to 1 at positions 0 and 1. Elsewhere the factor 1 - |position|
        // applies, for example 0.5 at position 0.5.
        ViewHelper.setScaleX(page, (position == 0 || position == 1) ? 1 : scaleFactor);
        ViewHelper.setScaleY(page, (position == 0 || position == 1) ? 1 : scaleFactor);

    }


    private void b(View viewOutSide, float position, float scale) {

        if (position > 0) {

            // At position 0.5 the scale is 0.5, giving -270 degrees. At -0.5 the else branch gives
            // 270, and at position 0 it gives 360.
            ViewHelper.setRotationY(viewOutSide, -180f * (scale + 1));

        } else {
            ViewHelper.setRotationY(viewOutSide, 180f * (scale + 1));
        }
    }

    private void e(View viewOutSide, float viewOutPosition) {
        if (viewOutPosition < 0.5 && viewOutPosition > -0.5) {
            viewOutSide.setVisibility(View.VISIBLE);
        } else {
            //Hide the outSide page when they are the ninety degree angle to the inSide.
            viewOutSide.setVisibility(View.INVISIBLE);
        }
    }

    private void setTranslation(View viewOutSide) {
        // The page's parent must be a ViewPagerEx or the cast throws. This offset replaces the
        // translation set by the base reset, because it runs after that reset.
        final ViewPagerEx viewPager = (ViewPagerEx) viewOutSide.getParent();
        final int offset = viewPager.getScrollX() - viewOutSide.getLeft();
        ViewHelper.setTranslationX(viewOutSide, offset);
    }

    @Override
    protected void a(View view, float position) {
        float scale = 1 - Math.abs(position);
        if (Build.VERSION.SDK_INT >= 13)
            view.setCameraDistance(12000);


        e(view, position);
        setTranslation(view);
        a(view, position, scale);
        b(view, position, scale);
    }
}
