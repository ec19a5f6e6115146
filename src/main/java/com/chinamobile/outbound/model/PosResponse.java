/*
 * Holds the result fields of one payment transaction as plain properties. These are a voided flag,
 * a numeric response code and message, and voucher, time, merchant, terminal and operator details.
 * A second code and message pair is stored as strings. Nothing is derived or validated; each
 * getter returns exactly what its setter stored.
 */
package com.chinamobile.outbound.model;

public class PosResponse {

    /**
     * False until set, so a response that was never filled in reads as not voided.
     */
    private boolean voided;
    private String voucherNumber;
    /**
     * Held as text; no format is enforced or parsed here.
     */
    private String transactionTime;
    /**
     * An int defaulting to 0, so an unset response cannot be told apart from one whose code was
     * set to 0.
     */
    private int responseCode;
    private String responseMessage;
    private String packageName;
    private String merchantNumber;
    private String terminalNumber;
    private String operatorNumber;
    private String merchantName;
    /**
     * A separate code kept as a String, unlike responseCode; neither of the two fields is derived
     * from the other.
     */
    private String responseCodeThirtyNine;
    private String responseMessageThirtyNine;

    public boolean isVoided() {
        return voided;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getOperatorNumber() {
        return operatorNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getResponseCodeThirtyNine() {
        return responseCodeThirtyNine;
    }

    public String getResponseMessageThirtyNine() {
        return responseMessageThirtyNine;
    }

    public void setVoided(boolean voided) {
        this.voided = voided;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setResponseCodeThirtyNine(String responseCodeThirtyNine) {
        this.responseCodeThirtyNine = responseCodeThirtyNine;
    }

    public void setResponseMessageThirtyNine(String responseMessageThirtyNine) {
        this.responseMessageThirtyNine = responseMessageThirtyNine;
    }
}
