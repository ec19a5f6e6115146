/*
 * Holds five count values as Strings on a VpbaseBean subclass, with one getter and setter per
 * field.
 */
package com.chinamobile.outbound.model;

public class CountIndexBean extends VpbaseBean {
    /**
     * Counts are stored as text, not numbers, so callers must parse them and handle null, empty or
     * non-numeric values before doing arithmetic.
     */
    private String alertCount;
    private String endCount;
    /**
     * Kept separate from endCount; nothing here ties the two values together.
     */
    private String endCountMonth;
    private String requiCount;
    private String visitInfoCount;

    public String getAlertCount() {
        return alertCount;
    }

    public String getEndCount() {
        return endCount;
    }

    public String getEndCountMonth() {
        return endCountMonth;
    }

    public String getRequiCount() {
        return requiCount;
    }

    public String getVisitInfoCount() {
        return visitInfoCount;
    }

    public void setAlertCount(String alertCount) {
        this.alertCount = alertCount;
    }

    public void setEndCount(String endCount) {
        this.endCount = endCount;
    }

    public void setEndCountMonth(String endCountMonth) {
        this.endCountMonth = endCountMonth;
    }

    public void setRequiCount(String requiCount) {
        this.requiCount = requiCount;
    }

    public void setVisitInfoCount(String visitInfoCount) {
        this.visitInfoCount = visitInfoCount;
    }
}
