/*
 * Extends VpbaseBean with five income fields: binding status, draw-cash account, draw-cash credit,
 * frozen credit and own credit. All are Strings returned as stored, so each may be null.
 */
package com.chinamobile.outbound.model;

public class IncomeBean extends VpbaseBean {
    /**
     * The binding status is free text; this class does not define or check which values mean bound
     * or unbound.
     */
    private String bindingStatus;
    private String drawCashAccount;
    /**
     * The three credit amounts are text, so totals or comparisons between them need parsing, and a
     * null value has to be handled by the caller.
     */
    private String drawCashCredit;
    private String freezeCredit;
    private String myCredit;

    public String getBindingStatus() {
        return bindingStatus;
    }

    public String getDrawCashAccount() {
        return drawCashAccount;
    }

    public String getDrawCashCredit() {
        return drawCashCredit;
    }

    public String getFreezeCredit() {
        return freezeCredit;
    }

    public String getMyCredit() {
        return myCredit;
    }

    public void setBindingStatus(String bindingStatus) {
        this.bindingStatus = bindingStatus;
    }

    public void setDrawCashAccount(String drawCashAccount) {
        this.drawCashAccount = drawCashAccount;
    }

    public void setDrawCashCredit(String drawCashCredit) {
        this.drawCashCredit = drawCashCredit;
    }

    public void setFreezeCredit(String freezeCredit) {
        this.freezeCredit = freezeCredit;
    }

    public void setMyCredit(String myCredit) {
        this.myCredit = myCredit;
    }
}
