/*
 * Pairs a title with content text for display, turning missing content into an empty string when
 * the object is built.
 */
package com.alleno.hmrmyy.tools.serviceprice.model;

public class TitleDetails {
    private String titile;
    private String content;

    public TitleDetails(String titile, String content) {
        this.titile = titile;
        // Both a real null and the literal text "null" become "", so new TitleDetails("Fee", null)
        // and new TitleDetails("Fee", "null") both give getContent() == "".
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

    /**
     * Unlike the constructor, the setter stores null or "null" unchanged.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }
}
