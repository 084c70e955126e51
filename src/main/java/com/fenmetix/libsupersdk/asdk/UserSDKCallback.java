/*
 * Lazily created singleton that channel SDKs report user events to; each method forwards to the
 * one stored listener when present. Only initSuccess also changes state, by marking StatusManager
 * initialized. PaySDKCallback reads the same listener field, so setSDKListener governs both paths.
 */
package com.fenmetix.libsupersdk.asdk;

import com.fenmetix.libsupersdk.common.StatusManager;
import com.fenmetix.libsupersdk.isdk.ISDKListener;
import com.fenmetix.libsupersdk.model.AppUserInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;

/**
 * 用户类回调，转发给游戏设置的ISDKListener；未设置时丢弃
 */
public class UserSDKCallback {
    private static UserSDKCallback instance = null;
    /**
     * 游戏的监听，PaySDKCallback也转发给它
     */
    ISDKListener listener = null;

    public static UserSDKCallback getInstance() {
        if (instance == null) {
            instance = new UserSDKCallback();
        }
        return instance;
    }

    public void setSDKListener(ISDKListener sdkListener) {
        // Replaces any earlier listener; passing null silences all forwarding, user and pay alike.
        listener = sdkListener;
    }

    public void initSuccess() {
        // Set before the null check, so init counts as done even when no listener hears it.
        StatusManager.getInstance().setInit(true);
        if (listener != null) {
            listener.initSuccess();
        }
    }

    public void initFail(ErrorInfo error) {
        if (listener != null) {
            listener.initFail(error);
        }
    }

    public void loginSuccess(AppUserInfo userInfo) {
        if (listener != null) {
            listener.loginSuccess(userInfo);
        }
    }

    public void loginFail(AppUserInfo userInfo) {
        if (listener != null) {
            listener.loginFail(userInfo);
        }
    }

    public void accountSwitchSuccess(AppUserInfo userInfo) {
        if (listener != null) {
            listener.accountSwitchSuccess(userInfo);
        }
    }

    public void accountSwitchFail(AppUserInfo userInfo) {
        if (listener != null) {
            listener.accountSwitchFail(userInfo);
        }
    }

    public void logoutSuccess() {
        if (listener != null) {
            listener.logoutSuccess();
        }
    }

    public void logoutFail(ErrorInfo error) {
        if (listener != null) {
            listener.logoutFail(error);
        }
    }

    /**
     * Forwarded like the rest; the example game finishes its activity when it gets this.
     */
    public void exitPage() {
        if (listener != null) {
            listener.exitPage();
        }
    }

    public void pausePage() {
        if (listener != null) {
            listener.pausePage();
        }
    }
}
