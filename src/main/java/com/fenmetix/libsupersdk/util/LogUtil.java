/*
 * Logs under the tag "SuperSDK". d prints only after setDebugMode(true) and is off by default,
 * while both e forms always print, one with a stack trace.
 */
package com.fenmetix.libsupersdk.util;

import android.util.Log;

/**
 * 日志工具，调试模式下才输出debug日志
 */
public class LogUtil {
    private static final String TAG = "SuperSDK";
    private static boolean debugMode = false;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void d(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
