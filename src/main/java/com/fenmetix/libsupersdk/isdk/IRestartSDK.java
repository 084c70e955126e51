/*
 * Capability for channel SDKs reacting when the game activity restarts.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onRestart转发
 */
public interface IRestartSDK extends ISDK {
	void restart();
}
