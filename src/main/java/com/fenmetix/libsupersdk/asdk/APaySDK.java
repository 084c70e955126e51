/*
 * Base for pay channels. A subclass implements pay, and checkOrder wraps a given order in
 * AppPayInfo and hands it to PaySDKCallback, which reaches the game only if a listener is set.
 */
package com.fenmetix.libsupersdk.asdk;

import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.PayInfo;
import com.fenmetix.libsupersdk.model.PaymentData;

/**
 * 支付类SDK扩展抽象类
 */
public abstract class APaySDK extends ASDK {
    /**
     * 当前订单，后台下单成功后设置
     */
    protected PayInfo payInfo = null;

    /**
     * 支付接口，根据不同渠道进行扩展
     */
    public abstract void pay(PaymentData paymentData);

    /**
     * 渠道下单成功，把订单作为支付成功通知游戏
     */
    public void checkOrder(PayInfo payInfo) {
        PaySDKCallback.getInstance().paySuccess(new AppPayInfo(payInfo));
    }
}
