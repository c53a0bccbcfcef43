/*
 * Shows one physical-exam report: a header with unit, code, date, patient and id card, over three
 * tabs for detailed data, results and doctor suggestions. start puts the record code and an
 * optional date into the intent, initView reads them back, and initData requests the detail by
 * that code. On success the header is filled, the three fragments are built and attached to the
 * pager, and the content is shown. On error the content is hidden and an empty image appears;
 * tapping it reruns initData.
 */
package com.alleno.hmrmyy.report.physical.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.alleno.hmrmyy.report.physical.fragment.DetailFragment;
import com.alleno.hmrmyy.report.physical.fragment.ResultFragment;
import com.alleno.hmrmyy.report.physical.fragment.SuggestionFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.api.PhysicalService;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PhysicalDetailBean;

import java.util.ArrayList;

public class PhysicalDetailActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.tvUnitNum)
    TextView tvUnitNum;
    @BindView(R2.id.tvUnitName)
    TextView tvUnitName;
    @BindView(R2.id.tvPhysicalNum)
    TextView tvPhysicalNum;
    @BindView(R2.id.tvPhysicalDate)
    TextView tvPhysicalDate;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R2.id.tlCate)
    SlidingTabLayout tlCate;
    @BindView(R2.id.vpDetail)
    ViewPager vpDetail;
    private String physicalNumber;
    private String physicalDate;
    private DetailFragment detailFragment;
    private ResultFragment resultFragment;
    private SuggestionFragment suggestionFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The order must match the order the fragments are added in onSuccess: details, results,
     * suggestions.
     */
    private String[] tabTitles = new String[]{"详细数据", "体检结果", "医生建议"};
    @BindView(R2.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R2.id.llContent)
    LinearLayout llContent;

    /**
     * Passes an empty date, which is not stored, so the screen falls back to the server's date.
     */
    public static void start(Context context, String physicalNumber) {
        start(context, physicalNumber, "");
    }

    public static void start(Context context, String physicalNumber, String date) {
        Intent intent = new Intent(context, PhysicalDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_number", physicalNumber);
        // A null or empty date is left out, so "extra_date" reads back as null and the server date
        // is shown.
        if (!TextUtils.isEmpty(date)) bundle.putString("extra_date", date);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        setLoginCheckEnabled(false);
        return ReportResources.LayoutRes.activity_physical_detail;
    }

    @Override
    public void initView() {
        physicalNumber = getIntent().getStringExtra("extra_number");
        physicalDate = getIntent().getStringExtra("extra_date");

    }

    @Override
    public void initData() {
        ResultCallback callback = new ResultCallback<HttpResult<PhysicalDetailBean>>(this) {

            @Override
            public void onSuccess(HttpResult<PhysicalDetailBean> result) {
                PhysicalDetailBean detail = result.getData();

                tvUnitNum.setText(detail.getUnit_number());
                tvUnitName.setText(detail.getUnit_name());
                tvPhysicalNum.setText(detail.getPhysical_code());
                // A caller's date wins over the server's; start(ctx, code, "") shows
                // detail.getDate().
                tvPhysicalDate.setText(TextUtils.isEmpty(physicalDate) ? detail.getDate() : physicalDate);
                tvName.setText(detail.getPatient_name());
                tvCardNum.setText(detail.getId_card());
                detailFragment = DetailFragment.newInstance(detail.getProjects());
                resultFragment = ResultFragment.newInstance(detail.getSummary());
                suggestionFragment = SuggestionFragment.newInstance(detail.getSuggestions());
                // Added in the same order as tabTitles so each tab pairs with its fragment.
                fragments.add(detailFragment);
                fragments.add(resultFragment);
                fragments.add(suggestionFragment);
                tlCate.setViewPager(vpDetail, tabTitles, PhysicalDetailActivity.this, fragments);
                // Content is only revealed after every header field and tab is filled.
                llContent.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);

            }

            @Override
            public void onError(TxException e) {
                showEmpty();
            }
        };
        // Uses the code read from the intent in initView.
        PhysicalService.loadPhysicalDetail(physicalNumber, callback);
    }

    private void showEmpty() {
        llContent.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.VISIBLE);
        // Each tap sends the full request again through initData.
        ivEmpty.setOnClickListener(v -> initData());
    }

    @Override
    protected String getTitleText() {
        return getString(ReportResources.StringRes.title_physical_detail);
    }
}
