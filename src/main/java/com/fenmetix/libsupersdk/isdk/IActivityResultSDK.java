/*
 * Capability a channel SDK implements to take request code, result code and intent.
 */
package com.fenmetix.libsupersdk.isdk;

import android.content.Intent;

/**
 * onActivityResult转发
 */
public interface IActivityResultSDK extends ISDK {
	void activityResult(int requestCode, int resultCode, Intent data);
}
