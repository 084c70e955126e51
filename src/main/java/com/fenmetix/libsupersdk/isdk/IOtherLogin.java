/*
 * Capability for a login variant taking string key-value parameters instead.
 */
package com.fenmetix.libsupersdk.isdk;

import java.util.Map;

/**
 * 标准登录接口扩展
 */
public interface IOtherLogin extends ISDK {
	void otherLogin(Map<String, String> params);
}
