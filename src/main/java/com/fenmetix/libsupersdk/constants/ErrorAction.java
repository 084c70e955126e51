/*
 * String constants for ErrorInfo's action; each value equals its field name, so callers compare
 * with equals.
 */
package com.fenmetix.libsupersdk.constants;

/**
 * ErrorInfo中的错误类型
 */
public class ErrorAction {
    public static final String SDK_INIT_FAILED = "SDK_INIT_FAILED";
    public static final String GET_SDKCONFIG_FAILED = "GET_SDKCONFIG_FAILED";
    public static final String SDK_LOGOUT_FAILED = "SDK_LOGOUT_FAILED";
    public static final String GET_ORDERID_ERROR = "GET_ORDERID_ERROR";
    public static final String SDK_PAY_FAIL = "SDK_PAY_FAIL";
}
