/*
 * Pairs a list of DoctorBean with a list of NormalBean, exposed through getters and setters and
 * nothing else.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class DoctorResult extends BaseBean {

    /**
     * These fields have no access modifier, so other classes in this package can read and replace
     * them without going through the setters.
     */
    List<DoctorBean> experts;
    List<NormalBean> normal;

    public List<DoctorBean> getExperts() {
        return experts;
    }

    public List<NormalBean> getNormal() {
        return normal;
    }

    public void setExperts(List<DoctorBean> experts) {
        this.experts = experts;
    }

    public void setNormal(List<NormalBean> normal) {
        this.normal = normal;
    }
}
