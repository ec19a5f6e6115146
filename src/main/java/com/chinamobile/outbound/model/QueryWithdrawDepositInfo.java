/*
 * Holds a withdrawal summary as text: account and withdrawal amounts, a daily limit, service fee
 * values, payout timing, and the linked Alipay account and password status. It does not extend
 * VpbaseBean as the neighbouring classes do, but implements Serializable. Every getter returns the
 * stored value unchanged, null included.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and older serialized copies can no longer be read back.
 */
public class QueryWithdrawDepositInfo implements Serializable {
    private String accountAmount;
    private String alipayAccountName;
    private String alipayAccountUserid;
    private String alipayBindingStatus;
    private String cashPwdStatus;
    /**
     * A limit stored as text; this class does not enforce it on withdrawalAmount.
     */
    private String dayMaxWithdraw;
    private String estimatedTimeToAccount;
    private String serviceFeePercent;
    /**
     * Kept as given. Nothing here computes it from serviceFeePercent and withdrawalAmount, so the
     * values agree only if whoever sets them makes them agree.
     */
    private String serviceFeePercentAmount;
    private String withdrawalAmount;

    public String getAccountAmount() {
        return accountAmount;
    }

    public String getAlipayAccountName() {
        return alipayAccountName;
    }

    public String getAlipayAccountUserid() {
        return alipayAccountUserid;
    }

    public String getAlipayBindingStatus() {
        return alipayBindingStatus;
    }

    public String getCashPwdStatus() {
        return cashPwdStatus;
    }

    public String getDayMaxWithdraw() {
        return dayMaxWithdraw;
    }

    public String getEstimatedTimeToAccount() {
        return estimatedTimeToAccount;
    }

    public String getServiceFeePercent() {
        return serviceFeePercent;
    }

    public String getServiceFeePercentAmount() {
        return serviceFeePercentAmount;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setAlipayAccountName(String alipayAccountName) {
        this.alipayAccountName = alipayAccountName;
    }

    public void setAlipayAccountUserid(String alipayAccountUserid) {
        this.alipayAccountUserid = alipayAccountUserid;
    }

    public void setAlipayBindingStatus(String alipayBindingStatus) {
        this.alipayBindingStatus = alipayBindingStatus;
    }

    public void setCashPwdStatus(String cashPwdStatus) {
        this.cashPwdStatus = cashPwdStatus;
    }

    public void setDayMaxWithdraw(String dayMaxWithdraw) {
        this.dayMaxWithdraw = dayMaxWithdraw;
    }

    public void setEstimatedTimeToAccount(String estimatedTimeToAccount) {
        this.estimatedTimeToAccount = estimatedTimeToAccount;
    }

    public void setServiceFeePercent(String serviceFeePercent) {
        this.serviceFeePercent = serviceFeePercent;
    }

    public void setServiceFeePercentAmount(String serviceFeePercentAmount) {
        this.serviceFeePercentAmount = serviceFeePercentAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
