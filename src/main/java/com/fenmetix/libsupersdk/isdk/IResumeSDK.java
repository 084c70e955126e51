/*
 * Capability for channel SDKs reacting when the game activity resumes.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onResume转发
 */
public interface IResumeSDK extends ISDK {
	void resume();
}
