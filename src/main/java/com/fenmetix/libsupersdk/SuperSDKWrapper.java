/*
 * Static entry points that the game's host Activity calls from each lifecycle callback, forwarding
 * the event to the user SDK held by SuperSDKInst. onCreate must run first: it registers the
 * Activity, and every other method here forwards nothing while
 * SuperSDKInst.instance().getmActivity() is null. Each forward is also gated by
 * SuperSDKInst.instance().isSupported with a fixed name, after which the SDK object is cast to the
 * matching lifecycle interface. pause and resume also wait until StatusManager reports init.
 * onStop and onStart share the isStop flag, which pauses NetworkManager's auto connect while the
 * app is in the background and restarts it on return.
 */
package com.fenmetix.libsupersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.fenmetix.libsupersdk.asdk.AUserSDK;
import com.fenmetix.libsupersdk.asdk.UserSDKCallback;
import com.fenmetix.libsupersdk.common.NetworkManager;
import com.fenmetix.libsupersdk.common.StatusManager;
import com.fenmetix.libsupersdk.isdk.IActivityResultSDK;
import com.fenmetix.libsupersdk.isdk.IBackPressed;
import com.fenmetix.libsupersdk.isdk.IConfigurationChange;
import com.fenmetix.libsupersdk.isdk.ICreateSDK;
import com.fenmetix.libsupersdk.isdk.IDestroySDK;
import com.fenmetix.libsupersdk.isdk.INewIntentSDK;
import com.fenmetix.libsupersdk.isdk.IPauseSDK;
import com.fenmetix.libsupersdk.isdk.IRequestPermissionsResult;
import com.fenmetix.libsupersdk.isdk.IRestartSDK;
import com.fenmetix.libsupersdk.isdk.IResumeSDK;
import com.fenmetix.libsupersdk.isdk.IStartSDK;
import com.fenmetix.libsupersdk.isdk.IStopSDK;
import com.fenmetix.libsupersdk.util.LogUtil;
import com.fenmetix.supersdk.SuperSDKHelper;
import com.fenmetix.supersdk.plugin.SuperSDKSplash;

/**
 * 游戏Activity生命周期转发的全局方法集合类
 */
