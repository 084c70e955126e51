/*
 * Capability a channel SDK implements to start an anti-addiction query.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * 防沉迷查询
 */
public interface IAntiAddictionQuerySDK extends ISDK {
	void antiAddictionQuery();
}
