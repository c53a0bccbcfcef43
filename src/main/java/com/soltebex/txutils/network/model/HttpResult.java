/*
 * Wraps a server reply in a code, two messages and a payload of type T, and classifies it by code
 * alone. A code of 0 means success; isEmpty, isTokenInvalid and isTokenExpired compare the code
 * against TxException constants.
 */
package com.soltebex.txutils.network.model;

import com.soltebex.txutils.network.exception.TxException;

public class HttpResult<T> extends BaseBean {
    private int code;
    private String message;
    private String dev_message;
    private T data;

    /**
     * Leaves code at 0, so a result built this way reports isSuccess until setCode changes it.
     */
    public HttpResult() {
    }

    /**
     * Parameters run code, message, dev_message, data. Swapping the two message arguments still
     * compiles, because both are String.
     */
    public HttpResult(int code, String message, String dev_message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.dev_message = dev_message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDev_message() {
        return dev_message;
    }

    public void setDev_message(String dev_message) {
        this.dev_message = dev_message;
    }

    public boolean isEmpty() {
        return code == TxException.CODE_EMPTY_DATA;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isTokenInvalid() {
        return code == TxException.INVALID_TOKEN;
    }

    public boolean isTokenExpired() {
        return code == TxException.EXPIRED_TOKEN;
    }
}
