/*
 * Mutable holder pairing an activity's id and name with a level's id and name, filled by the
 * constructor and changed through setters.
 */
package com.huawei.g3crm.client.business.personalmarketing.model;

public class BlurSearchModle {
    private String actid;
    private String actname;
    private String levelid;
    private String levelname;

    /**
     * Nothing is checked, so any of the four values may be null and each getter returns exactly
     * what was passed or last set.
     */
    public BlurSearchModle(String actid, String actname, String levelid, String levelname) {
        this.actid = actid;
        this.actname = actname;
        this.levelid = levelid;
        this.levelname = levelname;
    }

    public String getActid() {
        return actid;
    }

    public String getActname() {
        return actname;
    }

    public String getLevelid() {
        return levelid;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }
}
