/*
 * Capability for channel SDKs needing their own creation step; takes nothing.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onCreate转发
 */
public interface ICreateSDK extends ISDK {
	void create();
}
