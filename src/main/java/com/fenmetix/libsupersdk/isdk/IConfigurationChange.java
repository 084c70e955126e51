/*
 * Lets an SDK adapter react to an Android configuration change.
 */
package com.fenmetix.libsupersdk.isdk;

import android.content.res.Configuration;

public interface IConfigurationChange extends ISDK {
	/**横竖屏切换*/
	void configurationChange(Configuration newConfig);
}
