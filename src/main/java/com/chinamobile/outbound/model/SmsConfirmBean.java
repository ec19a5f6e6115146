/*
 * Holds two String identifiers, activityId and businessId, and extends VpbaseBean; the getters
 * return them exactly as set, null included.
 */
package com.chinamobile.outbound.model;

public class SmsConfirmBean extends VpbaseBean {
    private String activityId;
    private String businessId;

    public String getActivityId() {
        return activityId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
