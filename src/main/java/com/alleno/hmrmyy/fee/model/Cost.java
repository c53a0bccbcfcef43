/*
 * Holds one row of a cost breakdown as six strings that are set once in the constructor and only
 * read afterwards.
 */
package com.alleno.hmrmyy.fee.model;

/**
 * 费用明细的一行：项目、规格、单位、单价、数量、金额
 */
public class Cost {
    private String project;
    private String type;
    private String unit;
    /**
     * Price, quantity and cost stay text, so no arithmetic or number formatting is applied; they
     * are shown as received.
     */
    private String price;
    private String num;
    private String cost;

    public Cost(String project, String type, String unit, String price, String num, String cost) {
        this.project = project;
        this.type = type;
        this.unit = unit;
        this.price = price;
        this.num = num;
        this.cost = cost;
    }

    public String getProject() {
        return project;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getCost() {
        return cost;
    }
}
