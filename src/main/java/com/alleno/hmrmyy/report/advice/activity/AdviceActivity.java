/*
 * Shows medical advice in four swipeable tabs. initView creates one AdviceFragment per tab, with
 * codes "1" to "4". It hands them, with the titles, to the sliding tab layout, which links them to
 * the view pager.
 */
package com.alleno.hmrmyy.report.advice.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.advice.fragment.AdviceFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;

@Router("advice")
public class AdviceActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.tlAdvice)
    SlidingTabLayout tlAdvice;
    @BindView(R2.id.vpAdvice)
    ViewPager vpAdvice;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The order must match the fragments added in initView. Title i labels fragment i, so codes 1
     * to 4 sit under these four titles in turn.
     */
    private String[] titles = {"有效", "临时", "长期", "全部"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public void initView() {
        fragments.add(AdviceFragment.newInstance("1"));
        fragments.add(AdviceFragment.newInstance("2"));
        fragments.add(AdviceFragment.newInstance("3"));
        fragments.add(AdviceFragment.newInstance("4"));
        tlAdvice.setViewPager(vpAdvice,titles ,this, fragments);

    }


    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_advice);
    }
}
