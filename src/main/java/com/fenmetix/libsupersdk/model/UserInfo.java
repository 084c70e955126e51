/*
 * Views the login reply: uid comes from the data object, and the message from msg, which holds the
 * request error when nothing came back.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 后台登录验证的结果
 */
public class UserInfo {
    private AResData data;

    public UserInfo(AResData data) {
        this.data = data;
    }

    public boolean isOk() {
        return data.isOk();
    }

    public String getSuperSDKUid() {
        return data.get("uid");
    }

    public String getMsg() {
        return data.getMsg();
    }
}
