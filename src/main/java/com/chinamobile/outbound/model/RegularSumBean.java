/*
 * Holds three totals, dayNum, heartbeatNum and monthNum, as text alongside whatever VpbaseBean
 * provides. Each accessor passes its value through, so unset totals read as null.
 */
package com.chinamobile.outbound.model;

public class RegularSumBean extends VpbaseBean {

    /**
     * No relation between the day and month totals is enforced.
     */
    private String dayNum;
    private String heartbeatNum;
    private String monthNum;

    public String getDayNum() {
        return dayNum;
    }

    public String getHeartbeatNum() {
        return heartbeatNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public void setHeartbeatNum(String heartbeatNum) {
        this.heartbeatNum = heartbeatNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }
}
