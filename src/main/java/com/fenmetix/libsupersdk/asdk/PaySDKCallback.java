/*
 * Lazily created singleton that passes each pay result to the listener stored in UserSDKCallback,
 * so the game registers one listener for both user and pay events.
 */
package com.fenmetix.libsupersdk.asdk;

import com.fenmetix.libsupersdk.isdk.ISDKListener;
import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;

/**
 * 支付类回调，转发给游戏通过UserSDKCallback设置的ISDKListener
 */
public class PaySDKCallback {
    private static PaySDKCallback instance = null;

    public static PaySDKCallback getInstance() {
        if (instance == null) {
            instance = new PaySDKCallback();
        }
        return instance;
    }

    public void paySuccess(AppPayInfo payInfo) {
        // The listener is read on every call, so one set or replaced after this singleton exists
        // is still used; with none set, the result is dropped.
        ISDKListener listener = UserSDKCallback.getInstance().listener;
        if (listener != null) {
            listener.paySuccess(payInfo);
        }
    }

    public void payFail(ErrorInfo error) {
        ISDKListener listener = UserSDKCallback.getInstance().listener;
        if (listener != null) {
            listener.payFail(error);
        }
    }

    public void payWaitCheck(AppPayInfo payInfo) {
        ISDKListener listener = UserSDKCallback.getInstance().listener;
        if (listener != null) {
            listener.payWaitCheck(payInfo);
        }
    }
}
