/*
 * Holds three balance values with plain getters and setters: curFee and leftMoney as strings and
 * balance as a double. Only balance can be used in arithmetic without parsing, and it reads 0.0
 * until set.
 */
package com.chinamobile.outbound.model;

public class BalanceBean extends VpbaseBean {

    private String curFee;
    private String leftMoney;
    private double balance;

    public double getBalance() {
        return balance;
    }

    public String getCurFee() {
        return curFee;
    }

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCurFee(String curFee) {
        this.curFee = curFee;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }
}
