/*
 * Loads the outpatient prescriptions of one visit, lists them with their combined total and, in
 * pay mode, builds the order handed to the deposit payment route. A non-empty "from" extra selects
 * pay mode, with queryType "0". Without it the mode is view-only, with queryType "1" and the pay
 * button hidden. getTitleText and initData apply the same rule. initData resolves the register id,
 * either from the clinic_record JSON or from a register_id extra, and requests the recipes. The
 * callback then replaces the list, sums the costs in hundredths, shows or hides the header and
 * footer, and fills payData in pay mode. Tapping tv_pay sends payData as JSON through AppRouter.
 */
package com.alleno.hmrmyy.fee.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.hmrmyy.baselibrary.AppRouter;
import com.alleno.hmrmyy.baselibrary.util.EmptyViewHelper;
import com.alleno.hmrmyy.fee.adapter.FeeMenzhenListAdapter;
import com.alleno.hmrmyy.fee.FeeResources;
import com.alleno.hmrmyy.fee.model.FeePayMenzhenData;
import com.github.mzule.activityrouter.annotation.Router;
import com.soltebex.txutils.log.Logger2;
import com.soltebex.txutils.network.api.ClinicRecipeService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.ClinicRecipe;
import com.soltebex.txutils.network.model.ClinicRecordBean;
import com.soltebex.txutils.network.model.FeeMenzhenListBean;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.util.JsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 缴费门诊处方列表
 */

@Router("fee/fee_list")
public class FeeMenzhenListActivity extends BaseManagePayActivity {

    @BindView(FeeResources.IdRes.rcv_pay_menzhen_list)
    RecyclerView mRcvPayMenzhenList;
    @BindView(FeeResources.IdRes.tv_total_recipe)
    TextView mTvTotalRecipe;
    @BindView(FeeResources.IdRes.tv_all_total)
    TextView mTvAllTotal;
    @BindView(FeeResources.IdRes.tv_pay)
    TextView mTvPay;
    @BindView(FeeResources.IdRes.rl_top)
    RelativeLayout mRlTop;
    @BindView(FeeResources.IdRes.ll_bottom)
    LinearLayout mLlBottom;
    private FeeMenzhenListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is refilled in place (clear, then addAll)
     * and never reassigned.
     */
    private List<FeeMenzhenListBean> recipeList = new ArrayList<>();
    private FeePayMenzhenData payData = new FeePayMenzhenData();
    /**
     * Sum of the recipe costs in hundredths of the currency unit.
     */
    private int totalCost = 0;
    /**
     * Built as "|" before each recipe id, so ids 5 and 7 give "|5|7".
     */
    private StringBuffer recipeIds = new StringBuffer();
    /**
     * "0" means pay mode and "1" means view-only. The value is sent to getClinicRecipe and decides
     * whether payData is filled.
     */
    private String queryType = "0";
    private String idCard;
    private String registerId;
    private String recordId = "";
    private String seeTime;
    private String deptName;
    private String cardNo;

    /**
     * Copies the visit and its costs into payData. Yuan strings become whole hundredths: a total
     * of "12.5" becomes "1250". clinicRecord is used directly, so it must not be null.
     */
    private void fillPayData(ClinicRecipe clinicRecipe, ClinicRecordBean clinicRecord) {
        payData.setId_card(idCard);
        payData.setRegister_id(clinicRecord.getRegister_id());
        // DecimalFormat("0") rounds half-even, so a product of 1234.5 would give "1234".
        payData.setTotal_cost(new DecimalFormat("0").format(Double.parseDouble(clinicRecipe.getTotal_cost()) * 100));
        payData.setOper_code("alleno_app");
        payData.setOpen_id("");
        payData.setReg_level_name(clinicRecord.getReg_level_name());
        payData.setReg_date(clinicRecord.getRegister_date());
        payData.setDept_name(clinicRecord.getDept_name());
        payData.setDoctor_name(clinicRecord.getDoctor_name());
        payData.setPatient_name(clinicRecord.getPatient_name());

        // If the response has no prescription list, payData keeps any prescriptions it already
        // had.
        if (clinicRecipe.getPrescription_responses() != null) {
            List<FeePayMenzhenData.Prescriptions> list = new ArrayList<>();
            for (FeeMenzhenListBean prescription : clinicRecipe.getPrescription_responses()) {
                // The per-prescription cost goes through float, so "3.3" times 100 is about 330.0
                // and is formatted as "330".
                list.add(new FeePayMenzhenData.Prescriptions(new DecimalFormat("0").format(Float.parseFloat(prescription.getTotal_cost()) * 100),
                        prescription.getRecipe_no()));
            }
            payData.setPrescriptions(list);
        }


    }

