/*
 * Wraps an expert schedule entry as a list section item. One constructor builds a header row from
 * a flag and its text; the other builds an item row holding an ExpertsBean.
 */
package com.alleno.hmrmyy.appointment.model;

import com.soltebex.txutils.adapter.base.entity.SectionEntity;
import com.soltebex.txutils.network.model.ExpertsSchedule;

public class RegisterSection extends SectionEntity<ExpertsSchedule.ExpertsBean> {

    public RegisterSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RegisterSection(ExpertsSchedule.ExpertsBean expertsBean) {
        super(expertsBean);
    }
}
