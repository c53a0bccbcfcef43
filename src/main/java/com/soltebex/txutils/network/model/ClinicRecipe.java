/*
 * A total cost string plus a list of FeeMenzhenListBean entries. The getter returns the list
 * itself, or null if it was never set.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class ClinicRecipe extends BaseBean {

    private String total_cost;
    private List<FeeMenzhenListBean> prescription_responses;

    public String getTotal_cost() {
        return total_cost;
    }

    public List<FeeMenzhenListBean> getPrescription_responses() {
        return prescription_responses;
    }
}
