/*
 * A serializable response that holds a title string and a content string, read through getters
 * only.
 */
package com.soltebex.txutils.network.model;

public class AboutHosBean extends BaseBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
