/*
 * Binds each test to a list row with its name, its date and its code, with labeled prefixes on the
 * last two.
 */
package com.alleno.hmrmyy.report.examine.adapter;

import com.alleno.hmrmyy.report.R;
import com.soltebex.txutils.adapter.base.BaseQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.util.StringUtils;
import com.soltebex.txutils.network.model.ExamineBean;

import java.util.List;

public class ExamineListAdapter extends BaseQuickAdapter<ExamineBean> {

    public ExamineListAdapter(List<ExamineBean> data) {
        super(R.layout.item_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineBean item) {
        // nullToEmpty keeps missing fields from showing as text, so a row with no date still shows
        // only the date label.
        helper.setText(R.id.tvName, StringUtils.nullToEmpty(item.getName()))
                .setText(R.id.tvTime, "检验日期：" + StringUtils.nullToEmpty(item.getExecute_date()))
                .setText(R.id.tvDept, "检验单号：" + StringUtils.nullToEmpty(item.getExamine_code()));
    }
}
