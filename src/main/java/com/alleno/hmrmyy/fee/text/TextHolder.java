/*
 * Wraps a single string fixed at construction and only lets it be read.
 */
package com.alleno.hmrmyy.fee.text;

public class TextHolder {
     private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
