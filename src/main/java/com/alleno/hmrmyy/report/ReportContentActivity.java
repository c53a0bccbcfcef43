/*
 * Shows one clinic record's reports in two swipeable tabs, lab tests and examinations. initView
 * reads the ClinicRecordBean passed under "report" and builds one ReportFragment per tab. Each
 * fragment gets the record's register id and a type of "examine" or "check". The tab strip is then
 * linked to the pager, and the title is the record's department name.
 */
package com.alleno.hmrmyy.report;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.fragment.ReportFragment;
import com.soltebex.txutils.network.model.ClinicRecordBean;

import java.util.ArrayList;

public class ReportContentActivity extends BaseLoginTitleActivity {

    @BindView(R.id.stl_report)
    TabLayout tabLayout;
    @BindView(R.id.vp_report)
    ViewPager viewPager;

    /**
     * Index 0 is the examine fragment and index 1 the check fragment, matching the order of
     * tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"检验报告", "检查报告"};
    private ClinicRecordBean record;

    @Override
    public int getLayoutId() {
        return ReportResources.LayoutRes.activity_report_content;
    }

    @Override
    public void initView() {
        // The extra must be present, because record is dereferenced right away.
        record = (ClinicRecordBean) getIntent().getSerializableExtra("report");
        Bundle bundle = new Bundle();
        // 检验报告
        bundle.putString("type", "examine");
        bundle.putString("registerId", record.getRegister_id());
        Bundle bundle2 = new Bundle();
        bundle2.putString("registerId", record.getRegister_id());
        // 检查报告
        bundle2.putSerializable("type", "check");
        fragments.add(ReportFragment.newInstance(bundle));
        fragments.add(ReportFragment.newInstance(bundle2));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match both fragments and tabTitles; adding a tab means changing
                // all three.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        // Returns an empty title until initView has read the record.
        return record != null ? record.getDept_name() : "";
    }
}
