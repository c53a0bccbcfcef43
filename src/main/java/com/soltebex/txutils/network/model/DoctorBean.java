/*
 * A doctor summary made of expert id, name, title and avatar. It is built either empty or copied
 * from a DeptDetailBean.ExpertsBean.
 */
package com.soltebex.txutils.network.model;

public class DoctorBean extends BaseBean {

    private String expert_id;
    private String name;
    private String title;
    private String avatar;

    public DoctorBean() {
    }

    /**
     * Copies the four values one by one through the expert's getters; a null expert throws
     * NullPointerException.
     */
    public DoctorBean(DeptDetailBean.ExpertsBean expert) {
        expert_id = expert.getExpert_id();
        name = expert.getName();
        title = expert.getTitle();
        avatar = expert.getAvatar();
    }

    public String getExpert_id() {
        return expert_id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }
}
