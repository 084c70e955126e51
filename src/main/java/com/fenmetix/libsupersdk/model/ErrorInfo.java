/*
 * Immutable pair of action and message.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 返回给游戏的错误信息，action取自ErrorAction
 */
public class ErrorInfo {
    private String action;
    private String msg;

    public ErrorInfo() {
        // The no-argument form leaves action null and message empty, so getAction can return null.
        this(null, "");
    }

    public ErrorInfo(String action, String msg) {
        this.action = action;
        this.msg = msg;
    }

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }
}
