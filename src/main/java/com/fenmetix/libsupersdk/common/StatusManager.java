/*
 * Lazily created singleton holding three flags, all false at start. UserSDKCallback sets init on
 * initSuccess, and each flag changes only through its setter.
 */
package com.fenmetix.libsupersdk.common;

/**
 * SDK的状态：是否初始化、是否正在支付、是否正在登录
 */
public class StatusManager {
    private static StatusManager instance = null;
    private boolean init = false;
    private boolean paying = false;
    private boolean logging = false;

    public static StatusManager getInstance() {
        if (instance == null) {
            instance = new StatusManager();
        }
        return instance;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean logging) {
        // SuperSDKWrapper.onResume clears this, as LifecycleTest checks.
        this.logging = logging;
    }
}
