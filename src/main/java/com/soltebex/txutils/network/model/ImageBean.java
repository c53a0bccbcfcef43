/*
 * Serializable holder of one url string, read through a getter.
 */
package com.soltebex.txutils.network.model;

public class ImageBean extends BaseBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
