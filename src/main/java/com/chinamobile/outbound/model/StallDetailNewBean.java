/*
 * Holds the full detail of one stall task: the activity, the time window, the place and its
 * coordinates, two rounds of first and second fields, SMS template text, and a list of linked
 * station records. Most getters turn null into "". The getters for cityCode, createdBy,
 * createdDate, createdMan, deleted, smsTempContent, updatedBy and updatedTime return the stored
 * value, and so does the one for the station list. The nested StallTaskStationRefListBean uses
 * Gson's SerializedName so that its X-suffixed fields map to the plain JSON keys such as createdBy
 * and id.
 */
package com.chinamobile.outbound.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StallDetailNewBean extends VpbaseBean {

    private String activityId;
    private String activityName;
    /**
     * cityCode is a String here, while StallCompleteBean.StallTasksBean keeps a field of the same
     * name as Object. Values moving between the two need converting.
     */
    private String cityCode;
    /**
     * createdBy, createdDate, createdMan, deleted, updatedBy and updatedTime all have raw getters,
     * so each of them can read back as null.
     */
    private String createdBy;
    private String createdDate;
    private String createdMan;
    private String createdTime;
    private String deleted;
    private String endTime;
    /**
     * firstNumber through secondTime mirror the two rounds in StallCompleteBean.StallTasksBean.
     * Here, though, each of their getters returns "" for null instead of the raw value.
     */
    private String firstNumber;
    private String firstSuccessNumber;
    private String firstTime;
    private String id;
    private String preheatStatus;
    private String secondNumber;
    private String secondSuccessNumber;
    private String secondTime;
    private String servicePhone;
    /**
     * Returned as stored, so a missing template reads as null, not "". Callers building text from
     * it must check first.
     */
    private String smsTempContent;
    /**
     * Null until set. The getter hands out the stored reference itself, not a copy.
     */
    private List<StallTaskStationRefListBean> stallTaskStationRefList;
    private String startTime;
    /**
     * Coordinates are strings whose getters return "" when null. Double.parseDouble("") throws
     * NumberFormatException, so callers must check for empty before converting.
     */
    private String taskLatitude;
    private String taskLongitude;
    private String taskName;
    private String taskPlace;
    private String updatedBy;
    private String updatedTime;
    private String userId;

    public String getActivityId() {
        return activityId==null?"":activityId;
    }

    public String getActivityName() {
        return activityName==null?"":activityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedMan() {
        return createdMan;
    }

    public String getCreatedTime() {
        // createdTime defaults to "" but createdDate does not. Code that combines the two must
        // handle null on the createdDate side only.
        return createdTime==null?"":createdTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public String getFirstNumber() {
        return firstNumber==null?"":firstNumber;
    }

    public String getFirstSuccessNumber() {
        return firstSuccessNumber==null?"":firstSuccessNumber;
    }

    public String getFirstTime() {
        return firstTime==null?"":firstTime;
    }

    /**
     * A missing id reads back as "", so lookups keyed on this value should test isEmpty rather
     * than null.
     */
    public String getId() {
        return id==null?"":id;
    }

    public String getPreheatStatus() {
        return preheatStatus==null?"":preheatStatus;
    }

    public String getSecondNumber() {
        return secondNumber==null?"":secondNumber;
    }

    public String getSecondSuccessNumber() {
        return secondSuccessNumber==null?"":secondSuccessNumber;
    }

    public String getSecondTime() {
        return secondTime==null?"":secondTime;
    }

    public String getServicePhone() {
        return servicePhone==null?"":servicePhone;
    }

    public String getSmsTempContent() {
        return smsTempContent;
    }

    public List<StallTaskStationRefListBean> getStallTaskStationRefList() {
        return stallTaskStationRefList;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public String getTaskLatitude() {
        return taskLatitude==null?"":taskLatitude;
    }

    public String getTaskLongitude() {
        return taskLongitude==null?"":taskLongitude;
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
        return userId==null?"":userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedMan(String createdMan) {
        this.createdMan = createdMan;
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

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setSmsTempContent(String smsTempContent) {
        this.smsTempContent = smsTempContent;
    }

    public void setStallTaskStationRefList(List<StallTaskStationRefListBean> stallTaskStationRefList) {
        this.stallTaskStationRefList = stallTaskStationRefList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskLatitude(String taskLatitude) {
        this.taskLatitude = taskLatitude;
    }

    public void setTaskLongitude(String taskLongitude) {
        this.taskLongitude = taskLongitude;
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

    /**
     * Describes one station linked to the task, with cell identifiers, coordinates and station
     * codes. Its createdBy, createdTime, deleted, id, updatedBy and updatedTime fields carry an X
     * suffix in Java, while SerializedName keeps their JSON keys unsuffixed. Only the latitude and
     * longitude getters default to ""; the other getters return null when a field is unset.
     */
    public static class StallTaskStationRefListBean {

        private String areaCode;
        private String cellId;
        /**
         * SerializedName binds this field to the JSON key createdBy, and Gson matches on that key.
         * Renaming the Java field leaves the wire format unchanged, but changing the annotation
         * value does change it.
         */
        @SerializedName("createdBy")
        private String createdByX;
        @SerializedName("createdTime")
        private String createdTimeX;
        @SerializedName("deleted")
        private String deletedX;
        /**
         * Read from the JSON key id. This value is separate from the outer bean's id, and getIdX
         * returns null, not "", when it is unset.
         */
        @SerializedName("id")
        private String idX;
        /**
         * lacId, cellId and areaCode are kept as strings with no validation here.
         */
        private String lacId;
        private String latitude;
        private String longitude;
        private String stationCode;
        private String stationId;
        /**
         * taskId carries no SerializedName, so Gson matches it under its own field name, taskId.
         */
        private String taskId;
        @SerializedName("updatedBy")
        private String updatedByX;
        @SerializedName("updatedTime")
        private String updatedTimeX;

        public String getAreaCode() {
            return areaCode;
        }

        public String getCellId() {
            return cellId;
        }

        public String getCreatedByX() {
            return createdByX;
        }

        public String getCreatedTimeX() {
            return createdTimeX;
        }

        public String getDeletedX() {
            return deletedX;
        }

        public String getIdX() {
            return idX;
        }

        public String getLacId() {
            return lacId;
        }

        public String getLatitude() {
            return latitude==null?"":latitude;
        }

        public String getLongitude() {
            return longitude==null?"":longitude;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationId() {
            return stationId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getUpdatedByX() {
            return updatedByX;
        }

        public String getUpdatedTimeX() {
            return updatedTimeX;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCellId(String cellId) {
            this.cellId = cellId;
        }

        public void setCreatedByX(String createdByX) {
            this.createdByX = createdByX;
        }

        public void setCreatedTimeX(String createdTimeX) {
            this.createdTimeX = createdTimeX;
        }

        public void setDeletedX(String deletedX) {
            this.deletedX = deletedX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public void setLacId(String lacId) {
            this.lacId = lacId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUpdatedByX(String updatedByX) {
            this.updatedByX = updatedByX;
        }

        public void setUpdatedTimeX(String updatedTimeX) {
            this.updatedTimeX = updatedTimeX;
        }
    }
}
