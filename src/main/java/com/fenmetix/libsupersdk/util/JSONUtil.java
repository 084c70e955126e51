/*
 * Wraps the map in an org.json JSONObject and returns its compact text form.
 */
package com.fenmetix.libsupersdk.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON工具
 */
public class JSONUtil {
    /**
     * Map转JSON字符串，数字等值保持原类型
     */
    public static String objMapToJson(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
