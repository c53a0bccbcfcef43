/*
 * Binds a sectioned schedule list: header rows show a section title, and item rows show one expert
 * or ordinary-clinic slot with its noon code, remaining count and cost. Every entry must be a
 * RegisterSection, since both bind methods cast to it. Ordinary slots get fixed labels, while the
 * others show doctor name, department and, when present, a photo.
 */
package com.alleno.hmrmyy.appointment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.soltebex.txutils.adapter.base.BaseSectionQuickAdapter;
import com.soltebex.txutils.adapter.base.BaseViewHolder;
import com.soltebex.txutils.adapter.base.entity.SectionEntity;
import com.alleno.hmrmyy.appointment.AppointmentIds.ViewIds;
import com.alleno.hmrmyy.appointment.model.RegisterSection;
import com.soltebex.txutils.ImageLoaderManager;
import com.soltebex.txutils.network.model.ExpertsSchedule;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 就诊表适配器
 */

public class RegisterSectionAdapter extends BaseSectionQuickAdapter {

    /**
     * Used as the image loader's context for expert photos.
     */
    private Context context;

    public RegisterSectionAdapter(Context context, int layoutResId, int sectionHeadResId, List<RegisterSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // Narrows the generic header callback to RegisterSection; any other entry type throws
        // ClassCastException.
        convertHead(helper, (RegisterSection) item);
    }

    protected void convertHead(BaseViewHolder helper, RegisterSection section) {
        helper.setText(ViewIds.tv_section, section.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertExpert(helper, (RegisterSection) item);
    }

    protected void convertExpert(BaseViewHolder helper, RegisterSection item) {
        ExpertsSchedule.ExpertsBean expert = item.t;
        // Comparing from the literal side sends a null level name to the expert branch instead of
        // throwing.
        if ("普通".equals(expert.getReg_level_name())) {
            helper.setText(ViewIds.tv_expert, "普通号");
            helper.setText(ViewIds.tv_title, "普通医师");
        } else {
            // 专病号
            helper.setText(ViewIds.tv_expert, expert.getDoctor_name());
            helper.setText(ViewIds.tv_title, expert.getDept_name());
            if (!TextUtils.isEmpty(expert.getExpert_photo())) {
                ImageLoaderManager.getInstance().displayUrl(context, expert.getExpert_photo(), (ImageView) helper.getView(ViewIds.iv_avatar));
            }
        }
        helper.setText(ViewIds.tv_noon, expert.getNoon_code());
        int whole = expert.getTotal();
        int useNum = expert.getUsed();
        // Remaining slots are clamped at zero: total 10 with 12 used shows 剩0, while total 10 with
        // 3 used shows 剩7.
        helper.setText(ViewIds.tv_appoint_left, "剩" + (whole - useNum < 0 ? "0" : (whole - useNum)));
        // An empty or missing cost shows blank; otherwise it must parse as a number; "12.5" shows as 12.50元.
        helper.setText(ViewIds.tv_appoint_cost, TextUtils.isEmpty(item.t.getCost()) ? "" : new DecimalFormat("0.00").format(Double.parseDouble(item.t.getCost())) + "元");
    }
}
