/*
 * Capability for channel SDKs reacting when the game activity stops.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onStop转发
 */
public interface IStopSDK extends ISDK {
	void stop();
}
