/*
 * Called with one AResData per backend request, whether it succeeded or failed.
 */
package com.fenmetix.libsupersdk.common;

import com.fenmetix.libsupersdk.model.AResData;

/**
 * 后台应答的回调，在主线程执行
 */
public interface IInfoListener {
    void onGotInfo(AResData data);
}
