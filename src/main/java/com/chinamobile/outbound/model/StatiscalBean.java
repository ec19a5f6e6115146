/*
 * Carries three order counters as primitive ints on top of VpbaseBean; an unset counter reads as
 * 0, so a missing count looks the same as a real zero.
 */
package com.chinamobile.outbound.model;

public class StatiscalBean extends VpbaseBean {

    private int activityOrderCount;
    private int inactivityOrderCount;
    private int orderCount;

    public int getActivityOrderCount() {
        return activityOrderCount;
    }

    public int getInactivityOrderCount() {
        return inactivityOrderCount;
    }

    /**
     * Stored on its own; nothing here ties it to the sum of the two counts above.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public void setActivityOrderCount(int activityOrderCount) {
        this.activityOrderCount = activityOrderCount;
    }

    public void setInactivityOrderCount(int inactivityOrderCount) {
        this.inactivityOrderCount = inactivityOrderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
