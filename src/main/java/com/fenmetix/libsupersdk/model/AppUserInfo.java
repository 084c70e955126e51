/*
 * Exposes only the SDK uid and backend message of a UserInfo to the game; on a failed login the
 * uid is empty.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 返回给游戏的账号信息
 */
public class AppUserInfo {
    private UserInfo userInfo;

    public AppUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 超级SDK账号ID，验证失败时为""
     */
    public String getUid() {
        return userInfo.getSuperSDKUid();
    }

    public String getMsg() {
        return userInfo.getMsg();
    }
}
