/*
 * One img string. Being Serializable, it can travel as an Intent extra.
 */
package com.soltebex.txutils.network.model;

public class TxFile extends BaseBean {

    private String img;

    public String getImg() {
        return img;
    }
}
