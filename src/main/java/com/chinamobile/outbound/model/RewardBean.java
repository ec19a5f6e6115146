/*
 * Carries reward totals as strings, and every getter returns an empty string instead of null, so
 * callers can display the values without null checks.
 */
package com.chinamobile.outbound.model;

public class RewardBean extends VpbaseBean {

    /**
     * allReward : 184.66
     * timesDayReward : 0.00
     * timesMonthReward : 92.33
     * timesYesterdayReward : 0.00
     */

    private String allReward;
    private String timesDayReward;
    private String timesMonthReward;
    private String timesYesterdayReward;

    /**
     * Returns the stored text unchanged, e.g. "184.66". If the value was never set, or was set to
     * null, it returns "" instead. No numeric parsing or rounding is done.
     */
    public String getAllReward() {
        return allReward == null ? "" : allReward;
    }

    public String getTimesDayReward() {
        return timesDayReward == null ? "" : timesDayReward;
    }

    public String getTimesMonthReward() {
        return timesMonthReward == null ? "" : timesMonthReward;
    }

    public String getTimesYesterdayReward() {
        return timesYesterdayReward == null ? "" : timesYesterdayReward;
    }

    /**
     * Setters store null as is; only the getters substitute the empty string.
     */
    public void setAllReward(String allReward) {
        this.allReward = allReward;
    }

    public void setTimesDayReward(String timesDayReward) {
        this.timesDayReward = timesDayReward;
    }

    public void setTimesMonthReward(String timesMonthReward) {
        this.timesMonthReward = timesMonthReward;
    }

    public void setTimesYesterdayReward(String timesYesterdayReward) {
        this.timesYesterdayReward = timesYesterdayReward;
    }
}
