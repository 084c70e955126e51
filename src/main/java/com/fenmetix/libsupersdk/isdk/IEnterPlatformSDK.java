/*
 * Capability for channel SDKs offering a user center; takes no arguments.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * 进入用户中心
 */
public interface IEnterPlatformSDK extends ISDK {
	void enterPlatform();
}
