/*
 * Lazily created singleton that polls connectivity. init stores the activity and runs a first
 * check. Each offline check schedules checkTask one RETRY_INTERVAL later on the main looper, and
 * that task checks again. The ok flag holds the latest result, and stopAutoConnect drops the
 * pending check.
 */
package com.fenmetix.libsupersdk.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.fenmetix.libsupersdk.util.LogUtil;

/**
 * 网络状态管理：未联网时在主线程定时重试，直到联网
 */
public class NetworkManager {
    /**
     * 自动连接的重试间隔，毫秒
     */
    private static final long RETRY_INTERVAL = 1000;
    private static NetworkManager instance = null;
    private Activity mActivity = null;
    private boolean ok = false;
    /**
     * Bound to the main looper, so checkTask runs on the UI thread whichever thread called
     * autoConnect.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            autoConnect();
        }
    };

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * SDK启动时调用，保存Activity并开始自动连接
     */
    public void init(Activity activity) {
        mActivity = activity;
        autoConnect();
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 设备当前是否有已连接的网络
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 自动连接是否已经连上
     */
    public boolean isOk() {
        return ok;
    }

    /**
     * 检查网络，未联网时稍后再检查，直到联网
     */
    public void autoConnect() {
        // Removing first keeps at most one check pending when autoConnect is called again before
        // the last one fired.
        mHandler.removeCallbacks(checkTask);
        ok = isOnline();
        if (!ok) {
            LogUtil.d("network offline, retry later");
            // If offline at 0 ms, it retries at 1000, 2000 and so on; the first online check posts
            // nothing, which ends the loop.
            mHandler.postDelayed(checkTask, RETRY_INTERVAL);
        }
    }

    public void stopAutoConnect() {
        mHandler.removeCallbacks(checkTask);
    }
}
