/*
 * Serializable holder for activityId, businessId and status strings. Each getter substitutes an
 * empty string for a null field, so readers never get null, even before the matching setter runs.
 * Setters store values unchanged, null included.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CallResultBean implements Serializable {
    private String activityId;
    private String businessId;
    private String status;

    public String getActivityId() {
        return this.activityId == null ? "" : this.activityId;
    }

    public String getBusinessId() {
        return this.businessId == null ? "" : this.businessId;
    }

    public String getStatus() {
        return this.status == null ? "" : this.status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
