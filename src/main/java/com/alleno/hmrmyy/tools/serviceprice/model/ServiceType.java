/*
 * Holds a serializable service type record made of mtId, mtIds and name, set and read through
 * plain getters and setters with no checks, so any field may be null.
 */
package com.alleno.hmrmyy.tools.serviceprice.model;

import java.io.Serializable;

public class ServiceType implements Serializable {
    /**
     * Fixing the serial version keeps instances serialized earlier readable after compatible
     * changes to this class.
     */
    private static final long serialVersionUID = 1l;
    private String mtId;
    private String mtIds;
    private String name;

    public String getMtId() {
        return mtId;
    }

    public String getMtIds() {
        return mtIds;
    }

    public String getName() {
        return name;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public void setMtIds(String mtIds) {
        this.mtIds = mtIds;
    }

    public void setName(String name) {
        this.name = name;
    }
}
