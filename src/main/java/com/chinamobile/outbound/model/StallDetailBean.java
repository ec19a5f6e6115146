/*
 * Holds a stall task's place, time window, coordinates, contact phone and customer type. It also
 * holds a list of nested BaseStationsBean entries, each pairing a station code with a customer
 * number. No getter here substitutes a default, so every value comes back null until set,
 * including the list.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class StallDetailBean extends VpbaseBean {

    private String activityId;
    private String customerType;
    private String endTime;
    private String servicePhone;
    private String startTime;
    /**
     * Latitude and longitude are kept as strings. Nothing here parses them or checks their range,
     * so conversion to numbers is left to callers.
     */
    private String taskLatitude;
    private String taskLongitude;
    private String taskPlace;
    private String userId;
    /**
     * Null until setBaseStations is called. The setter stores the given list reference itself, so
     * later changes to that list show through getBaseStations.
     */
    private List<BaseStationsBean> baseStations;

    public String getActivityId() {
        return activityId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskLatitude() {
        return taskLatitude;
    }

    public String getTaskLongitude() {
        return taskLongitude;
    }

    public String getTaskPlace() {
        return taskPlace;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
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

    public void setTaskPlace(String taskPlace) {
        this.taskPlace = taskPlace;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<BaseStationsBean> getBaseStations() {
        return baseStations;
    }

    public void setBaseStations(List<BaseStationsBean> baseStations) {
        this.baseStations = baseStations;
    }

    /**
     * One station entry. Both fields are plain strings with no defaults, so either may be null.
     */
    public static class BaseStationsBean {

        private String baseStationCode;
        private String customerNumber;

        public String getBaseStationCode() {
            return baseStationCode;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public void setBaseStationCode(String baseStationCode) {
            this.baseStationCode = baseStationCode;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }
    }
}
