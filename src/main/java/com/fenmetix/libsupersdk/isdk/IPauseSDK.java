/*
 * Capability for channel SDKs reacting when the game activity pauses.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onPause转发
 */
public interface IPauseSDK extends ISDK {
	void pause();
}
