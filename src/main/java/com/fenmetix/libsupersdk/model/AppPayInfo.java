/*
 * Exposes only the order id and amount of a PayInfo to the game, reading through on each call.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 返回给游戏的订单信息
 */
public class AppPayInfo {
    private PayInfo payInfo;

    public AppPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public String getOrderId() {
        return payInfo.getOrderId();
    }

    public String getAmount() {
        return payInfo.getOrderAmount();
    }
}
