/*
 * Binds each test result item to a row showing its name, value, unit and reference range. It then
 * tints the row and sets an icon according to the item's status.
 */
package com.alleno.hmrmyy.report.examine.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.alleno.hmrmyy.report.R;
import com.soltebex.txutils.network.model.ExamineDetailBean;

import java.util.List;

public class ExamineDetailAdapter extends BaseQuickAdapter<ExamineDetailBean> {

    public ExamineDetailAdapter(List<ExamineDetailBean> data) {
        // Each row uses item_inspection_detail, which must contain every id set in convert.
        super(R.layout.item_inspection_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineDetailBean item) {
        // Only the status branches below carry a rule.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvResult, item.getValue())
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvRange, item.getRange());
        // status may be null, and then takes the last branch; only "danger", "high" and
        // "low" get a tint and an icon.
        String status = item.getStatus();
        if ("danger".equals(status)) {
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f9e4e4"));
            helper.setImageResource(R.id.ivConsult, R.drawable.ic_examine_danger);
        } else if ("high".equals(status)) {
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#fdf6f4"));
            helper.setImageResource(R.id.ivConsult, R.drawable.ic_examine_high);
        } else if ("low".equals(status)) {
            helper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f3fcf2"));
            helper.setImageResource(R.id.ivConsult, R.drawable.ic_examine_low);
        } else {
            // Unflagged rows only force the result and range text to black; they set no background
            // and no icon.
            helper.setTextColor(R.id.tvResult, ContextCompat.getColor(mContext, R.color.black));
            helper.setTextColor(R.id.tvRange, ContextCompat.getColor(mContext, R.color.black));
        }
    }
}
