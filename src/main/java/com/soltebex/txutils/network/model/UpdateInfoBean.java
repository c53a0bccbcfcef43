/*
 * Update metadata: an int version code, a version name, a description and a url, all read-only.
 * The version code is a primitive, so it reads 0 when absent.
 */
package com.soltebex.txutils.network.model;

public class UpdateInfoBean extends BaseBean {
    private int version_code;
    private String version_name;
    private String description;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
