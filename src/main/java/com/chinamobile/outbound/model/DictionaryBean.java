/*
 * Represents one dictionary entry on top of VpbaseBean: id, type, value and name plus audit
 * fields, together with a boolean selection flag. Every String getter maps a null field to an
 * empty string, so callers never get null from a getter, even though the setters accept and store
 * null.
 */
package com.chinamobile.outbound.model;

public class DictionaryBean extends VpbaseBean {

    private String id;
    private String type;
    private String value;
    private String name;

    private String createdTime;
    private String createdBy;
    private String updatedTime;
    private String updatedBy;
    /**
     * deleted is text rather than a boolean; because getDeleted yields "" when the field is unset,
     * a null check on the getter's result never triggers.
     */
    private String deleted;
    private String appId;

    /**
     * The null-to-empty mapping happens only on read. The field itself stays null, so anything
     * that reads the field directly sees null.
     */
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getCreatedBy() {
        return createdBy == null ? "" : createdBy;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public String getDeleted() {
        return deleted == null ? "" : deleted;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUpdatedBy() {
        return updatedBy == null ? "" : updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime == null ? "" : updatedTime;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This field is primitive, so it defaults to false and is never null. Under JavaBeans naming,
     * the pair isSelect/setSelect names the property "select".
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
