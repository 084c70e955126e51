/*
 * Handles payment for the UC channel in two stages. First, pay sends the payment data to the
 * backend through PayInfoUtil. When a usable PayInfo comes back, it is stored in the inherited
 * payInfo field and handed to doPay. doPay fills a UC PaymentInfo and opens UC payment on
 * mActivity. Results arrive through the UC callback, which maps status codes onto PaySDKCallback
 * or UserSDKCallback. A failed order lookup or a null-listener exception is reported as a pay
 * failure instead. mActivity is inherited and passed to the UC SDK without a check.
 */
package com.fenmetix.libsupersdk.sdk;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.fenmetix.libsupersdk.asdk.APaySDK;
import com.fenmetix.libsupersdk.asdk.PaySDKCallback;
import com.fenmetix.libsupersdk.asdk.UserSDKCallback;
import com.fenmetix.libsupersdk.common.IInfoListener;
import com.fenmetix.libsupersdk.common.PayInfoUtil;
import com.fenmetix.libsupersdk.constants.ErrorAction;
import com.fenmetix.libsupersdk.model.AResData;
import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;
import com.fenmetix.libsupersdk.model.PayInfo;
import com.fenmetix.libsupersdk.model.PaymentData;
import com.fenmetix.libsupersdk.util.DataHelper;
import com.fenmetix.libsupersdk.util.LogUtil;

public class AndUCPaySDK extends APaySDK {

    public AndUCPaySDK(){
    }

    /**
     * 先从后台获取订单信息，
     * 再带着这个订单号调用UC支付
     */
    @Override
    public void pay(PaymentData pPaymentData) {
        // The listener runs only once the backend replies, so UC is never called before an order
        // id exists.
        PayInfoUtil.doRequest(pPaymentData, new IInfoListener() {
            @Override
            public void onGotInfo(AResData pData) {
                PayInfo pInfo = new PayInfo(pData);
                if (pInfo.isOk()) {
                    // Kept on the instance so the -10 branch in doPay's callback can clear it
                    // later.
                    payInfo = pInfo;
                    doPay(pInfo);
                } else {
                    PaySDKCallback.getInstance().payFail(new ErrorInfo(ErrorAction.GET_ORDERID_ERROR, "UC SDK Get OrderId Failed."));
                }
            }
        });
    }

    /**
     * UCGameSDK 支付充值接口
     */
    private void doPay(final PayInfo payInfo) {
        //开发者需要填入的用于支付请求的参数
        PaymentInfo pInfo = new PaymentInfo();
        //设置支付成功后cp透传信息
        pInfo.setCustomInfo("");
        //区服ID 必要
        pInfo.setServerId(0);
        //角色ID 必要
        pInfo.setRoleId(payInfo.getRoleId());
        //角色名 必要
        pInfo.setRoleName(payInfo.getRoleName());
        //角色等级 . 必要
        pInfo.setGrade(payInfo.getRoleGrade());
        //设置支付金额
        pInfo.setAmount(Float.parseFloat(payInfo.getOrderAmount()));

        // Stays empty when the config map is null or lacks the notify URL key, and that empty
        // string is then passed to UC.
        String notifyUrl = "";
        if(DataHelper.instance().getSdkConfig() != null && DataHelper.instance().getSdkConfig().containsKey(SDKConfig.KEY_PAYNOTIFYURL)){
            notifyUrl = DataHelper.instance().getSdkConfig().get(SDKConfig.KEY_PAYNOTIFYURL);
        }
        //应用回调地址 必要
        pInfo.setNotifyUrl(notifyUrl);
        //CP流水号参数 必要
        pInfo.setTransactionNumCP(payInfo.getOrderId());//订单号
        try {
            UCGameSDK.defaultSDK().pay(mActivity, pInfo, new UCCallbackListener<OrderInfo>() {
                public void callback(int statuscode, OrderInfo data) {
                    switch (statuscode) {
                        // The enclosing-instance qualifier is needed because doPay's parameter
                        // named payInfo shadows the field, so this clears the stored order rather
                        // than the parameter.
                        case -10:
                            //SDK未初始化
                            UserSDKCallback.getInstance().initFail(new ErrorInfo());
                            AndUCPaySDK.this.payInfo = null;
                            break;
                        // Status 0 with order data calls checkOrder with the backend PayInfo; a 0
                        // with null data sends the game no callback.
                        case 0:
                            //下单成功，data中包含订单信息
                            if (null != data) {
                                checkOrder(payInfo);
                            }
                            break;
                        // -500 is reported as waiting for verification rather than as a failure.
                        case -500:
                            PaySDKCallback.getInstance().payWaitCheck(new AppPayInfo(payInfo));
                            break;
                        // All other status codes are ignored, so the game gets no payment callback
                        // for them.
                        default:
                            break;
                    }
                }
            });
        } catch (UCCallbackListenerNullException e) {
            // A null-listener exception becomes a pay failure carrying the exception message.
            LogUtil.e("", e);
            PaySDKCallback.getInstance().payFail(new ErrorInfo(ErrorAction.SDK_PAY_FAIL, "支付失败，Message=" + e.getMessage()));
        }
    }

}
