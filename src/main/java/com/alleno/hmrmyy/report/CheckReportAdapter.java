/*
 * Fills one item_check row per CheckReportBean with department name, study time and check serial
 * number.
 */
package com.alleno.hmrmyy.report;

import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.network.model.CheckReportBean;
import com.soltebex.txutils.util.StringUtils;

import java.util.List;

public class CheckReportAdapter extends BaseQuickAdapter<CheckReportBean> {
    public CheckReportAdapter(List<CheckReportBean> listData) {
        super(R.layout.item_check, listData);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckReportBean item) {
        // Each null field shows as empty text. Time and serial number keep their label prefix even
        // when empty.
        holder.setText(R.id.tvName, StringUtils.nullToEmpty(item.getDept_name()))
                .setText(R.id.tvTime, "检查日期：" + StringUtils.nullToEmpty(item.getStudy_time()))
                .setText(R.id.tvDept, "检查单号：" + StringUtils.nullToEmpty(item.getCheck_serial_no()));
    }
}
