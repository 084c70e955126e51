/*
 * Posts an order to the backend path /order as four form fields named like PaymentData's getters.
 * The request leaves out null fields, and the listener gets the reply on the main thread.
 */
package com.fenmetix.libsupersdk.common;

import com.fenmetix.libsupersdk.model.PaymentData;

import java.util.HashMap;
import java.util.Map;

/**
 * 向SDK后台下单
 */
public class PayInfoUtil {

    public static void doRequest(PaymentData paymentData, IInfoListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("roleId", paymentData.getRoleId());
        params.put("roleName", paymentData.getRoleName());
        params.put("roleGrade", paymentData.getRoleGrade());
        params.put("amount", paymentData.getAmount());
        UserInfoUtil.post("/order", params, listener);
    }
}
