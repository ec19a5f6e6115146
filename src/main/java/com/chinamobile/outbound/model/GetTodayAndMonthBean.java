/*
 * Carries four count values as Strings on top of VpbaseBean, each with a getter and setter that
 * store and return it unchanged; nothing here parses, checks or totals them.
 */
package com.chinamobile.outbound.model;

public class GetTodayAndMonthBean extends VpbaseBean {
    /**
     * The counts are text, so "12" + "3" gives "123"; parse each value with Integer.parseInt
     * before adding.
     */
    private String businessMonthCount;
    private String businessTodayCount;
    private String currentMonthCount;
    private String currentTodayCount;

    public String getBusinessMonthCount() {
        return this.businessMonthCount;
    }

    public String getBusinessTodayCount() {
        return this.businessTodayCount;
    }

    public String getCurrentMonthCount() {
        return this.currentMonthCount;
    }

    public String getCurrentTodayCount() {
        return this.currentTodayCount;
    }

    public void setBusinessMonthCount(String businessMonthCount) {
        this.businessMonthCount = businessMonthCount;
    }

    public void setBusinessTodayCount(String businessTodayCount) {
        this.businessTodayCount = businessTodayCount;
    }

    public void setCurrentMonthCount(String currentMonthCount) {
        this.currentMonthCount = currentMonthCount;
    }

    public void setCurrentTodayCount(String currentTodayCount) {
        this.currentTodayCount = currentTodayCount;
    }
}
