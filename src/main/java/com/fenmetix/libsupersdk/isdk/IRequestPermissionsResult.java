/*
 * Capability receiving a request code, permission names and their matching grant results.
 */
package com.fenmetix.libsupersdk.isdk;

/**
 * onRequestPermissionsResult转发
 */
public interface IRequestPermissionsResult extends ISDK {
	void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
