/*
 * Holds order statistics on top of VpbaseBean for three periods, month, today and yesterday. Each
 * period has the same five fields: activity order count, activity order rate, order count, order
 * sort and take-order rate. All fifteen are Strings, and every getter returns an empty string for
 * null, so a missing value and an explicitly empty one read the same. No arithmetic, formatting or
 * cross-period checking is done here.
 */
package com.chinamobile.outbound.model;

public class KanBanBean extends VpbaseBean {

    /**
     * Counts and rates are kept as text; a caller needing numbers must parse them and handle the
     * empty string an unset field yields, for example getMonthOrderCount() returning "" before
     * setMonthOrderCount is called.
     */
    private String monthActivityOrderCount;
    private String monthActivityOrderRate;
    private String monthOrderCount;
    /**
     * This class fixes no format for the sort fields; they pass through unchanged.
     */
    private String monthOrderSort;
    private String monthTakeOrderRate;
    private String todayActivityOrderCount;
    private String todayActivityOrderRate;
    private String todayOrderCount;
    private String todayOrderSort;
    private String todayTakeOrderRate;
    private String yesterdayActivityOrderCount;
    private String yesterdayActivityOrderRate;
    private String yesterdayOrderCount;
    private String yesterdayOrderSort;
    private String yesterdayTakeOrderRate;

    /**
     * Maps null to an empty string, the same rule the other fourteen getters apply.
     */
    public String getMonthActivityOrderCount() {
        return monthActivityOrderCount == null ? "" : monthActivityOrderCount;
    }

    public String getMonthActivityOrderRate() {
        return monthActivityOrderRate == null ? "" : monthActivityOrderRate;
    }

    public String getMonthOrderCount() {
        return monthOrderCount == null ? "" : monthOrderCount;
    }

    public String getMonthOrderSort() {
        return monthOrderSort == null ? "" : monthOrderSort;
    }

    public String getMonthTakeOrderRate() {
        return monthTakeOrderRate == null ? "" : monthTakeOrderRate;
    }

    /**
     * Today's getters follow the same null-to-empty rule as the month ones.
     */
    public String getTodayActivityOrderCount() {
        return todayActivityOrderCount == null ? "" : todayActivityOrderCount;
    }

    public String getTodayActivityOrderRate() {
        return todayActivityOrderRate == null ? "" : todayActivityOrderRate;
    }

    public String getTodayOrderCount() {
        return todayOrderCount == null ? "" : todayOrderCount;
    }

    public String getTodayOrderSort() {
        return todayOrderSort == null ? "" : todayOrderSort;
    }

    public String getTodayTakeOrderRate() {
        return todayTakeOrderRate == null ? "" : todayTakeOrderRate;
    }

    /**
     * Yesterday's group mirrors today's field for field; to keep the three groups parallel, a new
     * metric needs a field, getter and setter in each.
     */
    public String getYesterdayActivityOrderCount() {
        return yesterdayActivityOrderCount == null ? "" : yesterdayActivityOrderCount;
    }

    public String getYesterdayActivityOrderRate() {
        return yesterdayActivityOrderRate == null ? "" : yesterdayActivityOrderRate;
    }

    public String getYesterdayOrderCount() {
        return yesterdayOrderCount == null ? "" : yesterdayOrderCount;
    }

    public String getYesterdayOrderSort() {
        return yesterdayOrderSort == null ? "" : yesterdayOrderSort;
    }

    public String getYesterdayTakeOrderRate() {
        return yesterdayTakeOrderRate == null ? "" : yesterdayTakeOrderRate;
    }

    /**
     * Setters store the value as given, null included; the masking happens only in the getters.
     */
    public void setMonthActivityOrderCount(String monthActivityOrderCount) {
        this.monthActivityOrderCount = monthActivityOrderCount;
    }

    public void setMonthActivityOrderRate(String monthActivityOrderRate) {
        this.monthActivityOrderRate = monthActivityOrderRate;
    }

    public void setMonthOrderCount(String monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }

    public void setMonthOrderSort(String monthOrderSort) {
        this.monthOrderSort = monthOrderSort;
    }

    public void setMonthTakeOrderRate(String monthTakeOrderRate) {
        this.monthTakeOrderRate = monthTakeOrderRate;
    }

    public void setTodayActivityOrderCount(String todayActivityOrderCount) {
        this.todayActivityOrderCount = todayActivityOrderCount;
    }

    public void setTodayActivityOrderRate(String todayActivityOrderRate) {
        this.todayActivityOrderRate = todayActivityOrderRate;
    }

    public void setTodayOrderCount(String todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public void setTodayOrderSort(String todayOrderSort) {
        this.todayOrderSort = todayOrderSort;
    }

    public void setTodayTakeOrderRate(String todayTakeOrderRate) {
        this.todayTakeOrderRate = todayTakeOrderRate;
    }

    public void setYesterdayActivityOrderCount(String yesterdayActivityOrderCount) {
        this.yesterdayActivityOrderCount = yesterdayActivityOrderCount;
    }

    public void setYesterdayActivityOrderRate(String yesterdayActivityOrderRate) {
        this.yesterdayActivityOrderRate = yesterdayActivityOrderRate;
    }

    public void setYesterdayOrderCount(String yesterdayOrderCount) {
        this.yesterdayOrderCount = yesterdayOrderCount;
    }

    public void setYesterdayOrderSort(String yesterdayOrderSort) {
        this.yesterdayOrderSort = yesterdayOrderSort;
    }

    /**
     * Like every setter here, this does no validation of the rate text.
     */
    public void setYesterdayTakeOrderRate(String yesterdayTakeOrderRate) {
        this.yesterdayTakeOrderRate = yesterdayTakeOrderRate;
    }

}
