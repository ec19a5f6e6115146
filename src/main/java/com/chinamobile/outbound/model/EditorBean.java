/*
 * Carries ids for a user, an app and a subject, along with created and updated times and two shelf
 * flags, all as plain strings. Getters return the raw values, null when unset, and setters store
 * any value without checks.
 */
package com.chinamobile.outbound.model;

public class EditorBean {

    /**
     * A class-level constant that is not part of any instance's state.
     */
    private static final String TAG = "EditorBean";

    private String appId;
    private String createdTime;
    /**
     * forceShelves and isShelves are independent strings. Neither setter touches the other field,
     * and the class leaves any meaning of the flags to callers.
     */
    private String forceShelves;
    private String id;
    private String isShelves;
    private String subjectId;
    private String updatedTime;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getForceShelves() {
        return forceShelves;
    }

    public String getId() {
        return id;
    }

    public String getIsShelves() {
        return isShelves;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setForceShelves(String forceShelves) {
        this.forceShelves = forceShelves;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShelves(String isShelves) {
        this.isShelves = isShelves;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
