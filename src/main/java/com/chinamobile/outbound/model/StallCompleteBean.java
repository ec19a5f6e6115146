/*
 * Models a completed-stall listing: a date, a total and a list of StallTasksBean records. Each
 * record describes one task with its activity, times, place, status and two rounds of number,
 * success-number and time fields. InfoBean carries just the date and total. Getters for the date,
 * the total and a few task fields turn null into "" so the value can be shown directly. All other
 * getters, including the one for the task list, return what was set, so null stays null.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class StallCompleteBean extends VpbaseBean {

    private String stallDate;
    /**
     * Stays null until setStallTasks runs, and the getter returns this same reference. Callers
     * must null-check before iterating, and any change made through the returned list alters this
     * bean's list.
     */
    private List<StallTasksBean> stallTasks ;
    private String total;

    public String getStallDate() {
        // Null and an explicitly set "" both read back as "", so a caller cannot tell an unset
        // date from an empty one.
        return stallDate==null?"":stallDate;
    }

    public List<StallTasksBean> getStallTasks() {
        return stallTasks;
    }


    public String getTotal() {
        // total is text, not a number. A null total reads as "", and Integer.parseInt("") throws
        // NumberFormatException, so callers converting it must check for empty first.
        return total==null?"":total;
    }

    public void setStallDate(String stallDate) {
        this.stallDate = stallDate;
    }

    public void setStallTasks(List<StallTasksBean> stallTasks) {
        this.stallTasks = stallTasks;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Holds the same date and total pair as the outer bean without the task list, and its getters
     * use the same null-to-"" rule. Nothing here copies values between the two.
     */
    public static class InfoBean {

        private String stallDate;
        private String total;

        public String getStallDate() {
            return stallDate==null?"":stallDate;
        }

        public String getTotal() {
            return total==null?"":total;
        }

        public void setStallDate(String stallDate) {
            this.stallDate = stallDate;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Only the getters for activityName, endTime, preheatStatus, startTime, taskName and taskPlace
     * substitute "" for null. Every other getter returns the stored value, which may be null.
     */
    public static class StallTasksBean {

        /**
         * activityId and cityCode are typed Object, so any value set is kept as that type and
         * returned unconverted. A caller wanting text must check for null and call toString.
         * StallDetailNewBean holds cityCode as a String instead.
         */
        private Object activityId;
        private String activityName;
        private Object cityCode;
        private String createdBy;
        private String createdDate;
        private String createdTime;
        private String deleted;
        private String endTime;
        /**
         * The first and second rounds each keep a number, a success number and a time as plain
         * strings. Their getters return them raw, with no parsing and no default.
         */
        private String firstNumber;
        private String firstSuccessNumber;
        private String firstTime;
        private String id;
        private String preheatStatus;
        private String secondNumber;
        private String secondSuccessNumber;
        private String secondTime;
        /**
         * startTime and endTime are free text, with no format check and no rule that start
         * precedes end.
         */
        private String startTime;
        /**
         * status and statusName are stored independently and nothing here derives one from the
         * other. Setting status leaves statusName as it was.
         */
        private String status;
        private String statusName;
        private String taskName;
        private String taskPlace;
        private String updatedBy;
        private String updatedTime;
        private String userId;

        public Object getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName==null?"":activityName;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getEndTime() {
            return endTime==null?"":endTime;
        }

        public String getFirstNumber() {
            return firstNumber;
        }

        public String getFirstSuccessNumber() {
            return firstSuccessNumber;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public String getId() {
            return id;
        }

        public String getPreheatStatus() {
            return preheatStatus==null?"":preheatStatus;
        }

        public String getSecondNumber() {
            return secondNumber;
        }

        public String getSecondSuccessNumber() {
            return secondSuccessNumber;
        }

        public String getSecondTime() {
            return secondTime;
        }

        public String getStartTime() {
            return startTime==null?"":startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTaskName() {
            return taskName==null?"":taskName;
        }

        public String getTaskPlace() {
            return taskPlace==null?"":taskPlace;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFirstNumber(String firstNumber) {
            this.firstNumber = firstNumber;
        }

        public void setFirstSuccessNumber(String firstSuccessNumber) {
            this.firstSuccessNumber = firstSuccessNumber;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPreheatStatus(String preheatStatus) {
            this.preheatStatus = preheatStatus;
        }

        public void setSecondNumber(String secondNumber) {
            this.secondNumber = secondNumber;
        }

        public void setSecondSuccessNumber(String secondSuccessNumber) {
            this.secondSuccessNumber = secondSuccessNumber;
        }

        public void setSecondTime(String secondTime) {
            this.secondTime = secondTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPlace(String taskPlace) {
            this.taskPlace = taskPlace;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
