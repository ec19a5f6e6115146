/*
 * Adds a total-number field, a validation result and a failure reason, all as text, to whatever
 * VpbaseBean supplies. Nothing links the reason to the result, so changing the result through its
 * setter does not clear an earlier reason.
 */
package com.chinamobile.outbound.model;

/**
 * 一证多占实体
 */
public class OneCertFivNumBean extends VpbaseBean {

    private String numberTotal;
    private String validationFailedReason;
    private String validationResult;

    public String getNumberTotal() {
        return numberTotal;
    }

    public String getValidationFailedReason() {
        return validationFailedReason;
    }

    public String getValidationResult() {
        return validationResult;
    }

    public void setNumberTotal(String numberTotal) {
        this.numberTotal = numberTotal;
    }

    public void setValidationFailedReason(String validationFailedReason) {
        this.validationFailedReason = validationFailedReason;
    }

    public void setValidationResult(String validationResult) {
        this.validationResult = validationResult;
    }
}
