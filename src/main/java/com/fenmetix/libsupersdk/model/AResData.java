/*
 * Reads one backend reply, or the reason the request failed, into code, msg and data.
 */
package com.fenmetix.libsupersdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后台的应答：{"code":0,"msg":"","data":{...}}，code为0表示成功
 */
public class AResData {
    /**
     * Starts at -1 so a failed request, or a reply without a code, never counts as success.
     */
    private int code = -1;
    private String msg;
    private JSONObject data;

    /**
     * @param body 后台返回的JSON，请求失败时为null
     * @param error 请求失败的原因
     */
    public AResData(String body, String error) {
        msg = error;
        if (body == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            code = json.optInt("code", -1);
            msg = json.optString("msg");
            data = json.optJSONObject("data");
        } catch (JSONException e) {
            // Non-JSON text keeps code at -1 and puts the raw body into msg.
            msg = "bad response: " + body;
        }
    }

    public boolean isOk() {
        // Both are needed: {"code":0} with no data object is not ok.
        return code == 0 && data != null;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * data中的字段，不存在时为""
     */
    public String get(String key) {
        return data == null ? "" : data.optString(key);
    }
}
