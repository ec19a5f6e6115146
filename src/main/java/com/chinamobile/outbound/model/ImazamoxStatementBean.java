/*
 * Holds one statement row of the Imazamox kind, tied to a coupon. It carries several coupon
 * identifiers, class and package data, release, return and write-off status with their times, and
 * audit fields. Thirty-four fields are Strings and four are Object: the return and write-off times
 * and their String forms. Every getter returns its field as stored, with no null default, and
 * every setter overwrites it without checks, so nothing keeps the raw and "String" variants of a
 * value in step.
 */
package com.chinamobile.outbound.model;

public class ImazamoxStatementBean extends VpbaseBean {

    private String appId;
    /**
     * businessCouponId, couponDetailId, couponId and couponNo are four separate fields; none is
     * derived from or checked against another.
     */
    private String businessCouponId;
    /**
     * businessTypeName and businessTypeValue form a name/value pair that is set independently, so
     * updating one does not update the other.
     */
    private String businessTypeName;
    private String businessTypeValue;
    /**
     * classId and className are stored separately as well; this class does not look up either from
     * the other.
     */
    private String classId;
    private String className;
    /**
     * The amount and its text form couponAmountString are independent fields, so a caller that
     * changes one must set the other for both to agree.
     */
    private String couponAmount;
    private String couponAmountString;
    private String couponDetailId;
    private String couponId;
    private String couponName;
    private String couponNo;
    private String couponType;
    private String createdBy;
    private String createdTime;
    private String deleted;
    /**
     * The end date of the effective period is plain text with no parsing, so comparing it with
     * another date needs the caller to know its format.
     */
    private String effectiveDateEnd;
    private String empno;
    private String id;
    /**
     * The quantity and returnImazamoxQuantity are both text; any check, such as the returned
     * amount not exceeding the issued amount, is left to callers.
     */
    private String imazamoxQuantity;
    private String mobile;
    private String orderNo;
    private String packageId;
    private String packageName;
    /**
     * releaseTime and releaseTimeString are both String and set separately; the second is not
     * formatted from the first.
     */
    private String releaseTime;
    private String releaseTimeString;
    private String returnImazamoxQuantity;
    /**
     * returnStatus, status and writeOff are three separate status strings, stored and returned
     * without interpretation.
     */
    private String returnStatus;
    /**
     * This field and the three like it are typed Object, so they accept any value a mapper
     * assigns, such as null, a string or a number. Code reading them must check the runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object returnTime;
    private Object returnTimeString;
    private String role;
    private String status;
    private String subRole;
    private String updatedBy;
    private String updatedTime;
    private String userName;
    private String writeOff;
    /**
     * Typed Object like the return times, and set independently of writeOff, so a write-off status
     * can be present while its time is null, and the reverse.
     */
    private Object writeOffTime;
    private Object writeOffTimeString;

    public String getAppId() {
        return appId;
    }

    public String getBusinessCouponId() {
        return businessCouponId;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getBusinessTypeValue() {
        return businessTypeValue;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponAmountString() {
        return couponAmountString;
    }

    public String getCouponDetailId() {
        return couponDetailId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEffectiveDateEnd() {
        return effectiveDateEnd;
    }

    public String getEmpno() {
        return empno;
    }

    public String getId() {
        return id;
    }

    public String getImazamoxQuantity() {
        return imazamoxQuantity;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getReleaseTimeString() {
        return releaseTimeString;
    }

    public String getReturnImazamoxQuantity() {
        return returnImazamoxQuantity;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public Object getReturnTime() {
        // Returns the Object as stored; to get text, test with instanceof or use String.valueOf,
        // which turns null into the four-character string "null".
        return returnTime;
    }

    public Object getReturnTimeString() {
        return returnTimeString;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getSubRole() {
        return subRole;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getWriteOff() {
        return writeOff;
    }

    public Object getWriteOffTime() {
        // The same Object rule holds here: the getter does no conversion, so formatting the time
        // for display is up to the caller.
        return writeOffTime;
    }

    public Object getWriteOffTimeString() {
        return writeOffTimeString;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessCouponId(String businessCouponId) {
        this.businessCouponId = businessCouponId;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setBusinessTypeValue(String businessTypeValue) {
        this.businessTypeValue = businessTypeValue;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponAmountString(String couponAmountString) {
        this.couponAmountString = couponAmountString;
    }

    public void setCouponDetailId(String couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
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

    public void setEffectiveDateEnd(String effectiveDateEnd) {
        this.effectiveDateEnd = effectiveDateEnd;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImazamoxQuantity(String imazamoxQuantity) {
        this.imazamoxQuantity = imazamoxQuantity;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseTimeString(String releaseTimeString) {
        this.releaseTimeString = releaseTimeString;
    }

    public void setReturnImazamoxQuantity(String returnImazamoxQuantity) {
        this.returnImazamoxQuantity = returnImazamoxQuantity;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnTime(Object returnTime) {
        this.returnTime = returnTime;
    }

    public void setReturnTimeString(Object returnTimeString) {
        this.returnTimeString = returnTimeString;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubRole(String subRole) {
        this.subRole = subRole;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWriteOff(String writeOff) {
        this.writeOff = writeOff;
    }

    public void setWriteOffTime(Object writeOffTime) {
        this.writeOffTime = writeOffTime;
    }

    public void setWriteOffTimeString(Object writeOffTimeString) {
        this.writeOffTimeString = writeOffTimeString;
    }
}
