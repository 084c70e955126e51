package com.fenmetix.libsupersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCOrientation;

import com.fenmetix.libsupersdk.common.StatusManager;
import com.fenmetix.libsupersdk.sdk.AndUCPaySDK;
import com.fenmetix.libsupersdk.sdk.AndUCUserSDK;
import com.fenmetix.libsupersdk.sdk.SDKConfig;
import com.fenmetix.libsupersdk.sdk.SDKContainer;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

public class SDKStartTest extends SDKTestBase {
    @Test
    public void startLoadsTheUCChannelAndInitSucceeds() {
        assertTrue(start() instanceof AndUCUserSDK);
        assertTrue(SDKContainer.instance().getPaySDK() instanceof AndUCPaySDK);
        assertEquals(List.of("initSuccess"), listener.events);
        assertTrue(StatusManager.getInstance().isInit());
        // The config holds the game id as a string, and UC is expected to get it parsed to an int.
        assertEquals(Integer.parseInt(config().get(SDKConfig.KEY_GAMEID)), uc.gameParams.gameId);
        assertEquals(UCOrientation.PORTRAIT, uc.orientation);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeActivityInitsUCInLandscape() {
        start();
        assertEquals(UCOrientation.LANDSCAPE, uc.orientation);
    }

    @Test
    public void missingOrRefusedGameIdFailsInit() {
        // With no game id, the first init is expected to fail while reading the config.
        config().remove(SDKConfig.KEY_GAMEID);
        start();
        config().put(SDKConfig.KEY_GAMEID, "0");
        // Runs init again on the same user SDK, so one listener collects both failures in order.
        SuperSDKInst.instance().getUserSDK().init(activity);
        assertEquals(List.of("initFail:GET_SDKCONFIG_FAILED", "initFail:SDK_INIT_FAILED"), listener.events);
    }
}
