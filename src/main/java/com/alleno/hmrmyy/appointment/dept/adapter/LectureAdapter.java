/*
 * Binds video lectures exactly as ExpertCaseAdapter binds cases, to the same row layout and views.
 */
package com.alleno.hmrmyy.appointment.dept.adapter;

import com.soltebex.txutils.network.model.ExpertNewsBean;

import java.util.List;

/**
 * A doctor's video lectures, shown as the cases are.
 */
public class LectureAdapter extends ExpertCaseAdapter {

    public LectureAdapter(List<ExpertNewsBean.NewsBean> data) {
        super(data);
    }
}
