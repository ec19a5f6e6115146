/*
 * Holds one value, numberStr, as text, with no parsing or null fallback.
 */
package com.chinamobile.outbound.model;

public class SmsCount {
    private String numberStr;

    public String getNumberStr() {
        return numberStr;
    }

    public void setNumberStr(String numberStr) {
        this.numberStr = numberStr;
    }
}
