package com.soltebex.txutils.network.model;

public class LabelBean extends BaseBean {

    private int id;
    private String name;
    private String title;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
