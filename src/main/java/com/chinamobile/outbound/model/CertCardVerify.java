/*
 * Holds a validation result, its failure reason and a total count as three strings, through plain
 * accessors that return null for unset fields and perform no checks or conversion.
 */
package com.chinamobile.outbound.model;

public class CertCardVerify {

    private String validationFailedReason;
    private String numberTotal;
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
