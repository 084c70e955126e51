/*
 * Capability for channel SDKs able to end the current login session.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * 注销登录
 */
public interface ILogoutSDK extends ISDK {
	void logout();
}
