package com.fenmetix.libsupersdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSDK;

import com.fenmetix.example.GameListener;
import com.fenmetix.libsupersdk.asdk.AUserSDK;
import com.fenmetix.libsupersdk.util.DataHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.SDKBackend;

/**
 * Each test class runs in a JVM of its own (surefire reuseForks=false), so the SDK's
 * singletons start afresh per class; within a class they carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SDKTestBase {
    protected final UCGameSDK uc = UCGameSDK.defaultSDK();
    protected final GameListener listener = new GameListener();
    protected Activity activity;
    private HttpServer backend;
    private Map<String, String> settings;

    protected static Map<String, String> config() {
        return DataHelper.instance().getSdkConfig();
    }

    @Before
    public void startBackend() throws IOException {
        settings = new HashMap<>(config());
        backend = SDKBackend.start(0);
        config().put("serverUrl", "http://127.0.0.1:" + backend.getAddress().getPort());
        uc.account = "player1";
        uc.paid = false;
    }

    @After
    public void stopBackend() {
        backend.stop(0);
        config().clear();
        config().putAll(settings);
    }

    /** As a game starts the SDK: onCreate, its listener, init. */
    protected AUserSDK start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperSDKWrapper.onCreate(activity);
        AUserSDK userSDK = SuperSDKInst.instance().getUserSDK();
        userSDK.setSDKListener(listener);
        userSDK.init(activity);
        return userSDK;
    }

    /**
     * Runs the main looper until an event with this prefix arrives (the backend answers off
     * it), clears the events and returns what followed the prefix.
     */
    protected String await(String prefix) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            for (String event : listener.events) {
                if (event.startsWith(prefix)) {
                    listener.events.clear();
                    return event.substring(prefix.length());
                }
            }
            Thread.sleep(10);
        }
        fail(listener.events + " has no " + prefix);
        return null;
    }
}
