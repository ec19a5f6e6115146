/*
 * Holds a building record with its user counts and a list of stations. Each station is a nested
 * bean with its own id, name and two codes. Every member is a plain getter or setter with no
 * checks, so fields stay null until set, and the station list is held by reference rather than
 * copied.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class BuildingBean extends VpbaseBean {

    private String id;
    private String name;
    /**
     * The three user counts are kept as strings, so any arithmetic on them needs the caller to
     * parse them first.
     */
    private String otherUserNum;
    private String ourUserNum;
    private String source;
    private String userNum;
    /**
     * Stays null until setStationList is called, so code iterating it has to check for null first.
     */
    private List<StationListBean> stationList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOtherUserNum() {
        return otherUserNum;
    }

    public String getOurUserNum() {
        return ourUserNum;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored list itself, so adding or removing stations through it changes this bean.
     */
    public List<StationListBean> getStationList() {
        return stationList;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherUserNum(String otherUserNum) {
        this.otherUserNum = otherUserNum;
    }

    public void setOurUserNum(String ourUserNum) {
        this.ourUserNum = ourUserNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStationList(List<StationListBean> stationList) {
        this.stationList = stationList;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Static, so a station can be created without a building instance.
     */
    public static class StationListBean extends  VpbaseBean {

        private String cellId;
        private String id;
        private String lacId;
        private String name;

        public String getCellId() {
            return cellId;
        }

        public String getId() {
            return id;
        }

        public String getLacId() {
            return lacId;
        }

        public String getName() {
            return name;
        }

        public void setCellId(String cellId) {
            this.cellId = cellId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLacId(String lacId) {
            this.lacId = lacId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
