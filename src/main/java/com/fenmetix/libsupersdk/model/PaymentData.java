/*
 * Set once through the constructor, in the order role id, name, grade, amount, with no setters.
 * Every value is a string, so an amount of six is "6", and PayInfoUtil sends each one as a form
 * field.
 */
package com.fenmetix.libsupersdk.model;

/**
 * 游戏发起支付时提供的数据
 */
public class PaymentData {
    private String roleId;
    private String roleName;
    private String roleGrade;
    private String amount;

    public PaymentData(String roleId, String roleName, String roleGrade, String amount) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleGrade = roleGrade;
        this.amount = amount;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleGrade() {
        return roleGrade;
    }

    public String getAmount() {
        return amount;
    }
}
