/*
 * Shows one appointment slot passed in the intent, lets the user pick the patient from their
 * family list, and on confirmation routes to a payment page with the order serialized as JSON.
 * initData reads the slot and fills the remaining count and doctor intro. loadData checks login
 * and the profile flag, then showAppointInfo fills the screen, seeds the order from the session
 * user and asynchronously corrects the patient code from the family list. orderData is shared
 * state written by that seeding, by the family sync, by a popup choice and by buildOrderJson. The
 * book button starts disabled and is toggled by the agreement icon, and a PayFinishEvent closes
 * the screen.
 */
package com.alleno.hmrmyy.appointment.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alleno.hmrmyy.fee.activity.BaseManagePayActivity;
import com.alleno.hmrmyy.appointment.AppointmentIds;
import com.alleno.hmrmyy.appointment.R2;
import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.model.OrderData;
import com.alleno.hmrmyy.baselibrary.view.SpinnerPopup;
import com.soltebex.txutils.UserSession;
import com.soltebex.txutils.event.PayFinishEvent;
import com.soltebex.txutils.util.JsonUtils;
import com.soltebex.txutils.util.SpUtils;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ExpertsSchedule;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxUser;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AppointInfoActivity extends BaseManagePayActivity {

    @BindView(R2.id.tv_expert)
    TextView tvExpert;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_patient)
    TextView tvPatient;
    @BindView(R2.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R2.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R2.id.tv_doctor_info)
    TextView tvDocInfo;
    @BindView(R2.id.tv_expert_title)
    View tvExpertTitle;
    @BindView(R2.id.iv_doc_info_detail)
    ImageView ivInfoDetail;
    @BindView(R2.id.rl_doctor_info)
    View vDocInfo;
    @BindView(R2.id.iv_appoint_patient_arrow)
    ImageView ivPatientArrow;
    @BindView(R2.id.iv_known_state)
    ImageView ivKnownState;

    private String defaultText = "";
    /**
     * Accumulates patient fields (from the session user or a popup choice) and slot fields (on
     * each book tap); serialized whole by buildOrderJson.
     */
    private OrderData orderData = new OrderData();
    /**
     * Non-null only while a family popup is showing: it is cleared both by the dismiss callback
     * and by the explicit dismiss in onViewClicked.
     */
    private SpinnerPopup familyPopup;

    private ExpertsSchedule.ExpertsBean appointInfo;
    /**
     * mCardNo comes from the session user or the chosen family member and is appended to the
     * payment route; noonCode is shown after the date.
     */
    private String mCardNo, noonCode;
    /**
     * Both flags drive the title and button label and keep these defaults until showAppointInfo
     * sets them.
     */
    private boolean isRegularLevel = true;
    private boolean isSameDay = false;

    @Override
    public int getLayoutId() {
        return AppointmentIds.LayoutIds.activity_appointinfo;
    }

    @Override
    public void initData() {
        // The slot arrives under the "appoint_info" extra; without it the screen is blanked and
        // booking stays disabled.
        appointInfo = (ExpertsSchedule.ExpertsBean) getIntent().getSerializableExtra("appoint_info");
        if (appointInfo == null) {
            tvNumLeft.setText("");
            tvDocInfo.setText("");
            tvExpert.setText("");
            tvPrice.setText("");
            tvDate.setText("");
            tvPatient.setText("");
            tvAppoint.setEnabled(false);
            ivKnownState.setVisibility(View.GONE);
            showEmptyView("没有相关数据");
        } else {
            noonCode = appointInfo.getNoon_code();
            // Remaining count is total minus used, for example total 30 and used 12 shows 18.
            int numLeft = appointInfo.getTotal() - appointInfo.getUsed();
            tvNumLeft.setText(String.valueOf(numLeft));
            if (TextUtils.isEmpty(appointInfo.getExpert_intro())) {
                tvDocInfo.setText("暂无数据");
                // With no intro the doctor row stops taking clicks; onViewClicked also checks the
                // intro before opening the detail screen.
                vDocInfo.setClickable(false);
            } else {
                tvDocInfo.setText(appointInfo.getExpert_intro());
            }
        }
    }

    @Override
    public void initView() {
        // The placeholder call has to come before super.initView(), which presumably uses it
        // when it sets up the content area.
        loadDataPlaceholderNone();
        // Registering here lets onPayFinishEvent receive the payment result.
        registerEventBus();
        super.initView();
    }

    @Override
    public void loadData() {
        // Nothing is shown unless the user is logged in and the profile flag is set; see
        // checkProfileComplete.
        checkProfileComplete();
    }

    @Override
    protected String getTitleText() {
        // Four titles: same-day or future, each for regular or expert level.
        if (isSameDay) {
            return isRegularLevel ? "普通号挂号" : "专家号挂号";
        } else {
            return isRegularLevel ? "普通号预约" : "专家号预约";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call attaches the layout's views.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_appoint, R2.id.ll_family, R2.id.tv_known_content, R2.id.rl_doctor_info, R2.id.iv_known_state})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == AppointmentIds.ViewIds.tv_appoint) {
            // buildOrderJson refreshes the slot fields at tap time, so patient fields set earlier
            // are sent alongside them.
            AppRouter.openUrl("fee/Fee_pay_appointment?pay_data=" + buildOrderJson(appointInfo) + "&title=预约挂号"+"&mCard_no="+mCardNo);

        } else if (id == AppointmentIds.ViewIds.ll_family) {
            // A tap opens the list (after fetching families) when no popup is showing, otherwise
            // it closes the open one.
            if (familyPopup == null || !familyPopup.isPopupShowing()) {
                getSeletePatient(view);
            } else {
                familyPopup.dismissPopup();
                familyPopup = null;
            }
        } else if (id == AppointmentIds.ViewIds.tv_known_content) {
            AppRouter.openWebview("http://wechat.hospital.example/1112/register/agreement.html", "预约挂号条款");
        } else if (id == AppointmentIds.ViewIds.rl_doctor_info) {
            if (!TextUtils.isEmpty(appointInfo.getExpert_intro())) {
                startActivity(new Intent(this, AppointKnownActivity.class)
                        .putExtra("known_title", "医师介绍")
                        .putExtra("content", appointInfo.getExpert_intro()));
            }
        } else if (id == AppointmentIds.ViewIds.iv_known_state) {
            // The icon shows the new state: an enabled button becomes disabled with the unchecked
            // icon, and the reverse.
            ivKnownState.setImageResource(tvAppoint.isEnabled() ? AppointmentIds.DrawableIds.ic_appoint_not_check : AppointmentIds.DrawableIds.ic_appoint_check);
            tvAppoint.setEnabled(!tvAppoint.isEnabled());
        }

    }

    @Subscribe
    public void onPayFinishEvent(PayFinishEvent event) {
        Log.d("payfinish", "payfinish");
        // Closes this screen once payment reports completion.
        finish();
    }

    private String buildOrderJson(ExpertsSchedule.ExpertsBean paySchedule) {

        String cost = paySchedule.getCost();
        // With an empty cost the order keeps whatever cost it already held.
        if (!TextUtils.isEmpty(cost)) {
            orderData.setCost(yuanToFen(cost));
        }
        // Type "0" marks a same-day registration, "1" a future appointment.
        orderData.setType(isSameDay ? "0" : "1");
        orderData.setAppointment_time(paySchedule.getSee_date());
        orderData.setDept_code(paySchedule.getDept_code());
        orderData.setDept_name(paySchedule.getDept_name());
        orderData.setDoctor_code(paySchedule.getDoctor_code());
        orderData.setDoctor_name(paySchedule.getDoctor_name());
        orderData.setSchedule_id(paySchedule.getSchedule_id());
        orderData.setRegister_level_name(paySchedule.getReg_level_name());
        // Medicare type, ID type and operator code are fixed for every order from this screen.
        orderData.setMedicare_type("0");
        orderData.setId_type("01");
        orderData.setNoon_code(paySchedule.getNoon_code());
        orderData.setOper_code("vendor_app");

        return JsonUtils.toJson(orderData);
    }

    /**
     * Converts a yuan string to whole fen by truncating, for example "12.5" gives 1250. The
     * decimal value is used exactly, so "0.29" gives 29. A non-numeric string throws
     * NumberFormatException.
     */
    public static String yuanToFen(String yuan) {
        // intValue truncates toward zero, so "12.345" gives 1234 and "-1.239" gives -123; amounts
        // past the int range wrap, because intValue keeps only the low-order bits.
        int valueFen = new BigDecimal(yuan.trim()).movePointRight(2).intValue();
        return valueFen + "";
    }

    private SpinnerPopup getPatientsPopup(View view, final List<String> patients, final List<FamilyBean> beans, int checkIndex) {
        // The popup is as wide as the tapped row and starts with checkIndex selected.
        SpinnerPopup pop = new SpinnerPopup(this, view.getWidth(), patients, checkIndex);
        pop.setOnPopItemClick(new SpinnerPopup.OnPopItemClickListener() {

            @Override
            public void onPopItemClick(View v, int position, long id) {
                // position indexes beans directly because getSeletePatient builds the name list in
                // the same order.
                FamilyBean bean = beans.get(position);
                // With no patient code, the bean's message is shown as a toast and the selection
                // is not applied.
                if (TextUtils.isEmpty(bean.getPatient_code())) {
                    showToast(bean.getMessage());
                    return;
                } else {
                    tvPatient.setText(bean.getName());
                    orderData.setPatient_code(bean.getPatient_code());
                }
                orderData.setPatient_name(bean.getName());
                orderData.setPatient_code(bean.getPatient_code());
                orderData.setId_card(bean.getId_card());
                // The chosen member's card replaces the session user's card in the payment route.
                mCardNo = bean.getMcard_no();
            }
        });
        pop.addFooter();
        pop.show(view);
        return pop;

    }

    /**
     * True only when the string equals today's date as yyyy-MM-dd. Null or shorter input gives
     * false, and a longer string, such as one with a time after the date, also gives false because
     * equals compares the whole string.
     */
    private boolean isToday(String time) {
        boolean isToday = false;
        if (time != null && time.length() >= 10) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            // Month and day are zero-padded: 3 becomes "03", 11 stays "11".
            String monthFormat = new DecimalFormat("00").format(month);
            int day = Calendar.getInstance().get(Calendar.DATE);
            String dayFormat = new DecimalFormat("00").format(day);
            String todayDate = year + "-" + monthFormat + "-" + dayFormat;
            isToday = todayDate.equals(time);
        }
        return isToday;
    }

    private void getSeletePatient(final View view) {
        HttpClient2.getFamilies(
                new ResultCallback<HttpResult<List<FamilyBean>>>(new ProgressDialog(this), false) {
                    @Override
                    public void onSuccess(HttpResult<List<FamilyBean>> result) {
                        List<FamilyBean> beans = result.getData();
                        ArrayList<String> strArray = new ArrayList<>();
                        // Preselects the entry whose name matches the displayed patient; with
                        // duplicate names the last match wins, and with no match the first entry
                        // is selected.
                        int defaultIndex = 0;
                        for (int i = 0; i < beans.size(); i++) {
                            FamilyBean bean = beans.get(i);
                            String name = bean.getName();
                            strArray.add(name);
                            if (tvPatient.getText().equals(name)) {
                                defaultIndex = i;
                            }
                        }
                        // The arrow points up while the list is open and down again when the
                        // dismiss callback fires.
                        ivPatientArrow.setImageResource(AppointmentIds.DrawableIds.icon_arrow_up);
                        familyPopup = getPatientsPopup(view, strArray, beans, defaultIndex);
                        familyPopup.setDismissCallback(new SpinnerPopup.DismissCallback() {
                            @Override
                            public void onDismiss2() {
                                ivPatientArrow.setImageResource(AppointmentIds.DrawableIds.icon_arrow_down);
                                familyPopup = null;
                            }
                        });
                    }

                    @Override
                    public void onError(TxException e) {
                    }

                });
    }

    private void checkProfileComplete() {
        if (UserSession.isLoggedIn()) {

            Logger2.logWithTag("personalinfo2", "" + (boolean)SpUtils.get(this, "complete_info", false));
            // The flag is read from preferences with false as default, so an unset flag sends the
            // user to profile completion and closes this screen.
            if (!(boolean) SpUtils.get(this, "complete_info", false)) {

                AppRouter.openPersonCompleteInfo();
                finish();
            } else {
                showAppointInfo();
            }
        }
    }

    private void showAppointInfo() {
        if (appointInfo != null) {
            // Level is regular only on an exact match with the regular-level literal; every other
            // name is treated as expert and shows the doctor's name and intro row.
            isRegularLevel = "普通".equals(appointInfo.getReg_level_name());
            if (isRegularLevel) {
                tvExpert.setText("普通号");
                vDocInfo.setVisibility(View.GONE);
            } else {
                tvExpert.setText(appointInfo.getDoctor_name());
                vDocInfo.setVisibility(View.VISIBLE);
            }
            isSameDay = isToday(appointInfo.getSee_date());
            tvPrice.setText("¥" + appointInfo.getCost());
            tvTitle.setText(appointInfo.getDept_name());
            tvDate.setText(appointInfo.getSee_date() + " " + noonCode);
            tvAppoint.setText(isSameDay ? "开始挂号" : "开始预约");

            // The session user becomes the default patient until one is picked from the popup.
            if (UserSession.getUser2() != null) {
                TxUser user = UserSession.getUser2();
                tvPatient.setText(user.getName());
                mCardNo = user.getMcard_no();
                orderData.setPatient_name(user.getName());
                orderData.setPatient_code(user.getPatient_code());
                orderData.setId_card(user.getId_card());
                // Swaps the session patient code for the code of the family entry with the
                // displayed name; with no match the session code stays.
                syncPatientCode();
            }
            // Booking stays disabled until the agreement icon is tapped.
            tvAppoint.setEnabled(false);
            tvExpertTitle.setVisibility(isRegularLevel ? View.GONE : View.VISIBLE);
        }
    }

    private void syncPatientCode() {
        HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(new ProgressDialog(this), false) {
            @Override
            public void onError(TxException e) {
            }

            @Override
            public void onSuccess(HttpResult<List<FamilyBean>> result) {
                List<FamilyBean> beans = result.getData();
                // The first entry whose name matches wins, unlike the popup preselection, which
                // keeps the last.
                for (int i = 0; i < beans.size(); i++) {
                    FamilyBean bean = beans.get(i);
                    String name = bean.getName();
                    if (tvPatient.getText().equals(name)) {
                        orderData.setPatient_code(bean.getPatient_code());
                        break;
                    }
                }
            }
        });
    }
}
