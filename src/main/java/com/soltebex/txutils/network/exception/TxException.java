/*
 * Carries a numeric server result code together with a display text. A private static switch picks
 * that text from the code or, for codes it does not list, from a supplied message. Every
 * constructor except the String one passes that text on to the String constructor, which hands it
 * to Exception and stores it as the detail text; the calling constructor then sets the code.
 * Callers read getResultCode, getMessage or getDetailMessage, and isEmpty tests for
 * CODE_EMPTY_DATA.
 */
package com.soltebex.txutils.network.exception;

import android.text.TextUtils;

import com.soltebex.txutils.network.model.HttpResult;

public class TxException extends Exception {
    /**
     * 系统错误
     */
    public static final int SYSTEM_ERROR = 30001;

    /**
     * 权限认证失败
     */
    public static final int PERMISSSION_DENIED = 30002;

    /**
     * client_id不正确
     */
    public static final int INVALID_CLIENTID = 30003;

    /**
     * 用户名或密码错误
     */
    public static final int WRONG_USERNAME = 30004;

    /**
     * 验证码错误
     */
    public static final int INVALID_EXPIRED_CAPTCHA = 30005;

    /**
     * 登录已失效，请重新登录
     */
    public static final int INVALID_TOKEN = 30006;

    /**
     * 登录已过期，请重新登录
     */
    public static final int EXPIRED_TOKEN = 30007;

    /**
     * 用户已存在
     */
    public static final int USER_EXIST = 30008;

    /**
     * 记录已存在
     */
    public static final int RECORD_EXIST = 30009;

    /**
     * 发送失败，请重试
     */
    public static final int SEND_FAILED = 30010;

    /**
     * 数据不全
     */
    public static final int EMPTY_PARAM  = 30011;

    /**
     * 暂无数据
     */
    public static final int NO_RECORD = 30012;

    /**
     * 连接超时，请重试
     */
    public static final int CONNECT_TIMEOUT = 30013;

    /**
     * 服务未找到
     */
    public static final int SERVICE_NOTFOUND = 30014;

    /**
     * 原密码错误
     */
    public static final int INVALID_OLDPWD = 30015;

    /**
     * 密码未初始化
     */
    public static final int PWD_NOTINIT = 30020;

    /**
     * 密码过于简单，请重新设置
     */
    public static final int PWD_SIMPLE = 30021;

    /**
     * 未登记手机号
     */
    public static final int NO_PHONE = 30022;

    /**
     * 验证码发送失败
     */
    public static final int SMS_SENDFAIL = 30030;

    /**
     * 验证码错误
     */
    public static final int WRONG_CODE = 30031;

    /**
     * 12小时内只能发送10次验证码
     */
    public static final int CODE_SEND_LIMIT = 30032;

    /**
     * 数据为空
     */
    public static final int CODE_EMPTY_DATA = 30300;

    /**
     * Stays 0 when the instance is built from the String constructor alone, because only the other
     * three constructors assign it.
     */
    private int resultCode;
    /**
     * Detail text of this instance, returned by getDetailMessage.
     */
    private String detailMessage = "";

    /**
     * An unlisted code falls to the default branch with an empty message, so for example new
     * TxException(99) gets the text 未知错误.
     */
    public TxException(int resultCode) {
        this(getTxExceptionMessage(resultCode, ""));
        this.resultCode = resultCode;
    }

    /**
     * For an unlisted code such as 30300 with message "x", getMessage gives "x". For a listed code
     * such as 30006, getMessage uses the fixed text and ignores the message.
     */
    public TxException(int resultCode, String message) {
        this(getTxExceptionMessage(resultCode, message));
        this.resultCode = resultCode;
        // Overwrites the detail text with the raw message, even for a known code, so
        // getDetailMessage can differ from getMessage.
        this.detailMessage = message;
    }

    /**
     * Code and message come from the server result, and a null result throws NullPointerException.
     * Unlike the two-argument constructor, the detail text stays equal to the mapped text rather
     * than the raw server message.
     */
    public TxException(HttpResult result) {
        this(getTxExceptionMessage(result.getCode(), result.getMessage()));
        this.resultCode = result.getCode();
    }

    /**
     * The field initializer runs after super here, so detailMessage is first reset to empty and
     * then set. The delegating constructors rely on this to get a detail text equal to getMessage.
     */
    public TxException(String detailMessage) {
        super(detailMessage);
        this.detailMessage = detailMessage;
    }

    /**
     * Returns the display text for the code; INVALID_EXPIRED_CAPTCHA
     * and WRONG_CODE give the same text.
     */
    private static String getTxExceptionMessage(int code, String msg) {
        String detailMessage;
        switch (code) {
            case SYSTEM_ERROR:
                detailMessage = "系统错误";
                break;
            case PERMISSSION_DENIED:
                detailMessage = "权限认证失败";
                break;
            case INVALID_CLIENTID:
                detailMessage = "client_id不正确";
                break;
            case WRONG_USERNAME:
                detailMessage = "用户名或密码错误";
                break;
            case INVALID_EXPIRED_CAPTCHA:
                detailMessage = "验证码错误";
                break;
            case INVALID_TOKEN:
                detailMessage = "登录已失效，请重新登录";
                break;
            case EXPIRED_TOKEN:
                detailMessage = "登录已过期，请重新登录";
                break;
            case USER_EXIST:
                detailMessage = "用户已存在";
                break;
            case RECORD_EXIST:
                detailMessage = "记录已存在";
                break;
            case SEND_FAILED:
                detailMessage = "发送失败，请重试";
                break;
            case EMPTY_PARAM:
                detailMessage = "数据不全";
                break;
            case NO_RECORD:
                detailMessage = "暂无数据";
                break;
            case CONNECT_TIMEOUT:
                detailMessage = "连接超时，请重试";
                break;
            case SERVICE_NOTFOUND:
                detailMessage = "服务未找到";
                break;
            case INVALID_OLDPWD:
                detailMessage = "原密码错误";
                break;
            case PWD_NOTINIT:
                detailMessage = "密码未初始化";
                break;
            case PWD_SIMPLE:
                detailMessage = "密码过于简单，请重新设置";
                break;
            case NO_PHONE:
                detailMessage = "未登记手机号";
                break;
            case SMS_SENDFAIL:
                detailMessage = "验证码发送失败";
                break;
            case WRONG_CODE:
                detailMessage = "验证码错误";
                break;
            case CODE_SEND_LIMIT:
                detailMessage = "12小时内只能发送10次验证码";
                break;
            // Unlisted codes, CODE_EMPTY_DATA among them, use msg when it is neither null nor
            // empty and otherwise use 未知错误. TextUtils.isEmpty treats null as empty, so a null
            // message does not throw.
            default:
                detailMessage = TextUtils.isEmpty(msg) ? "未知错误" : msg;
                break;
        }
        return detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Checks only the code, so an instance from the String constructor, whose code is 0, is never
     * empty.
     */
    public boolean isEmpty() {
        return resultCode == CODE_EMPTY_DATA;
    }
}
