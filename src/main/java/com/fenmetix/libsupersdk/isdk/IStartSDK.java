/*
 * Capability for channel SDKs reacting when the game activity starts.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onStart转发
 */
public interface IStartSDK extends ISDK {
	void start();
}
