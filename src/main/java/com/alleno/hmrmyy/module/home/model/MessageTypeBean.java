/*
 * Plain value holder that pairs an integer message type with two strings, msgType and
 * msgtypeContent; all three are set together by the only constructor and can later be changed one
 * at a time through setters.
 */
package com.alleno.hmrmyy.module.home.model;

/**
 * description: 消息类型实体
 */
public class MessageTypeBean {
    private int type;//消息类型
    private String msgType;//消息标签
    private String msgtypeContent;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied.
     */
    public MessageTypeBean(int type, String msgType, String msgtypeContent) {
        this.type = type;
        this.msgType = msgType;
        this.msgtypeContent = msgtypeContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgtypeContent() {
        return msgtypeContent;
    }

    public int getType() {
        return type;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgtypeContent(String msgtypeContent) {
        this.msgtypeContent = msgtypeContent;
    }

    public void setType(int type) {
        this.type = type;
    }

}
