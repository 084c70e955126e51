/*
 * Lazily created singleton that keeps the game activity and fronts the channel SDKs.
 * setMainActivity loads the channel named by the sdkId config entry through SDKContainer and
 * passes the activity on. getUserSDK and isSupported read whatever SDKContainer currently holds.
 * When no container or user SDK exists, these queries return null or false instead of failing.
 */
package com.fenmetix.libsupersdk;

import android.app.Activity;
import android.content.res.Configuration;

import com.fenmetix.libsupersdk.asdk.AUserSDK;
import com.fenmetix.libsupersdk.common.NetworkManager;
import com.fenmetix.libsupersdk.sdk.SDKContainer;
import com.fenmetix.libsupersdk.util.DataHelper;

/**
 * SDK的入口：保存游戏的Activity，按配置的sdkId加载渠道
 */
public class SuperSDKInst {
    private static SuperSDKInst instance = null;
    private Activity mActivity = null;

    public static SuperSDKInst instance() {
        if (instance == null) {
            instance = new SuperSDKInst();
        }
        return instance;
    }

    /**
     * 保存Activity，加载渠道，并把Activity交给用户SDK、支付SDK和NetworkManager
     */
    public void setMainActivity(Activity activity) {
        mActivity = activity;
        SDKContainer container = SDKContainer.init(DataHelper.instance().getSdkConfig().get("sdkId"));
        if (container.getUserSDK() != null) {
            // The user SDK receives the activity through setActivity and the pay SDK through init;
            // a channel may have neither.
            container.getUserSDK().setActivity(activity);
        }
        if (container.getPaySDK() != null) {
            container.getPaySDK().init(activity);
        }
        NetworkManager.getInstance().init(activity);
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public AUserSDK getUserSDK() {
        return SDKContainer.instance() == null ? null : SDKContainer.instance().getUserSDK();
    }

    /**
     * 用户SDK是否支持funcName对应的功能
     */
    public boolean isSupported(String funcName) {
        AUserSDK userSDK = getUserSDK();
        return userSDK != null && userSDK.isSupported(userSDK, funcName);
    }

    public boolean isSplashEnabled() {
        // A missing key gives false; only "true", in any letter case, enables the splash.
        return Boolean.parseBoolean(DataHelper.instance().getSdkConfig().get("splash"));
    }

    public boolean isLandScape() {
        // Needs setMainActivity first, since mActivity starts null.
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
