/*
 * Static holder for one activity; each setActivity call replaces the previous reference.
 */
package com.fenmetix.supersdk;

import android.app.Activity;

/**
 * 保存游戏的Activity
 */
public class SuperSDKHelper {
    private static Activity sActivity = null;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }
}
