/*
 * Shared base for channel SDKs. init stores the activity, while isSupported and call are by-name
 * hooks that report false and do nothing until a subclass overrides them.
 */
package com.fenmetix.libsupersdk.asdk;

import android.app.Activity;

import java.util.Map;

/**
 * SDK扩展的公共抽象类
 */
public abstract class ASDK {
    /**
     * 游戏的Activity
     */
    protected Activity mActivity;

    public void init(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * sdk是否支持funcName对应的功能，默认不支持
     */
    public boolean isSupported(Object sdk, String funcName) {
        return false;
    }

    /**
     * 调用sdk中funcName对应的功能，默认什么也不做
     */
    public void call(Object sdk, String funcName, Map<String, String> params) {
    }
}
