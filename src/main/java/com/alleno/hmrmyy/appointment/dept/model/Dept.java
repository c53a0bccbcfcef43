/*
 * Wraps a department for a sectioned list, either as an item row holding the department or as a
 * header row with a title.
 */
package com.alleno.hmrmyy.appointment.dept.model;

import com.soltebex.txutils.adapter.base.entity.SectionEntity;
import com.soltebex.txutils.network.model.DeptBean;

public class Dept extends SectionEntity<DeptBean.DeptsBean> {

    public Dept(DeptBean.DeptsBean deptsBean) {
        super(deptsBean);
    }

    public Dept(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
