/*
 * Holds one row of an outbound allocation list as text properties, with getters returning fields
 * unchanged and setters overwriting them without checks. Unlike the customer beans it declares no
 * superclass, so it carries only the fifteen fields declared here.
 */
package com.chinamobile.outbound.model;

/**
 * Every field starts null through the implicit constructor, and no getter substitutes a default.
 */
public class OnListBean {

    /**
     * 营销状态
     */
    private String allocationType;
    /**
     * 地市名称
     */
    private String cityName;
    /**
     * 联系状态
     */
    private String contactStatus;
    /**
     * 区县名称
     */
    private String districtName;
    /**
     * 分配人姓名
     */
    private String employeeName;
    /**
     * 操作人姓名
     */
    private String employeeNameAssign;
    /**
     * 分配人工号
     */
    private String employeeNumber;
    /**
     * 操作人工号
     */
    private String employeeNumberAssign;
    /**
     * 员工归属小组号
     */
    private String groupCode;
    /**
     * 员工归属小组名称
     */
    private String groupName;
    /**
     * 分配id
     */
    private String id;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 办理时间
     */
    private String processTime;
    /**
     * 回归用户预测流量
     */
    private String regressRate;
    /**
     * 回访状态
     */
    private String visitStatus;

    public String getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * There are two person pairs: employeeName with employeeNumber, and employeeNameAssign with
     * employeeNumberAssign. Each of the four is set on its own, so a caller that changes a person
     * must set both name and number to keep the pair consistent.
     */
    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeNameAssign() {
        return employeeNameAssign;
    }

    public void setEmployeeNameAssign(String employeeNameAssign) {
        this.employeeNameAssign = employeeNameAssign;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public String getEmployeeNumberAssign() {
        return employeeNumberAssign;
    }

    public void setEmployeeNumberAssign(String employeeNumberAssign) {
        this.employeeNumberAssign = employeeNumberAssign;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The id is text, so it is compared and stored as given, leading zeros included.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Process time is opaque text; no parsing or format check happens here.
     */
    public String getProcessTime() {
        return processTime;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    /**
     * Predicted rate as text; a caller must parse it, and null or non-numeric input makes that
     * parse fail.
     */
    public String getRegressRate() {
        return regressRate;
    }

    public void setRegressRate(String regressRate) {
        this.regressRate = regressRate;
    }

    /**
     * Contact status and visit status are independent; setting one leaves the other untouched.
     */
    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }
}
