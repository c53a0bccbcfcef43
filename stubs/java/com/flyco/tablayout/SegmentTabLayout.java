// Stand-in for FlycoTabLayout's SegmentTabLayout: text tabs that switch fragments in a container
// through the library's fragment switcher (com.flyco.tablayout.utils.FragmentChangeManager).
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import com.flyco.tablayout.utils.FragmentChangeManager;

import java.util.ArrayList;

public class SegmentTabLayout extends TabStrip {
    private FragmentChangeManager fragmentChanger;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentChanger = new FragmentChangeManager(activity.getSupportFragmentManager(), containerViewId, fragments);
        // Titles are not checked here; FlycoTabLayout throws IllegalStateException when they are
        // null or empty.
        setTabs(titles, null, null);
    }

    @Override
    void onTabChanged(int position) {
        if (fragmentChanger != null) {
            fragmentChanger.setFragments(position);
        }
    }
}
