// Shared part of the FlycoTabLayout stand-ins: a row of equal-width tabs (title, optional icon),
// one of them selected; a tap selects it and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Draws no indicator or divider and reads no tab attributes from the layout XML, unlike
 * FlycoTabLayout's layouts, which draw an indicator under the current tab and take colours and
 * sizes from their tl_ attributes; here the text colours are fixed.
 */
abstract class TabStrip extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#2A8BE0");
    private static final int UNSELECTED = Color.parseColor("#666666");

    private int currentTab;
    private OnTabSelectListener listener;
    private int[] selectedIcons;
    private int[] unselectedIcons;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void setTabs(String[] titles, int[] selectedIcons, int[] unselectedIcons) {
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 12, 0, 12);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED : UNSELECTED);
            if (selectedIcons != null) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, i == position ? selectedIcons[i] : unselectedIcons[i], 0, 0);
            }
        }
        onTabChanged(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    void onTabChanged(int position) {
    }
}
