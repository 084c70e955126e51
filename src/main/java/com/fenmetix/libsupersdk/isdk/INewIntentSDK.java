/*
 * Capability for channel SDKs that need an activity's newly delivered intent.
 */
package com.fenmetix.libsupersdk.isdk;

import android.content.Intent;

/**
 * onNewIntent转发
 */
public interface INewIntentSDK extends ISDK {
	void newIntent(Intent intent);
}
