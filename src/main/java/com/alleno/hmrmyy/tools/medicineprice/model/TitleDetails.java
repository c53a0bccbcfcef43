/*
 * Pairs a title with content for display. The constructor normalizes the content so that a null or
 * the literal text "null" becomes an empty string.
 */
package com.alleno.hmrmyy.tools.medicineprice.model;

public class TitleDetails {

    private String content;
    private String titile;

    public TitleDetails(String titile, String content) {
        this.titile = titile;
        // Only the constructor normalizes. setContent stores its argument unchanged, so
        // setContent(null) still leaves content null.
        if (content == null || content.equals("null")) {
            content = "";
        }
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitile() {
        return titile;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }
}
