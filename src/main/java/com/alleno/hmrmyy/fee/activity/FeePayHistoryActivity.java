/*
 * Shows a patient's payment records on three swipeable tabs: registration payments, clinic
 * payments and inpatient deposits. initView builds the pager and picks the starting tab from the
 * intent; the base class then supplies a patient, either the one named in the intent through
 * refreshPatientList or one from its own list, and onFamilySelected fetches that patient's records
 * and hands each list to the fragment of the matching tab. The three fragment fields are the
 * shared state linking the pager to the network callback.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.fragment.FeePayRecordFrag0;
import com.alleno.hmrmyy.fee.fragment.FeePayRecordFrag1;
import com.alleno.hmrmyy.fee.fragment.FeePayRecordFrag2;
import com.alleno.hmrmyy.fee.text.TextHolder;
import com.alleno.hmrmyy.login.base.BasePopWindowActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.network.api.FeeService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicStateBean;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.PayStateBean;
import com.soltebex.txutils.network.model.PaymentRecordsBean;
import com.soltebex.txutils.network.model.RegistrationDetailBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 缴费记录：挂号、门诊、住院押金三页，jump_pos 选页，patient 选就诊人
 */
@Router("fee/fee_pay_record")
public class FeePayHistoryActivity extends BasePopWindowActivity {

    /**
     * Created with the activity, not by the pager, so the callback reaches the same instances that
     * are shown; their order must match the tab titles in initView.
     */
    private FeePayRecordFrag0 registerFragment = new FeePayRecordFrag0();
    private FeePayRecordFrag1 clinicFragment = new FeePayRecordFrag1();
    private FeePayRecordFrag2 depositFragment = new FeePayRecordFrag2();

    @Override
    public int getPopLayoutId() {
        return FeeResources.LayoutRes.fee_tab_pager;
    }

    @Override
    protected String getTitleText() {
        return getString(FeeResources.StringRes.title_pay_record);
    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(registerFragment);
        fragments.add(clinicFragment);
        fragments.add(depositFragment);
        ViewPager pager = (ViewPager) findViewById(FeeResources.IdRes.fee_pager);
        // Three fragments give a limit of 2, so every page stays attached while another is shown
        // and none is rebuilt on a swipe.
        pager.setOffscreenPageLimit(fragments.size() - 1);
        ((SlidingTabLayout) findViewById(FeeResources.IdRes.fee_tabs)).setViewPager(pager,
                new String[]{"挂号缴费", "门诊缴费", "住院押金"}, this, fragments);
        String jumpPos = getIntent().getStringExtra("jump_pos");
        // jump_pos is a string extra: empty or missing opens tab 0, "1" opens clinic payments, "2"
        // deposits; any text that is not an integer makes parseInt throw.
        pager.setCurrentItem(TextUtils.isEmpty(jumpPos) ? 0 : Integer.parseInt(jumpPos));
        // 支付完成后返回时首页切到个人中心
        if ("pay_complete".equals(getIntent().getStringExtra("type"))) {
            EventBus.getDefault().post(new TextHolder("pay_complete"));
        }
    }

    @Override
    protected void refreshPatientList() {
        // With a patient extra that patient is selected directly instead of the base class loading
        // the patient list.
        String patient = getIntent().getStringExtra("patient");
        if (TextUtils.isEmpty(patient)) {
            super.refreshPatientList();
        } else {
            selectPatient(patient);
        }
    }

    @Override
    public void onFamilySelected(final FamilyBean family) {
        FeeService.getPaymentRecords(family.getId_card(), new ResultCallback<HttpResult<PaymentRecordsBean>>(this) {
            @Override
            public void onSuccess(HttpResult<PaymentRecordsBean> result) {
                PaymentRecordsBean records = result.getData();
                showRecords(family.getMcard_no(), records.getRegister_payments(), records.getClinic_payments(),
                        records.getInbalance_payments());
            }

            @Override
            public void onError(TxException e) {
                // On a failed request every tab still gets loadRecords with the card number and an
                // empty list.
                showRecords(family.getMcard_no(), new ArrayList<RegistrationDetailBean>(),
                        new ArrayList<ClinicStateBean>(), new ArrayList<PayStateBean>());
            }
        });
    }

    private void showRecords(String cardNo, List<RegistrationDetailBean> registers, List<ClinicStateBean> clinics,
                             List<PayStateBean> deposits) {
        registerFragment.loadRecords(this, cardNo, registers);
        clinicFragment.loadRecords(this, cardNo, clinics);
        depositFragment.loadRecords(this, cardNo, deposits);
    }
}
