package com.fenmetix.libsupersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.uc.gamesdk.info.PaymentInfo;

import com.fenmetix.libsupersdk.asdk.APaySDK;
import com.fenmetix.libsupersdk.model.PaymentData;
import com.fenmetix.libsupersdk.sdk.SDKConfig;
import com.fenmetix.libsupersdk.sdk.SDKContainer;

import org.junit.Before;
import org.junit.Test;

public class PayTest extends SDKTestBase {
    private APaySDK pay;

    @Before
    public void startSDK() throws InterruptedException {
        start();
        await("initSuccess");
        pay = SDKContainer.instance().getPaySDK();
    }

    @Test
    public void orderFromTheBackendIsPaidThroughUC() throws InterruptedException {
        pay.pay(new PaymentData("7", "Hero", "3", "6"));
        String orderId = await("payWaitCheck:");
        PaymentInfo asked = uc.payment;
        assertEquals("7", asked.roleId);
        assertEquals("Hero", asked.roleName);
        assertEquals("3", asked.grade);
        // The string "6" is expected to reach UC as exactly 6.0f, hence the zero delta.
        assertEquals(6.0f, asked.amount, 0f);
        assertEquals(config().get(SDKConfig.KEY_PAYNOTIFYURL), asked.notifyUrl);
        assertEquals(orderId, asked.transactionNumCP);

        uc.paid = true;
        pay.pay(new PaymentData("7", "Hero", "3", "6"));
        String paid = await("paySuccess:");
        // The second call places a new order, and uc.payment now holds that call's info, so the
        // expected event is its order id, a colon and the amount.
        assertEquals(uc.payment.transactionNumCP + ":6", paid);
    }

    @Test
    public void nonPositiveAmountFailsBeforeUCPay() throws InterruptedException {
        // Cleared so that the null check below proves UC pay was never reached.
        uc.payment = null;
        // The backend refuses any amount not above zero, so no order id comes back.
        pay.pay(new PaymentData("7", "Hero", "3", "0"));
        assertEquals("GET_ORDERID_ERROR", await("payFail:"));
        assertNull(uc.payment);
    }
}