    @Override
    public int getLayoutId() {
        return FeeResources.LayoutRes.activity_fee_list;
    }

    @Override
    public void initView() {
        mRcvPayMenzhenList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeeMenzhenListAdapter(FeeResources.LayoutRes.item_pay_menzhen_list, recipeList);
        mRcvPayMenzhenList.setAdapter(adapter);
        // EmptyViewHelper attaches an empty view to this list and adapter.
        EmptyViewHelper.showEmptyView(this, mRcvPayMenzhenList, adapter);

    }

    @Override
    public void initData() {
        String from = getIntent().getStringExtra("from");
        String clinic_record = getIntent().getStringExtra("clinic_record");
        recordId = getIntent().getStringExtra("id");
        final ClinicRecordBean clinicRecord = JsonUtils.fromJson(clinic_record, ClinicRecordBean.class);
        seeTime = getIntent().getStringExtra("see_time");
        // Same mode rule as getTitleText, applied again here before the request is made.
        if (!TextUtils.isEmpty(from)) {
            queryType = "0";
        } else {
            mTvPay.setVisibility(View.GONE);
            queryType = "1";
        }
        // Without clinic_record, the register id comes from its own extra, and deptName stays
        // unset.
        if (clinicRecord != null) {
            registerId = clinicRecord.getRegister_id();
            deptName = clinicRecord.getDept_name();
        } else {
            registerId = getIntent().getStringExtra("register_id");
        }

        idCard = getIntent().getStringExtra("id_card");
        cardNo = getIntent().getStringExtra("mCard_no");
        Logger2.log(registerId);
        ClinicRecipeService.getClinicRecipe(recordId, registerId, queryType, new ResultCallback<HttpResult<ClinicRecipe>>(FeeMenzhenListActivity.this) {
            @Override
            public void onSuccess(HttpResult<ClinicRecipe> result) {
                // The list is cleared first so that a repeated response replaces the old rows
                // instead of adding to them.
                recipeList.clear();
                if (result.getData() != null) {
                    recipeList.addAll(result.getData().getPrescription_responses());
                    adapter.notifyDataSetChanged();
                    if (recipeList.size() == 0) {
                        // The total header and the pay footer are hidden when the response has no
                        // recipes.
                        mRlTop.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                    } else {
                        mRlTop.setVisibility(View.VISIBLE);
                        mLlBottom.setVisibility(View.VISIBLE);
                    }
                    // The totals are reset so that they reflect only this response.
                    totalCost = 0;
                    recipeIds = new StringBuffer();
                    for (FeeMenzhenListBean feeMenzhenList : recipeList) {
                        String total_cost = feeMenzhenList.getTotal_cost();//处方交易价格
                        if (!TextUtils.isEmpty(total_cost))
                            totalCost += Math.round(Float.parseFloat(total_cost) * 100);
                        recipeIds.append("|" + feeMenzhenList.getRecipe_id());
                    }

                    // Float division prints without padding: 1234 shows as "12.34", 1250 as "12.5"
                    // and 1200 as "12.0".
                    String totalTxt = "" + totalCost * 1.f / 100;
                    mTvTotalRecipe.setText(totalTxt);
                    mTvAllTotal.setText(totalTxt);
                    // Only pay mode needs the order data for tv_pay.
                    if ("0".equals(queryType)) {
                        fillPayData(result.getData(), clinicRecord);
                    }

                }
            }

            @Override
            public void onError(TxException e) {
            }
        });
    }

    @Override
    protected String getTitleText() {
        // Picks the title with the same "from" rule that initData uses, so the title and the query
        // mode agree.
        String title_str;
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            queryType = "0";
            title_str = "门诊缴费详情";
        } else {
            mTvPay.setVisibility(View.GONE);
            queryType = "1";
            title_str = "门诊处方缴费明细";
        }
        return title_str;
    }

    @OnClick(FeeResources.IdRes.tv_pay)
    public void onClick(View view) {
        if (view.getId() == FeeResources.IdRes.tv_pay) {
            // The JSON and the other values are concatenated into the route unencoded. The deposit
            // screen receives the order, department, card number and visit time.
            AppRouter.openUrl("fee/pay_deposit?pay_deposit_data=" + JsonUtils.toJson(payData) +
                    "&dept_name=" + deptName + "&mCard_no=" + cardNo + "&see_time=" + seeTime);
        }

    }
}
