package com.fenmetix.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.fenmetix.libsupersdk.util.DataHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

import backend.SDKBackend;

/**
 * Runs the example game under Robolectric, the Android host here, with the backend stand-in
 * on the settings' loopback address: mvn -q test -Dtest=ExampleGameRun
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameRun {
    @Test
    public void run() throws Exception {
        HttpServer backend = SDKBackend.start(URI.create(DataHelper.instance().getSdkConfig().get("serverUrl")).getPort());
        try {
            ActivityController<ExampleGameActivity> game = Robolectric.buildActivity(ExampleGameActivity.class).setup();
            // The backend answers off the main thread; run the main looper until the game exits.
            for (int i = 0; i < 1000 && !game.get().isFinishing(); i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
            game.pause().stop().destroy();
        } finally {
            backend.stop(0);
        }
    }
}
