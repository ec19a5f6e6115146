/*
 * Holds one entry looked up by activity, with two display helpers. getWarnTypeString maps warnType
 * codes to Chinese labels, and getCustomTelString masks customTel. All other members are plain
 * field access.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class QueryByActivityIdBean extends VpbaseBean {

    private String id;
    private String activityId;
    private String districtId;
    private String warnType;
    private String customTel;
    private String status;
    /**
     * ex1 and updatedTime are typed Object, so their setters accept any value and their getters
     * return it uncast.
     */
    private Object ex1;
    private Object updatedTime;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getWarnType() {
        return warnType;
    }

    /**
     * Returns a label for codes "1", "2", "4" and "5". Null, empty, unknown codes and "3" return
     * "".
     */
    public String getWarnTypeString() {
        String warnTypeString = "";
        if (TextUtils.isEmpty(warnType)) {
            return warnTypeString;
        }
        switch (warnType) {
            case "1":
                warnTypeString = "到期用户";
                break;
            case "2":
                warnTypeString = "流失预警";
                break;
            // Code "3" only breaks, so it keeps the initial "" just like the default branch.
            case "3":
                break;
            case "4":
                warnTypeString = "价值提升";
                break;
            case "5":
                warnTypeString = "新增客户";
                break;
            default:
                break;
        }
        return warnTypeString;
    }


    public String getCustomTel() {
        return customTel;
    }

    public String getCustomTelString() {
        if (TextUtils.isEmpty(customTel)) {
            return "";
        }
        // Requires at least 11 characters, because there is no length check and substring(7, 11)
        // throws StringIndexOutOfBoundsException on shorter non-empty values. For example,
        // "12345678901" gives "123****8901", and characters after index 10 are dropped.
        return customTel.substring(0, 3) + "****" + customTel.substring(7, 11);
    }

    public String getStatus() {
        return status;
    }

    public Object getEx1() {
        return ex1;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    public void setCustomTel(String customTel) {
        this.customTel = customTel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setEx1(Object ex1) {
        this.ex1 = ex1;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }
}
