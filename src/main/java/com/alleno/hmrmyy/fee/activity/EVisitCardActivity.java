/*
 * Shows a patient's outpatient card number as a two-page slider, a QR code and a barcode, and lets
 * the user switch patients from a popup. initData reads the card number, name and "from" extras
 * and shows the codes at once only when both card and name are present. Tapping the patient row
 * loads family members, from the FamilyDao cache or else from the server, into families, copies
 * their names into patientNames in the same order, and opens a SpinnerPopup. Picking a member who
 * has a patient code relabels the row and redraws the codes for that member's card.
 */
package com.alleno.hmrmyy.fee.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.db.FamilyDao;
import com.alleno.hmrmyy.baselibrary.view.CodeSliderView;
import com.alleno.hmrmyy.baselibrary.view.SpinnerPopup;
import com.alleno.hmrmyy.fee.FeeResources.ColorRes;
import com.alleno.hmrmyy.fee.FeeResources.IdRes;
import com.alleno.hmrmyy.fee.FeeResources.LayoutRes;
import com.alleno.hmrmyy.fee.R2;
import com.alleno.hmrmyy.login.base.BaseLoginTitleActivity;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.util.ToastUtils;
import com.soltebex.txutils.network.api.HttpClient2;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.FamilyBean;
import com.soltebex.txutils.network.model.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 电子凭证/ 就诊卡
 */
@Router("card/e_visit")
public class EVisitCardActivity extends BaseLoginTitleActivity {

    /**
     * Rebuilt on every showPatientPopup call, so it always holds the most recently created popup.
     */
    SpinnerPopup popup; //弹出选择

    @BindView(R2.id.ll_page)
    LinearLayout mLlPage;
    @BindView(R2.id.ll_tip4)
    LinearLayout mLlTip4;
    @BindView(R2.id.slider)
    SliderLayout slider;

    private String cardNo;
    @BindView(R2.id.rl_choose_patient)
    RelativeLayout rlPatient;
    @BindView(R2.id.tv_choose_patient)
    TextView tvPatient;
    /**
     * Kept index-aligned with families: the popup reports a position in this list, and
     * onPopItemClick uses that same position to read families.
     */
    private List<String> patientNames = new ArrayList<>();
    private List<FamilyBean> families = new ArrayList<>();

    /**
     * Clears existing pages first, so redrawing for another patient replaces the two code pages
     * instead of adding more; auto-cycling is stopped so the user swipes between them by hand.
     */
    private void setupSlider(SliderLayout slider, String cardNo) {
        slider.removeAllSliders();
        // 二维码和条形码各一页
        slider.addSlider(new CodeSliderView(this, cardNo, "qrcode", -1));
        slider.addSlider(new CodeSliderView(this, cardNo, "barcode", -1));
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion); //滚动动画
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.getPagerIndicator().setDefaultIndicatorColor(getResources().getColor(ColorRes.dodgerblue), getResources().getColor(ColorRes.bg_color1));
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        slider.stopAutoCycle();
    }

    private void showCardCode(String cardNo) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the code section.
        if (TextUtils.isEmpty(cardNo)) {//无cardNo 时二维码消失
            mLlTip4.setVisibility(View.GONE);
        } else {
            setupSlider(slider, cardNo);
            mLlTip4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        cardNo = getIntent().getStringExtra("mCard_no");
        String patient_name = getIntent().getStringExtra("name");
        String from = getIntent().getStringExtra("from");
        // Any non-empty "from" extra hides the patient row, leaving the screen fixed on the card
        // passed in.
        if (!TextUtils.isEmpty(from)) {
            rlPatient.setVisibility(View.GONE);
        }
        tvPatient.setText(StringUtils.isNullOrEmpty(patient_name) ? "选择就诊人" : patient_name);
        // A card number alone is not enough: without a patient name the code section stays hidden
        // until a member is picked.
        if (!TextUtils.isEmpty(cardNo) && !StringUtils.isNullOrEmpty(patient_name)) {
            mLlTip4.setVisibility(View.VISIBLE);
            setupSlider(slider, cardNo);
        } else {
            mLlTip4.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_evisit_card;
    }


    @Override
    protected String getTitleText() {
        return "门诊电子凭证";
    }

    protected void loadFamilies() {
        List<FamilyBean> cachedFamilies = FamilyDao.getFamilies();
        if (cachedFamilies != null && cachedFamilies.size() > 0) {
            families.addAll(cachedFamilies);
        }

        // The server is queried only when the cache gave nothing; onError does nothing, so after a
        // failed request the lists stay empty and the next tap loads again.
        if (families.size() == 0) {
            HttpClient2.getFamilies(new ResultCallback<HttpResult<List<FamilyBean>>>(this) {
                @Override
                public void onError(TxException e) {

                }

                @Override
                public void onSuccess(HttpResult<List<FamilyBean>> listHttpResult) {
                    // Cleared first so the list matches the server response exactly.
                    families.clear();
                    families.addAll(listHttpResult.getData());
                    openPatientPicker();
                }
            });
        } else {
            openPatientPicker();
        }
    }


    /**
     * Rebuilds names from families so positions line up, then opens the popup with the first entry
     * preselected.
     */
    protected void openPatientPicker() {
        patientNames.clear();
        for (FamilyBean familyBean : families) {
            patientNames.add(familyBean.getName());
        }
        showPatientPopup(0);
        popup.show(rlPatient);
    }

    private void showPatientPopup(int selectedIndex) {
        // Uses the row's current width, so the popup is as wide as the row it opens under.
        popup = new SpinnerPopup(this, rlPatient.getWidth(), patientNames, selectedIndex);
        popup.setOnPopItemClick(new SpinnerPopup.OnPopItemClickListener() {
            @Override
            public void onPopItemClick(View view, int position, long id) {
                FamilyBean familyBean = families.get(position);
                // A member without a patient code cannot show a card: the member's message is
                // toasted instead and the row label stays as it was.
                if (TextUtils.isEmpty(familyBean.getPatient_code())) {
                    ToastUtils.show(familyBean.getMessage());
                } else {
                    tvPatient.setText(familyBean.getName());
                    showCardFor(familyBean);
                }
            }
        });

    }

    public void showCardFor(FamilyBean familyBean) {
        // A null card number counts as empty, so the code pages are hidden.
        showCardCode(familyBean.getMcard_no());
    }

    @OnClick({R2.id.rl_choose_patient})
    public void onClick(View view) {
        // The first tap loads the members; later taps reuse patientNames and preselect the first
        // name equal to the row label. For example, the label "选择就诊人" matches no name, so index 0
        // is used.
        if (view.getId() == IdRes.rl_choose_patient) {
            if (patientNames.size() == 0) {
                loadFamilies();
            } else {
                int selectedIndex = 0;
                for (int i = 0; i < patientNames.size(); i++) {
                    if (tvPatient.getText().equals(patientNames.get(i))) {
                        selectedIndex = i;
                        break;
                    }
                }
                showPatientPopup(selectedIndex);
                popup.show(view);
            }

        }
    }

}
