/*
 * Holds two long amounts and a string fee, plus one derived getter.
 */
package com.chinamobile.outbound.model;

public class QryRealFeeBean extends VpbaseBean {

    private long balance;//分
    private String curFee;//当月消费
    private long leftMoney;//当前余额

    public long getBalance() {
        return balance;
    }

    public String getCurFee() {
        return curFee;
    }

    public long getLeftMoney() {
        return leftMoney;
    }

    public long getLeftMoneyString() {
        // Integer division truncates toward zero: 12345 gives 123, 99 gives 0 and -150 gives -1.
        // The zero check returns the same 0 that the division would.
        return (leftMoney == 0)? leftMoney : leftMoney/100;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCurFee(String curFee) {
        this.curFee = curFee;
    }

    public void setLeftMoney(long leftMoney) {
        this.leftMoney = leftMoney;
    }
}
