/*
 * Carries one quest as plain state: counts, flags, text, author details and an image list, each
 * set and read through its own setter and getter with no checks or conversion. QuestDetailBean
 * holds one of these as its quest field, beside the replies. There is no constructor, so every int
 * starts at 0 and every String and the list start as null until a setter runs.
 */
package com.soltebex.txutils.network.model;

import java.util.List;

public class QuestBean extends BaseBean {
    
    /**
     * Nothing here validates values; a negative count or an empty string is stored and returned as
     * given.
     */
    private int                attention;
    private int                love;
    private String             avatar;
    private String             user_name;
    private int                id;
    private int                group;
    private String             title;
    private String             group_name;
    /**
     * is_loved and is_treaded are ints rather than booleans, so any value, not only 0 or 1,
     * round-trips unchanged.
     */
    private int                is_loved;
    private String             content;
    private int                comment;
    private int                loved_id;
    /**
     * create_time stays a String here; no parsing or format check happens, so the text is returned
     * exactly as set.
     */
    private String             create_time;
    private int                tread;
    private String             name;
    private int                aid;
    /**
     * Holds the list object passed to setImgs, not a copy.
     */
    private List<ImageBean>    imgs;
    private int                browse;
    private int                is_treaded;
    private int top;
    
    public int getAid() {
        return aid;
    }
    
    public int getAttention() {
        return attention;
    }
    
    public String getAvatar() {
        return avatar;
    }
    
    public int getBrowse() {
        return browse;
    }
    
    public int getComment() {
        return comment;
    }
    
    public String getContent() {
        return content;
    }
    
    public String getCreate_time() {
        return create_time;
    }
    
    public int getGroup() {
        return group;
    }
    
    public String getGroup_name() {
        return group_name;
    }
    
    public int getId() {
        return id;
    }
    
    /**
     * Returns the stored list itself, or null if setImgs was never called, so a caller that adds
     * or removes elements changes this bean's list too.
     */
    public List<ImageBean> getImgs() {
        return imgs;
    }
    
    public int getIs_loved() {
        return is_loved;
    }
    
    public int getIs_treaded() {
        return is_treaded;
    }
    
    public int getLove() {
        return love;
    }
    
    public int getLoved_id() {
        return loved_id;
    }
    
    public String getName() {
        return name;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getTop() {
        return top;
    }
    
    public int getTread() {
        return tread;
    }
    
    public String getUser_name() {
        return user_name;
    }
    
    public void setAid(int aid) {
        this.aid = aid;
    }
    
    public void setAttention(int attention) {
        this.attention = attention;
    }
    
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    
    public void setBrowse(int browse) {
        this.browse = browse;
    }
    
    public void setComment(int comment) {
        this.comment = comment;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    
    public void setGroup(int group) {
        this.group = group;
    }
    
    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setImgs(List<ImageBean> imgs) {
        this.imgs = imgs;
    }
    
    public void setIs_loved(int is_loved) {
        this.is_loved = is_loved;
    }
    
    public void setIs_treaded(int is_treaded) {
        this.is_treaded = is_treaded;
    }
    
    public void setLove(int love) {
        this.love = love;
    }
    
    public void setLoved_id(int loved_id) {
        this.loved_id = loved_id;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setTop(int top) {
        this.top = top;
    }
    
    public void setTread(int tread) {
        this.tread = tread;
    }
    
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
