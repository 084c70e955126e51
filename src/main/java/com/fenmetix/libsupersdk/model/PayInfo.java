/*
 * Views an order reply's data object through named getters, and absent fields come back as "".
 * isOk needs code 0 plus a data object, as AResData decides.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 后台下单的结果
 */
public class PayInfo {
    private AResData data;

    public PayInfo(AResData data) {
        this.data = data;
    }

    public boolean isOk() {
        return data.isOk();
    }

    public String getOrderId() {
        return data.get("orderId");
    }

    public String getOrderAmount() {
        return data.get("amount");
    }

    public String getRoleId() {
        return data.get("roleId");
    }

    public String getRoleName() {
        return data.get("roleName");
    }

    public String getRoleGrade() {
        return data.get("roleGrade");
    }
}
