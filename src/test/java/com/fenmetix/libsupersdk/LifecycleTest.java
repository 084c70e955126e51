/*
 * Robolectric tests that drive SuperSDKWrapper's lifecycle hooks and check the listener's events,
 * StatusManager, NetworkManager and the splash view. Helpers such as start, await, config and the
 * activity field come from SDKTestBase. After start, the listener has seen initSuccess.
 */
package com.fenmetix.libsupersdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.fenmetix.libsupersdk.asdk.UserSDKCallback;
import com.fenmetix.libsupersdk.common.NetworkManager;
import com.fenmetix.libsupersdk.common.StatusManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;
import java.util.List;

/** By name, so that callsBeforeOnCreateDoNothing runs while this JVM has had no onCreate. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LifecycleTest extends SDKTestBase {
    @Test
    public void callsBeforeOnCreateDoNothing() {
        UserSDKCallback.getInstance().setSDKListener(listener);
        SuperSDKWrapper.onPause();
        SuperSDKWrapper.onStop();
        SuperSDKWrapper.onStart();
        SuperSDKWrapper.onDestroy();
        // None of the four hooks may produce an event before any onCreate.
        assertEquals(List.of(), listener.events);
    }

    @Test
    public void pauseShowsThePausePageBeforeAndAfterInit() {
        SuperSDKWrapper.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        UserSDKCallback.getInstance().setSDKListener(listener);
        SuperSDKWrapper.onPause();
        start();
        SuperSDKWrapper.onPause();
        // Pause answers with pausePage even before init, and again after it.
        assertEquals(List.of("pausePage", "initSuccess", "pausePage"), listener.events);
    }

    @Test
    public void destroyAfterLoginDestroysTheFloatButton() throws InterruptedException {
        start().login();
        // The expected text ends at the colon because the uid after it varies.
        await("loginSuccess:");
        assertTrue(uc.floatButtonCreated);
        SuperSDKWrapper.onDestroy();
        assertFalse(uc.floatButtonCreated);
    }

    @Test
    public void resumeClearsLogging() {
        start();
        // Forced on so the assertion shows onResume resetting it.
        StatusManager.getInstance().setLogging(true);
        SuperSDKWrapper.onResume();
        assertFalse(StatusManager.getInstance().isLogging());
    }

    @Test
    public void offlineStopHaltsAutoConnectAndStartResumesIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the first check at start fails and a retry is scheduled.
        network.setActiveNetworkInfo(null);
        start();
        assertFalse(NetworkManager.getInstance().isOk());
        SuperSDKWrapper.onStop();
        network.setActiveNetworkInfo(connected);
        // Five seconds would cover five one-second retries; ok stays false, so onStop cancelled
        // them.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(NetworkManager.getInstance().isOk());

        network.setActiveNetworkInfo(null);
        // onStart while offline schedules checking again; once the network returns, the next retry
        // sets ok.
        SuperSDKWrapper.onStart();
        network.setActiveNetworkInfo(connected);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(NetworkManager.getInstance().isOk());
    }

    @Test
    public void splashShowsThenGoesAwayUnlessSwitchedOff() {
        start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash is the only child of the content view.
        assertEquals(1, content.getChildCount());
        // Three seconds passes the splash's two-second removal.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, content.getChildCount());

        // With splash switched off in the config, the next start adds no view.
        config().put("splash", "false");
        start();
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
