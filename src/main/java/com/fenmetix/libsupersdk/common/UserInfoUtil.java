/*
 * Sends form-encoded POSTs to the backend named by the serverUrl config entry. doRequest assembles
 * the login fields, and post runs request on a new thread and hands the result to the listener on
 * the main looper. request does the HTTP exchange and turns an IOException into an error AResData,
 * so network failures still reach the listener.
 */
package com.fenmetix.libsupersdk.common;

import android.os.Handler;
import android.os.Looper;

import com.fenmetix.libsupersdk.model.AResData;
import com.fenmetix.libsupersdk.util.DataHelper;
import com.fenmetix.libsupersdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 向SDK后台验证登录
 */
public class UserInfoUtil {

    public static void doRequest(String sdkUserID, String accessToken, String refreshToken,
                                 Map<String, String> extraParams, IInfoListener listener) {
        // Copied so the caller's map is untouched. The three fixed keys win over extras of the
        // same name, and extraParams must not be null.
        Map<String, String> params = new HashMap<>(extraParams);
        params.put("sdkUserId", sdkUserID);
        params.put("accessToken", accessToken);
        params.put("refreshToken", refreshToken);
        post("/login", params, listener);
    }

    /**
     * 在子线程以表单POST到配置serverUrl下的path，应答在主线程交给listener
     */
    static void post(final String path, final Map<String, String> params, final IInfoListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // A fresh thread per call keeps the blocking request off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AResData data = request(path, params);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGotInfo(data);
                    }
                });
            }
        }).start();
    }

    private static AResData request(String path, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are left out entirely: {a=1, b=null} sends "a=1".
                if (entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are form-encoded, so "Red Hero" goes out as "Red+Hero".
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            // Plain concatenation, so a serverUrl ending in "/" yields a double slash before the
            // path.
            conn = (HttpURLConnection) new URL(DataHelper.instance().getSdkConfig().get("serverUrl") + path).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Writing a body makes HttpURLConnection send a POST.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // HttpURLConnection throws IOException here for status 400 and above, so such replies
            // become error results without their body.
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            return new AResData(body.toString("UTF-8"), null);
        } catch (IOException e) {
            LogUtil.e("request " + path + " failed", e);
            // The exception text becomes msg; with no body, code stays -1.
            return new AResData(null, e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
