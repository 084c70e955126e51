/*
 * Covers the activity with a full-screen image stretched to fit, then removes it DURATION later on
 * the main looper.
 */
package com.fenmetix.supersdk.plugin;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 闪屏：在游戏Activity上盖一张图片，片刻后移除
 */
public class SuperSDKSplash {
    /**
     * 闪屏显示的时长，毫秒
     */
    private static final long DURATION = 2000;

    public static void display(Activity activity) {
        final ImageView splash = new ImageView(activity);
        splash.setScaleType(ImageView.ScaleType.FIT_XY);
        // Class.getResourceAsStream resolves the relative name, so splash.png is looked up beside
        // this class in its package.
        splash.setImageBitmap(BitmapFactory.decodeStream(SuperSDKSplash.class.getResourceAsStream("splash.png")));
        // addContentView stacks the image above the existing content instead of replacing it.
        activity.addContentView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) splash.getParent()).removeView(splash);
            }
        }, DURATION);
    }
}
