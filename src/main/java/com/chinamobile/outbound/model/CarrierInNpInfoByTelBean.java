/*
 * Holds a customer and request record as strings and derives two views of it. getApplyDatas packs
 * ten fields into a fixed-order array, each read through a getter that turns null into "".
 * getNextType reduces the next-operation code to 1, 2 or 3. Region and nextOperation are left out
 * of the array, and nextOperation is used only for that classification. Setters store values as
 * given, so defaults apply only when reading.
 */
package com.chinamobile.outbound.model;

/**
 * Description ：运营商
 */
public class CarrierInNpInfoByTelBean {
    /**
     * Stored and readable through getRegion, but not included in getApplyDatas.
     */
    private String region;
    private String telNum;
    private String custName;
    private String custPhone;
    private String npResult;
    private String cerNo;
    private String cerAddress;
    private String validDate;
    private String inTime;
    private String authCode;
    private String nextOperation;
    private String taskType;

    /**
     * The order of the array is the contract. Index 0 is the phone number, then customer name,
     * customer phone, certificate number, certificate address, in time, result, auth code, valid
     * date, and index 9 is the task type. No element is null because each comes from a defaulting
     * getter. Inserting or reordering entries shifts every later index for anything reading the
     * array.
     */
    public String[] getApplyDatas() {

        return new String[]{getTelNum(), getCustName(), getCustPhone(), getCerNo(), getCerAddress(),
                getInTime(), getNpResult(), getAuthCode(), getValidDate(), getTaskType()};
    }

    public String getAuthCode() {
        return authCode == null ? "" : authCode;
    }

    public String getCerAddress() {
        return cerAddress == null ? "" : cerAddress;
    }

    public String getCerNo() {
        return cerNo == null ? "" : cerNo;
    }

    public String getCustName() {
        return custName == null ? "" : custName;
    }

    public String getCustPhone() {
        return custPhone == null ? "" : custPhone;
    }

    public String getInTime() {
        return inTime == null ? "" : inTime;
    }

    public String getNextOperation() {
        return nextOperation == null ? "" : nextOperation;
    }

    // Groups the next operation code into one of three step types.
    public int getNextType() {
        // The switch uses the getter, not the field, because switching on a null String throws a
        // NullPointerException. An unset code reads as "" and falls to the default branch.
        switch (getNextOperation()) {
            case "1":
                return 1;
            case "6":
            case "8":
            case "2":
            case "3":
                return 2;

            // Any other code yields 3, including "", unlisted digits such as "4", and padded text
            // such as " 1". By comparison, "8" gives 2 and "1" gives 1.
            default:
                return 3;
        }
    }

    public String getNpResult() {
        return npResult == null ? "" : npResult;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getTaskType() {
        return taskType == null ? "" : taskType;
    }

    public String getTelNum() {
        return telNum == null ? "" : telNum;
    }

    public String getValidDate() {
        return validDate == null ? "" : validDate;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCerAddress(String cerAddress) {
        this.cerAddress = cerAddress;
    }

    public void setCerNo(String cerNo) {
        this.cerNo = cerNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setNextOperation(String nextOperation) {
        this.nextOperation = nextOperation;
    }

    public void setNpResult(String npResult) {
        this.npResult = npResult;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
