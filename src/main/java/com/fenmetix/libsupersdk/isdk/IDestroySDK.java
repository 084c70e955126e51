/*
 * Capability for channel SDKs needing their own teardown step; takes nothing.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onDestroy转发
 */
public interface IDestroySDK extends ISDK {
	void destroy();
}
