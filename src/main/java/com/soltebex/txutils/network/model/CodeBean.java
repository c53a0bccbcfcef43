/*
 * Serializable wrapper around a single code string, read-only.
 */
package com.soltebex.txutils.network.model;

public class CodeBean extends BaseBean {

    private String code;

    public String getCode() {
        return code;
    }
}
