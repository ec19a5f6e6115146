/*
 * Models a response whose busiInfos list holds one BusiInfosBean per sign record. Each record has
 * an address, a group name, coordinates, a sign date, and service type, content, progress and
 * other content. The outer bean adds only that list to VpbaseBean. Every accessor is a plain get
 * or set: strings come back null when unset, and nothing is parsed, validated or copied.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class QrySignDetailBean extends VpbaseBean{

    /**
     * Null until setBusiInfos is called; the getter returns the very list it was given, so changes
     * made through it are seen by every holder of that list.
     */
    private List<BusiInfosBean> busiInfos;

    public List<BusiInfosBean> getBusiInfos() {
        return busiInfos;
    }

    public void setBusiInfos(List<BusiInfosBean> busiInfos) {
        this.busiInfos = busiInfos;
    }

    public static class BusiInfosBean {

        private String address;
        private String groupName;
        /**
         * Primitive doubles default to 0.0, so a record whose coordinates were never set reads as
         * latitude 0.0, longitude 0.0 rather than as missing.
         */
        private double latitude;
        private double longitude;
        private String otherContent;
        /**
         * Kept as the raw string; any date handling is left to callers.
         */
        private String signDate;
        private String srvContent;
        private String srvProgress;
        private String srvType;

        public String getAddress() {
            return address;
        }

        public String getGroupName() {
            return groupName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getOtherContent() {
            return otherContent;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getSrvContent() {
            return srvContent;
        }

        public String getSrvProgress() {
            return srvProgress;
        }

        public String getSrvType() {
            return srvType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setOtherContent(String otherContent) {
            this.otherContent = otherContent;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setSrvContent(String srvContent) {
            this.srvContent = srvContent;
        }

        public void setSrvProgress(String srvProgress) {
            this.srvProgress = srvProgress;
        }

        public void setSrvType(String srvType) {
            this.srvType = srvType;
        }
    }
}
