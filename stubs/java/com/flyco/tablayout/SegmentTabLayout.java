// Stand-in for FlycoTabLayout's SegmentTabLayout: text tabs that switch fragments in a container
// through the library's fragment switcher (com.flyco.tablayout.b.a).
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import com.flyco.tablayout.b.a;

import java.util.ArrayList;

public class SegmentTabLayout extends TabStrip {
    private a fragmentChanger;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentChanger = new a(activity.getSupportFragmentManager(), containerViewId, fragments);
        setTabs(titles, null, null);
    }

    @Override
    void onTabChanged(int position) {
        if (fragmentChanger != null) {
            fragmentChanger.a(position);
        }
    }
}
