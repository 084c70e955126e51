/*
 * Holds the keys that read UC settings from the SDK config map, plus the manifest meta-data key
 * for debug mode.
 */
package com.fenmetix.libsupersdk.sdk;

/**
 * SDK配置信息
 */
public class SDKConfig {
    // CP的标识ID
    public static final String KEY_CPID = "ANDUCSDK_CPID";
    // 游戏标识ID
    public static final String KEY_GAMEID = "ANDUCSDK_GAMEID";
    // 服务器分区号
    public static final String KEY_SERVERID = "ANDUCSDK_SERVERID";
    // 显示账号名的标题
    public static final String KEY_ACCOUNTTITLE = "ANDUCSDK_ACCOUNTTITLE";
    // 支付结果回调的通知URL
    public static final String KEY_PAYNOTIFYURL = "ANDUCSDK_PAYNOTIFYURL";
    /**
     * Chooses the login UI style; only USE_STANDARD changes it from the widget default.
     */
    public static final String KEY_LOGINFACETYPE = "ANDUCSDK_LOGINFACETYPE";

    /**
     * Read as a boolean from application meta-data, and reused as the key of the debug flag in
     * login verification extras.
     */
    public static final String IS_DEBUG = "IS_DEBUG";
}
