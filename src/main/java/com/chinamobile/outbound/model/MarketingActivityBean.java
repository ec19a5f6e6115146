/*
 * Plain mutable holder for one marketing activity record: activityName, createMan, startDate,
 * endDate, id, userNum and extra1, all kept as Strings behind getters and setters that store and
 * return values unchanged. The class neither extends VpbaseBean nor implements Serializable.
 * Because the dates and userNum are text, any date arithmetic or counting has to parse them first,
 * and an unset field reads as null.
 */
package com.chinamobile.outbound.model;

public class MarketingActivityBean {

    private String activityName;
    private String createMan;
    private String endDate;
    private String extra1;
    private String id;
    private String startDate;
    private String userNum;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
