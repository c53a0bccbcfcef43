/*
 * Carries one group entry: its name and content text, a doctor_uid, a group_id and a num value,
 * with the three numeric values held as int.
 */
package com.soltebex.txutils.network.model;

/**
 * 随访列表
 */
public class GroupBean extends BaseBean{

    /**
     * content : 测试
     * doctor_uid : 2
     * group_id : 1
     * group_name : 测试项目
     * num : 2
     */

    private String content;
    /**
     * The int fields read 0 when never set, so a zero id looks the same as a missing one.
     */
    private int doctor_uid;
    private int group_id;
    private String group_name;
    private int num;

    public String getContent() {
        return content;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getNum() {
        return num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
