/*
 * Holds three values, arrangement, critical_value and service_order, each as a String even when
 * the data is a number such as 3, 7 or 2, so callers must parse before counting or comparing.
 */
package com.soltebex.txutils.network.model;

/**
 * 危急值与手术提示
 */
public class IndexValueBean extends BaseBean {


    /**
     * arrangement : 3
     * critical_value : 7
     * service_order : 2
     */

    private String arrangement;//手术安排
    private String critical_value;//危急值
    private String service_order;//待联系

    public String getArrangement() {
        return arrangement;
    }

    public void setArrangement(String arrangement) {
        this.arrangement = arrangement;
    }

    public String getCritical_value() {
        return critical_value;
    }

    public void setCritical_value(String critical_value) {
        this.critical_value = critical_value;
    }

    public String getService_order() {
        return service_order;
    }

    public void setService_order(String service_order) {
        this.service_order = service_order;
    }
}
