/*
 * Holds nine string fields whose getters never return null: each getter copies its field to a
 * local and substitutes an empty string when the field is null. Callers can call string methods on
 * any getter result without a null check, but cannot tell an unset field from one set to an empty
 * string.
 */
package com.chinamobile.outbound.model;

public class OrderAssignConfigBean extends VpbaseBean {
    private String appId;
    private String functionType;
    private String id;
    private String note;
    private String paramLable;
    private String paramName;
    /**
     * paramSort is text, so any numeric ordering must parse it first; compared as strings, "10"
     * sorts before "9".
     */
    private String paramSort;
    private String paramType;
    private String paramValue;

    public String getAppId() {
        // After setAppId(null) the field stays null but this returns "", so a serializer reading
        // through getters would emit "" rather than null.
        String appId = this.appId;
        return appId == null ? "" : appId;
    }

    public String getFunctionType() {
        String functionType = this.functionType;
        return functionType == null ? "" : functionType;
    }

    public String getId() {
        String id = this.id;
        return id == null ? "" : id;
    }

    public String getNote() {
        String note = this.note;
        return note == null ? "" : note;
    }

    /**
     * The property is spelled paramLable in both accessors, so bean mappers bind it under that
     * key.
     */
    public String getParamLable() {
        String paramLable = this.paramLable;
        return paramLable == null ? "" : paramLable;
    }

    public String getParamName() {
        String paramName = this.paramName;
        return paramName == null ? "" : paramName;
    }

    public String getParamSort() {
        String paramSort = this.paramSort;
        return paramSort == null ? "" : paramSort;
    }

    public String getParamType() {
        String paramType = this.paramType;
        return paramType == null ? "" : paramType;
    }

    public String getParamValue() {
        String paramValue = this.paramValue;
        return paramValue == null ? "" : paramValue;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParamLable(String paramLable) {
        this.paramLable = paramLable;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamSort(String paramSort) {
        this.paramSort = paramSort;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
