/*
 * Holds an activity id and name, a creator name, an id and start and end dates, all as strings.
 * Every getter returns "" when its field is null, so callers never receive null from this class.
 */
package com.chinamobile.outbound.model;

public class StallCreatBean extends VpbaseBean {

    private String activityId;
    private String activityName;
    private String createdName;
    private String endDate;
    private String id;
    private String startDate;

    public String getActivityId() {
        return activityId==null?"":activityId;
    }

    public String getActivityName() {
        return activityName==null?"":activityName;
    }

    public String getCreatedName() {
        return createdName==null?"":createdName;
    }

    public String getEndDate() {
        return endDate==null?"":endDate;
    }

    /**
     * An unset id reads back as "", so a check for a missing id must test isEmpty() rather than
     * null.
     */
    public String getId() {
        return id==null?"":id;
    }

    /**
     * Dates are stored as free text, with no format check and no ordering rule between start and
     * end.
     */
    public String getStartDate() {
        return startDate==null?"":startDate;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
