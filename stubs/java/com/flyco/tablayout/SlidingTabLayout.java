// Stand-in for FlycoTabLayout's SlidingTabLayout: text tabs over a ViewPager of fragments, kept
// in step with the pager both ways.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity activity, final ArrayList<Fragment> fragments) {
        viewPager = vp;
        // FlycoTabLayout's own adapter overrides destroyItem with an empty body so page views are
        // kept; this one keeps FragmentPagerAdapter's default.
        vp.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != getCurrentTab()) {
                    setCurrentTab(position);
                }
            }
        });
        setTabs(titles, null, null);
    }

    @Override
    void onTabChanged(int position) {
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }
}
