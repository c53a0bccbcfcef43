/*
 * Serializable holder of a single desc string, read through one getter.
 */
package com.soltebex.txutils.network.model;

public class AdviceDescription extends BaseBean {

    private String desc;

    public String getDesc() {
        return desc;
    }
}
