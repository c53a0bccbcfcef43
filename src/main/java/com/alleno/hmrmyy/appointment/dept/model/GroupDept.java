/*
 * Holds one named group of departments. It is Serializable so a list of groups can travel in
 * fragment arguments, which DeptFragment reads under the "group" key.
 */
package com.alleno.hmrmyy.appointment.dept.model;

import com.soltebex.txutils.network.model.DeptBean;

import java.io.Serializable;
import java.util.List;

public class GroupDept implements Serializable {

    private List<DeptBean.DeptsBean> depts;
    private String tag;

    public GroupDept() {
    }

    public GroupDept(String s, List<DeptBean.DeptsBean> deptList) {
        tag = s;
        // The list is kept by reference, not copied.
        depts = deptList;
    }

    public List<DeptBean.DeptsBean> getDepts() {
        return depts;
    }

    public String getTag() {
        return tag;
    }

    public void setDepts(List<DeptBean.DeptsBean> depts) {
        this.depts = depts;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
