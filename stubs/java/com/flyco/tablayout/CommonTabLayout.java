// Stand-in for FlycoTabLayout's CommonTabLayout: tabs with a title and a selected/unselected icon.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty lists pass unchecked here; FlycoTabLayout throws IllegalStateException for null or
     * empty tab data.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        int n = tabEntities.size();
        String[] titles = new String[n];
        int[] selected = new int[n];
        int[] unselected = new int[n];
        for (int i = 0; i < n; i++) {
            titles[i] = tabEntities.get(i).getTabTitle();
            selected[i] = tabEntities.get(i).getTabSelectedIcon();
            unselected[i] = tabEntities.get(i).getTabUnselectedIcon();
        }
        setTabs(titles, selected, unselected);
    }
}
