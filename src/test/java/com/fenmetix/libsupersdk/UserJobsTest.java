package com.fenmetix.libsupersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenmetix.libsupersdk.asdk.AUserSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserJobsTest extends SDKTestBase {
    private AUserSDK sdk;

    @Before
    public void startLoggedOut() throws InterruptedException {
        sdk = start();
        await("initSuccess");
        // Singletons carry over between tests in this class, so each test starts logged out.
        sdk.setUserInfo(null);
    }

    @Test
    public void loginIsVerifiedByTheBackendAndAnotherAccountSwitches() throws InterruptedException {
        sdk.login();
        // The uid is "uid" plus the hex hash of "sid-player1".
        String uid = await("loginSuccess:");
        assertFalse(uid.isEmpty());
        assertTrue(sdk.isLogin());
        assertEquals(uid, sdk.getUID());
        assertTrue(uc.floatButtonCreated);

        // A new account yields a new sid and uid, and an already logged-in SDK reports a switch
        // instead of a login.
        uc.account = "player2";
        sdk.login();
        String other = await("accountSwitchSuccess:");
        assertNotEquals(uid, other);
        assertEquals(other, sdk.getUID());

        // The same account again gives loginSuccess with the uid unchanged.
        sdk.login();
        assertEquals(other, await("loginSuccess:"));
    }

    @Test
    public void emptySidFailsLoginOrDropsTheAccount() throws InterruptedException {
        // The backend refuses an empty sid. Logged out this is expected to be loginFail; logged in
        // it is accountSwitchFail and the user is dropped.
        sdk.doVerifyUser("", "");
        await("loginFail:");
        sdk.login();
        await("loginSuccess:");
        sdk.doVerifyUser("", "");
        await("accountSwitchFail:");
        assertFalse(sdk.isLogin());
    }

    @Test
    public void logoutThenExit() throws InterruptedException {
        sdk.login();
        await("loginSuccess:");
        sdk.call(sdk, "logout", null);
        assertEquals(List.of("logoutSuccess"), listener.events);
        assertFalse(sdk.isLogin());
        assertFalse(uc.floatButtonCreated);
        sdk.call(sdk, "exit", null);
        assertEquals(List.of("logoutSuccess", "exitPage"), listener.events);
    }

    @Test
    public void floatButtonDocksWhereAskedAndHides() {
        Map<String, String> params = new HashMap<>();
        params.put("position", "topRight");
        sdk.call(sdk, "showFloatButton", params);
        // topRight is expected to reach UC as x 100 and y 0, and bottomLeft as x 0 and y 100.
        assertEquals(List.of(100d, 0d, true), List.of(uc.floatButtonX, uc.floatButtonY, uc.floatButtonVisible));
        params.put("position", "bottomLeft");
        sdk.call(sdk, "showFloatButton", params);
        assertEquals(List.of(0d, 100d, true), List.of(uc.floatButtonX, uc.floatButtonY, uc.floatButtonVisible));
        sdk.call(sdk, "hideFloatButton", null);
        assertFalse(uc.floatButtonVisible);
    }

    @Test
    public void submitDataSendsTheRoleKeysOnly() throws Exception {
        Map<String, String> role = new HashMap<>();
        role.put("roleId", "7");
        role.put("roleCTime", "1500000000");
        // x is not a role key and must be dropped. roleCTime must arrive as a number, not a
        // string.
        role.put("x", "1");
        sdk.call(sdk, "submitData", role);
        assertEquals("loginGameRole", uc.extendDataType);
        JSONObject sent = new JSONObject(uc.extendData);
        assertEquals(2, sent.length());
        assertEquals("7", sent.get("roleId"));
        assertTrue(sent.get("roleCTime") instanceof Number);
        assertEquals(1500000000L, sent.getLong("roleCTime"));
    }
}
