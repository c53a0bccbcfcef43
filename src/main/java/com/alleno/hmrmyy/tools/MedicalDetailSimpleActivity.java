/*
 * Shows the price, category, unit and name of one priced item. The item comes in through the
 * launching intent. The screen title sets both the header text and the display mode. Only the
 * passed item's code is used: the fields shown are filled from a detail lookup on the server. They
 * are cleared when no item was passed or the lookup fails.
 */
package com.alleno.hmrmyy.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alleno.hmrmyy.R;
import com.alleno.hmrmyy.baselibrary.base.BaseTitleActivity;
import com.soltebex.txutils.network.api.MedicineService;
import com.soltebex.txutils.network.callback.ResultCallback;
import com.soltebex.txutils.network.exception.TxException;
import com.soltebex.txutils.network.model.HttpResult;
import com.soltebex.txutils.network.model.TxMedicine;

public class MedicalDetailSimpleActivity extends BaseTitleActivity {

    @BindView(R.id.tv_medical_name)
    TextView tvMedicalName;
    @BindView(R.id.tv_type_name)
    TextView tvType;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_type_tip)
    TextView tvTypeTip;
    @BindView(R.id.ll_spec)
    View llSpec;
    @BindView(R.id.iv_medical_head)
    ImageView ivHead;

    /**
     * The title extra sets more than the header. initData also compares it to a fixed literal to
     * decide between service and medicine layout, so callers must pass that exact title for the
     * service mode.
     */
    public static void start(Context context, TxMedicine medicine, String title) {
        Intent intent = new Intent(context, MedicalDetailSimpleActivity.class);
        intent.putExtra("medicine", medicine);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return ToolsResources.LayoutRes.tools_activity_medical_detail;
    }

    @Override
    public void initData() {
        // The title acts as a mode flag. Only an exact match with this literal hides the spec row,
        // changes the type caption and swaps in the service icon.
        boolean isServicePrice = "服务价格详情".equals(getIntent().getStringExtra("title"));
        final TxMedicine medicine = (TxMedicine) getIntent().getSerializableExtra("medicine");
        if (isServicePrice) {
            llSpec.setVisibility(View.GONE);
            tvTypeTip.setText("类    型：");
            ivHead.setImageResource(ToolsResources.DrawableRes.ic_service);
        }
        if (medicine != null) {
            // Only item_code is sent. The passed object's other fields are ignored, and the fields
            // shown come from the server's copy.
            MedicineService.loadMedicineDetail(medicine.getItem_code(), new ResultCallback<HttpResult<TxMedicine>>(this) {
                @Override
                public void onError(TxException e) {
                    // On failure all four fields are blanked, the same as when no item was passed.
                    tvCost.setText("");
                    tvMedicalName.setText("");
                    tvSpec.setText("");
                    tvType.setText("");
                }

                @Override
                public void onSuccess(HttpResult<TxMedicine> result) {
                    // A null result or null data leaves the fields as the layout inflated them.
                    if (result != null && result.getData() != null) {
                        TxMedicine medicine = result.getData();
                        // The price is shown with the yuan unit appended, so a price of 12.5
                        // displays as 12.5元.
                        tvCost.setText(medicine.getItem_price() + "元");
                        tvType.setText(medicine.getItem_category());
                        tvSpec.setText(medicine.getItem_measure_unit());
                        tvMedicalName.setText(medicine.getItem_name());
                    }
                }
            });
        } else {
            // With no item there is nothing to look up, so the fields are blanked at once.
            tvCost.setText("");
            tvMedicalName.setText("");
            tvSpec.setText("");
            tvType.setText("");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }
}
