package com.chinamobile.outbound.model;

public class SingleOrderCountBean extends VpbaseBean {
    /**
     * Primitive ints start at 0 and cannot be null; the setters accept any int, negatives
     * included, with no check.
     */
    private int activityCount;
    private int activityFailedCount;
    private int todoDoorCount;

    public int getActivityCount() {
        return activityCount;
    }

    public int getActivityFailedCount() {
        return activityFailedCount;
    }

    public int getTodoDoorCount() {
        return todoDoorCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setActivityFailedCount(int activityFailedCount) {
        this.activityFailedCount = activityFailedCount;
    }

    public void setTodoDoorCount(int todoDoorCount) {
        this.todoDoorCount = todoDoorCount;
    }
}
