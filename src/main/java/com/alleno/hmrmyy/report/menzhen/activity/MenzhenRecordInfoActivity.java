/*
 * Shows a visit's detail menu of four rows and sends each tap to another screen. loadData copies
 * the register id, patient code, invoice number and card number from the intent extras into
 * fields. onClick builds route URLs from those fields, so a click uses whatever values loadData
 * stored.
 */
package com.alleno.hmrmyy.report.menzhen.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.alleno.hmrmyy.report.R2;
import com.alleno.hmrmyy.report.ReportResources;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.ToastUtils;

@Router("report/menzhen_record_info")
public
class MenzhenRecordInfoActivity extends BaseLoginTitleActivity {
    @BindView(R2.id.rl_jcbg)
    RelativeLayout mRlJcbg;
    @BindView(R2.id.rl_jybg)
    RelativeLayout mRlJybg;
    @BindView(R2.id.rl_yyjl)
    RelativeLayout mRlYyjl;
    @BindView(R2.id.rl_fyqd)
    RelativeLayout mRlFyqd;
    /**
     * A missing extra leaves its field null, and the null appears as the text "null" in the URLs
     * built below.
     */
    private String mRegisterId, mPatientCode, mInvoiceNo, mMCardNo;

    @Override
    public int getLayoutId() {
        return ReportResources.LayoutRes.activity_menzhen_record_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {
        mRegisterId = getIntent().getStringExtra("register_id");
        mPatientCode = getIntent().getStringExtra("patient_code");
        mInvoiceNo = getIntent().getStringExtra("invoice_no");
        mMCardNo = getIntent().getStringExtra("m_card_no");

    }

    @OnClick({R2.id.rl_jcbg, R2.id.rl_jybg, R2.id.rl_yyjl, R2.id.rl_fyqd})
    public void onClick(View view) {
        // The first row only shows a toast; the other three each open a route.
        int id = view.getId();
        if (ReportResources.IdRes.rl_jcbg == id) {
            ToastUtils.show("正在建设中…");
        } else if (ReportResources.IdRes.rl_jybg == id) {
            // Example: R1, P9, C5 and I3 give
            // "examine?register_id=R1&patient_code=P9&m_card_no=C5&invoice_no=I3".
            AppRouter.openUrl("examine?register_id=" + mRegisterId + "&patient_code=" + mPatientCode + "&m_card_no=" + mMCardNo + "&invoice_no=" + mInvoiceNo);
        } else if (ReportResources.IdRes.rl_yyjl == id) {
            // Passes only the register id, which is the one extra MedicineRecordActivity reads.
            AppRouter.openUrl("medicine/record?register_id=" + mRegisterId);
        } else if (ReportResources.IdRes.rl_fyqd == id) {
            // Only the invoice number is passed to the fee bill route.
            AppRouter.openUrl("fee/fee_bill?invoice_no=" + mInvoiceNo);
        }
    }

    @Override
    protected String getTitleText() {
        return "就诊信息";
    }
}
