/*
 * Turns each ISDKListener callback into one text event, either "name" or "name:detail", and routes
 * it through on. on appends the event to events and prints it with a "[game] " prefix. Subclasses
 * react by overriding on and calling super.on first, so the record exists before any reaction.
 */
package com.fenmetix.example;

import com.fenmetix.libsupersdk.isdk.ISDKListener;
import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.AppUserInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's listener: prints every callback with what it carries, and keeps it in events.
 */
public class GameListener implements ISDKListener {
    /**
     * Kept in arrival order and exposed directly, so callers can compare the whole sequence.
     */
    public final List<String> events = new ArrayList<>();

    protected void on(String event) {
        events.add(event);
        System.out.println("[game] " + event);
    }

    @Override
    public void initSuccess() {
        on("initSuccess");
    }

    @Override
    public void initFail(ErrorInfo error) {
        // An ErrorInfo built with no arguments has a null action, which gives "initFail:null".
        on("initFail:" + error.getAction());
    }

    @Override
    public void loginSuccess(AppUserInfo userInfo) {
        on("loginSuccess:" + userInfo.getUid());
    }

    @Override
    public void loginFail(AppUserInfo userInfo) {
        // Login failures carry the backend message, not the uid.
        on("loginFail:" + userInfo.getMsg());
    }

    @Override
    public void accountSwitchSuccess(AppUserInfo userInfo) {
        on("accountSwitchSuccess:" + userInfo.getUid());
    }

    @Override
    public void accountSwitchFail(AppUserInfo userInfo) {
        on("accountSwitchFail:" + userInfo.getMsg());
    }

    @Override
    public void logoutSuccess() {
        on("logoutSuccess");
    }

    @Override
    public void logoutFail(ErrorInfo error) {
        on("logoutFail:" + error.getAction());
    }

    @Override
    public void exitPage() {
        on("exitPage");
    }

    @Override
    public void pausePage() {
        on("pausePage");
    }

    @Override
    public void paySuccess(AppPayInfo payInfo) {
        // Order id comes first, then amount: order "A1" for "6" gives "paySuccess:A1:6".
        on("paySuccess:" + payInfo.getOrderId() + ":" + payInfo.getAmount());
    }

    @Override
    public void payFail(ErrorInfo error) {
        on("payFail:" + error.getAction());
    }

    @Override
    public void payWaitCheck(AppPayInfo payInfo) {
        on("payWaitCheck:" + payInfo.getOrderId());
    }
}
