/*
 * Holds one customer record from a list as flat, mutable strings, with one getter and one setter
 * per field and no logic between them. Every value, including times, flags, scores and picture
 * URLs, is kept as text, so parsing and validation fall to callers. Getters return the stored
 * reference directly, and that reference is null for any field never set. Because every field is a
 * String, the object serializes through its Serializable interface without further requirements.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CustomerServiceListBean implements Serializable{
    private String busiRecom;
    /**
     * cityCode and cityName are stored independently. Setting one never updates the other, so keep
     * both consistent when changing either.
     */
    private String cityCode;
    private String cityName;
    private String createdBy;
    private String createdTime;
    private String customerLabel;
    private String customerName;
    /**
     * This flag is held as text, so a check must compare the string value; nothing here converts
     * it to a boolean.
     */
    private String deleted;
    /**
     * enterTime and enterTimeStr are two separate fields, and neither is derived from the other,
     * so updating one leaves the other stale.
     */
    private String enterTime;
    private String enterTimeStr;
    /**
     * hall and hallId follow the same pattern: two independent fields with no link kept between
     * them.
     */
    private String hall;
    private String hallId;
    /**
     * handleStatus and processStatus are distinct fields that this class never relates to each
     * other.
     */
    private String handleStatus;
    /**
     * Both picture URL fields are stored as given, with no format check.
     */
    private String hitPictureUrl;
    private String id;
    private String idPictureUrl;
    /**
     * manufacturer and manufacturerId are independent, like the other name/id pairs here.
     */
    private String manufacturer;
    private String manufacturerId;
    private String phone;
    private String processName;
    private String processNumber;
    private String processStatus;
    /**
     * processTime and processTimeStr are separate values; setting one does not refresh the other.
     */
    private String processTime;
    private String processTimeStr;
    private String processUserId;
    /**
     * score is text, so convert it before comparing numerically; as strings, "10" sorts before
     * "9".
     */
    private String score;
    private String updatedBy;
    private String updatedTime;

    public String getBusiRecom() {
        return busiRecom;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getEnterTimeStr() {
        return enterTimeStr;
    }

    public String getHall() {
        return hall;
    }

    public String getHallId() {
        return hallId;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getHitPictureUrl() {
        return hitPictureUrl;
    }

    /**
     * Returns null when unset. This differs from beans whose getters map null to an empty string.
     */
    public String getId() {
        return id;
    }

    public String getIdPictureUrl() {
        return idPictureUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProcessTime() {
        return processTime;
    }

    public String getProcessTimeStr() {
        return processTimeStr;
    }

    public String getProcessUserId() {
        return processUserId;
    }

    public String getScore() {
        return score;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setBusiRecom(String busiRecom) {
        this.busiRecom = busiRecom;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setEnterTimeStr(String enterTimeStr) {
        this.enterTimeStr = enterTimeStr;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHitPictureUrl(String hitPictureUrl) {
        this.hitPictureUrl = hitPictureUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdPictureUrl(String idPictureUrl) {
        this.idPictureUrl = idPictureUrl;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setProcessTimeStr(String processTimeStr) {
        this.processTimeStr = processTimeStr;
    }

    public void setProcessUserId(String processUserId) {
        this.processUserId = processUserId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Each setter stores the argument as given, including null, without trimming or format checks.
     */
    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
