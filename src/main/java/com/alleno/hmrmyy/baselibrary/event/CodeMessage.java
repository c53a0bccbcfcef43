/*
 * Immutable event that pairs an int code with a message string; the meaning of each code is agreed
 * between whoever posts and reads it.
 */
package com.alleno.hmrmyy.baselibrary.event;

/**
 * An event carrying a code and a text, e.g. code 0 with the url of a newly uploaded avatar.
 */
public class CodeMessage {
    private int code;
    private String msg;

    public CodeMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
