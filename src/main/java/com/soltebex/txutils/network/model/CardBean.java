/*
 * A card entry with an int id and the card name, number and branch name as strings, exposed only
 * through getters.
 */
package com.soltebex.txutils.network.model;

public class CardBean extends BaseBean {

    private int id;
    private String card_name;
    private String number;
    private String branch_name;

    public int getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getNumber() {
        return number;
    }

    public String getBranch_name() {
        return branch_name;
    }
}
