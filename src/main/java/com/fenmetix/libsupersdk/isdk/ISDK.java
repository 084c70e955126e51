package com.fenmetix.libsupersdk.isdk;

/**
 * SDK功能接口的公共父接口
 */
public interface ISDK {
}
