/*
 * Runs a scripted SDK session driven entirely by callbacks. onCreate hands the activity to
 * SuperSDKWrapper, registers the listener and asks for init. From then on, each event the listener
 * records decides the next call. The other lifecycle methods only forward to the wrapper, so the
 * session moves on only when the SDK answers.
 */
package com.fenmetix.example;

import android.app.Activity;
import android.os.Bundle;

import com.fenmetix.libsupersdk.SuperSDKInst;
import com.fenmetix.libsupersdk.SuperSDKWrapper;
import com.fenmetix.libsupersdk.asdk.AUserSDK;
import com.fenmetix.libsupersdk.model.PaymentData;
import com.fenmetix.libsupersdk.sdk.SDKContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An example game: forwards its lifecycle to SuperSDKWrapper and, step by step as the SDK
 * answers, inits, logs in, submits its role, shows the float button, pays, logs out and exits.
 */
public class ExampleGameActivity extends Activity {
    /**
     * Each step first runs super.on, which stores and prints the event. Events that carry data
     * arrive as "name:value", which is why those are matched with startsWith.
     */
    private final GameListener listener = new GameListener() {
        @Override
        protected void on(String event) {
            super.on(event);
            AUserSDK userSDK = SuperSDKInst.instance().getUserSDK();
            if (event.equals("initSuccess")) {
                userSDK.login();
            } else if (event.startsWith("loginSuccess")) {
                Map<String, String> role = new HashMap<>();
                role.put("roleId", "7");
                role.put("roleName", "Hero");
                role.put("roleLevel", "3");
                // Creation time in whole seconds, truncated: 12345678 ms becomes "12345".
                role.put("roleCTime", String.valueOf(System.currentTimeMillis() / 1000));
                userSDK.call(userSDK, "submitData", role);
                userSDK.call(userSDK, "showFloatButton", Collections.singletonMap("position", "topRight"));
                // The arguments are role id, name, grade and amount, so this orders amount "6" for
                // role "7".
                SDKContainer.instance().getPaySDK().pay(new PaymentData("7", "Hero", "3", "6"));
            } else if (event.startsWith("pay")) {
                userSDK.call(userSDK, "logout", null);
            } else if (event.equals("logoutSuccess")) {
                userSDK.call(userSDK, "exit", null);
            } else if (event.equals("exitPage")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperSDKWrapper.onCreate(this);
        // The listener is in place before init is asked for, so the first answer can be handled.
        SuperSDKInst.instance().getUserSDK().setSDKListener(listener);
        SuperSDKInst.instance().getUserSDK().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SuperSDKWrapper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperSDKWrapper.onResume();
    }

    @Override
    protected void onPause() {
        SuperSDKWrapper.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        SuperSDKWrapper.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        SuperSDKWrapper.onDestroy();
        super.onDestroy();
    }
}
