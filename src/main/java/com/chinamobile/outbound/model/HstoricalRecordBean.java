/*
 * Extends VpbaseBean with one historical-record String that is returned as stored, so it is null
 * until set.
 */
package com.chinamobile.outbound.model;

public class HstoricalRecordBean extends VpbaseBean {
    private String historicalRecord;

    public String getHistoricalRecord() {
        return historicalRecord;
    }

    public void setHistoricalRecord(String historicalRecord) {
        this.historicalRecord = historicalRecord;
    }
}