public class SuperSDKWrapper {
    /**
     * 游戏容器Activity onCreate回调
     */
    public static void onCreate(Activity mActivity) {
        LogUtil.setDebugMode(true);
        LogUtil.d("SuperSDKWrapper: onCreate");
        // The Activity is handed to SuperSDKHelper and SuperSDKInst before any check, because the
        // getmActivity() guard below, and the same guard in every other method here, reads
        // SuperSDKInst.
        SuperSDKHelper.setActivity(mActivity);
        SuperSDKInst.instance().setMainActivity(mActivity);
        // The cast to ICreateSDK relies on isSupported("create") being true only when the user SDK
        // implements that interface; the same pattern holds for every forward in this class.
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("create")) {
            ((ICreateSDK) SuperSDKInst.instance().getUserSDK()).create();
        }
        //展示闪屏页
        if (SuperSDKInst.instance().isSplashEnabled()) {
            // The splash is shown after the SDK create call, on the same Activity that was just
            // registered.
            SuperSDKSplash.display(mActivity);
        }
    }

    /**
     * 在游戏Activity触发，游戏容器Activity onPause回调
     */
    public static void onPause() {
        LogUtil.d("SuperSDKWrapper: onPause");
        // Without a registered Activity nothing happens at all, not even the pausePage fallback
        // below.
        if (SuperSDKInst.instance().getmActivity() != null) {
            //初始化以后才调用SDK onPause
            if (SuperSDKInst.instance().isSupported("pause") && StatusManager.getInstance().isInit()) {
                ((IPauseSDK) SuperSDKInst.instance().getUserSDK()).pause();
            } else {
                // Reached when the SDK has no pause support or StatusManager has not yet reported
                // init, so the page pause is reported through UserSDKCallback instead.
                UserSDKCallback.getInstance().pausePage();
            }
        }
    }

    /**
     * 在游戏Activity触发，游戏容器Activity onResume回调
     */
    public static void onResume() {
        //设置当前不处于登录、支付状态
        StatusManager.getInstance().setPaying(false);
        // Returning to the foreground ends any login or payment flow as far as StatusManager is
        // concerned; clearing logging here is also what unblocks the repeated-login guard on
        // otherLogin in AUserSDK.call.
        StatusManager.getInstance().setLogging(false);
        LogUtil.d("SuperSDKWrapper: onResume");
        //初始化以后才调用SDK onResume
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("resume") && StatusManager.getInstance().isInit()) {
            ((IResumeSDK) SuperSDKInst.instance().getUserSDK()).resume();
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("activityResult")时转发
     * 在游戏Activity触发，游戏容器Activity onActivityResult回调
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("SuperSDKWrapper: onActivityResult");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("activityResult")) {
            ((IActivityResultSDK) SuperSDKInst.instance().getUserSDK()).activityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("newIntent")时转发
     * 在游戏Activity触发，游戏容器Activity onNewIntent回调
     */
    public static void onNewIntent(Intent intent) {
        LogUtil.d("SuperSDKWrapper: onNewIntent");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("newIntent")) {
            ((INewIntentSDK) SuperSDKInst.instance().getUserSDK()).newIntent(intent);
        }
    }

    /**
     * Set by onStop only when it actually stopped NetworkManager's auto connect, then read and
     * cleared by onStart to decide whether to restart it; being static, it is shared across all
     * calls into this class.
     */
    private static boolean isStop = false;

    /**
     * 在游戏Activity触发，游戏容器Activity onStop回调
     */
    public static void onStop() {
        LogUtil.d("SuperSDKWrapper: onStop");
        if (SuperSDKInst.instance().getmActivity() != null) {
            if (SuperSDKInst.instance().isSupported("stop")) {
                ((IStopSDK) SuperSDKInst.instance().getUserSDK()).stop();
            }
            // Auto connect is stopped only when the network is not online and NetworkManager holds
            // an Activity; otherwise isStop keeps whatever value it had.
            if (!NetworkManager.getInstance().isOnline()) {
                if (NetworkManager.getInstance().getActivity() != null) {
                    // 退后台时停止自动连接，并记录以便回到前台后恢复
                    isStop = true;
                    NetworkManager.getInstance().stopAutoConnect();
                }
            }
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("restart")时转发
     * 在游戏Activity触发，游戏容器Activity onRestart回调
     */
    public static void onRestart() {
        LogUtil.d("SuperSDKWrapper: onRestart");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("restart")) {
            ((IRestartSDK) SuperSDKInst.instance().getUserSDK()).restart();
        }
    }

    /**
     * 在游戏Activity触发，游戏容器Activity onStart回调
     */
    public static void onStart() {
        LogUtil.d("SuperSDKWrapper: onStart");
        if (SuperSDKInst.instance().getmActivity() != null) {
            if (SuperSDKInst.instance().isSupported("start")) {
                ((IStartSDK) SuperSDKInst.instance().getUserSDK()).start();
            }
            // 网络尚未正常且onStop中停止过自动连接时，回到前台后重新连接
            if (!NetworkManager.getInstance().isOk()) {
                // isStop is cleared only on this path, so if isOk() is already true at start, the
                // flag stays set and a later onStart with the network not ok will reconnect.
                if (isStop) {
                    isStop = false;
                    LogUtil.d("autoConnect");
                    NetworkManager.getInstance().autoConnect();
                }
            }
        }
    }

    /**
     * 在游戏Activity触发，游戏容器Activity onDestroy回调
     */
    public static void onDestroy() {
        LogUtil.d("SuperSDKWrapper: onDestroy");
        // destroy can also reach the SDK by name through AUserSDK.call, so the SDK may receive it
        // from either path.
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("destroy")) {
            ((IDestroySDK) SuperSDKInst.instance().getUserSDK()).destroy();
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("requestPermissionsResult")时转发
     * 在游戏Activity触发，游戏容器Activity onRequestPermissionsResult回调
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d("SuperSDKWrapper: onRequestPermissionsResult");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("requestPermissionsResult")) {
            ((IRequestPermissionsResult) SuperSDKInst.instance().getUserSDK()).requestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("onBackPressed")时转发
     * 在游戏Activity触发，游戏容器Activity onBackPressed回调
     */
    public static void onBackPressed() {
        LogUtil.d("SuperSDKWrapper: onBackPressed");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("onBackPressed")) {
            ((IBackPressed) SuperSDKInst.instance().getUserSDK()).onback();
        }
    }

    /**
     * 仅在SuperSDKInst.instance().isSupported("onConfigurationChanged")时转发
     * 在游戏Activity触发，游戏容器Activity onConfigurationChanged回调
     */
    public static void onConfigurationChanged(Configuration config) {
        LogUtil.d("SuperSDKWrapper: IConfigurationChange");
        if (SuperSDKInst.instance().getmActivity() != null && SuperSDKInst.instance().isSupported("onConfigurationChanged")) {
            ((IConfigurationChange) SuperSDKInst.instance().getUserSDK()).configurationChange(config);
        }
    }
}
