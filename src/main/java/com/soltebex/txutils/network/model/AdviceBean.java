/*
 * One advice entry, made of type, date and doctor strings plus a list of AdviceDescription items.
 * It has getters only, and getDesc returns the held list itself.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class AdviceBean extends BaseBean {

    private String type;
    private String date;
    private String doctor;
    private List<AdviceDescription> desc;

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getDoctor() {
        return doctor;
    }

    public List<AdviceDescription> getDesc() {
        return desc;
    }
}
