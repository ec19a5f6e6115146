/*
 * Holds heat-map data: preheating and target-user totals, a customer type, a list of station
 * codes, and a list of HeapMapBaseStationListBean entries. Each entry carries coordinates, a
 * station code, a customer type and a target-user count. Scalar getters on the outer class return
 * "" for null. Both lists are returned as stored and stay null until set.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class StallHeapNewBean extends VpbaseBean {

    private String preHeatingNum;
    private String targetUsersNum;

    private String customerType;
    /**
     * baseStationCodes holds bare codes, while heapMapBaseStationList entries carry a stationCode
     * alongside coordinates. Nothing here keeps the two lists in step.
     */
    private List<String> baseStationCodes;
    private List<HeapMapBaseStationListBean> heapMapBaseStationList;

    public String getPreHeatingNum() {
        return preHeatingNum==null?"":preHeatingNum;
    }

    public void setPreHeatingNum(String preHeatingNum) {
        this.preHeatingNum = preHeatingNum;
    }

    public String getTargetUsersNum() {
        return targetUsersNum==null?"":targetUsersNum;
    }

    public void setTargetUsersNum(String targetUsersNum) {
        this.targetUsersNum = targetUsersNum;
    }

    public String getCustomerType() {
        return customerType==null?"":customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public List<HeapMapBaseStationListBean> getHeapMapBaseStationList() {
        return heapMapBaseStationList;
    }

    public void setHeapMapBaseStationList(List<HeapMapBaseStationListBean> heapMapBaseStationList) {
        this.heapMapBaseStationList = heapMapBaseStationList;
    }

    public List<String> getBaseStationCodes() {
        return baseStationCodes;
    }

    public void setBaseStationCodes(List<String> baseStationCodes) {
        this.baseStationCodes = baseStationCodes;
    }

    /**
     * Only latitude, longitude and targetUsersNum default to ""; stationCode and customerType may
     * come back null.
     */
    public static class HeapMapBaseStationListBean {

        private String latitude;
        private String longitude;
        private String stationCode;
        private String customerType;
        private String targetUsersNum;

        public String getLatitude() {
            return latitude==null?"":latitude;
        }

        public String getLongitude() {
            return longitude==null?"":longitude;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getCustomerType() {
            return customerType;
        }

        /**
         * The count is kept as text, so a value such as "12" must be parsed by the caller. A null
         * count reads as "", which Integer.parseInt rejects with NumberFormatException.
         */
        public String getTargetUsersNum() {
            return targetUsersNum==null?"":targetUsersNum;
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

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public void setTargetUsersNum(String targetUsersNum) {
            this.targetUsersNum = targetUsersNum;
        }
    }
}
