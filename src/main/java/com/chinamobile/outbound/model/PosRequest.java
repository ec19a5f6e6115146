/*
 * Bundles the inputs of one payment request: an amount, an order number, a print flag and a nested
 * set of four payment-method switches. It has only plain setters and getters. switchPayType stays
 * null until set, so a caller reading its flags needs a SwitchPayTypeBean assigned first.
 */
package com.chinamobile.outbound.model;

public class PosRequest {

    /**
     * Kept as a double, so a value like 0.1 is held as binary floating point, not as an exact
     * decimal.
     */
    private double amount;
    private String orderNumber;
    private boolean needAppPrinted;
    private SwitchPayTypeBean switchPayType;



    public double getAmount() {
        return amount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public SwitchPayTypeBean getSwitchPayType() {
        return switchPayType;
    }

    public boolean isNeedAppPrinted() {
        return needAppPrinted;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNeedAppPrinted(boolean needAppPrinted) {
        this.needAppPrinted = needAppPrinted;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSwitchPayType(SwitchPayTypeBean switchPayType) {
        this.switchPayType = switchPayType;
    }

    /**
     * Four independent boolean switches, all false by default. Nothing in this class requires that
     * at least one, or only one, is true.
     */
    public static class SwitchPayTypeBean {

        private boolean alipay;
        private boolean bankcard;
        private boolean bankqr;
        private boolean wechat;

        public boolean isAlipay() {
            return alipay;
        }

        public boolean isBankcard() {
            return bankcard;
        }

        public boolean isBankqr() {
            return bankqr;
        }

        public boolean isWechat() {
            return wechat;
        }

        public void setAlipay(boolean alipay) {
            this.alipay = alipay;
        }

        public void setBankcard(boolean bankcard) {
            this.bankcard = bankcard;
        }

        public void setBankqr(boolean bankqr) {
            this.bankqr = bankqr;
        }

        public void setWechat(boolean wechat) {
            this.wechat = wechat;
        }
    }
}
