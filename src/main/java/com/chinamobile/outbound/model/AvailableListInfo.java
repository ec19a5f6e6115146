/*
 * Groups a list of WelfareListBean entries under one WelfareType code and its name, with plain
 * getters and setters. Field names start with a capital letter while the accessors follow the
 * usual getX form. Anything that maps data by field name therefore sees WelfareList, WelfareType
 * and so on, not the lower-case property names.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * messagePresentInfo
 *
 */

public class AvailableListInfo {


    /**
     * Null until setWelfareList is called. The getter returns the list itself, so changes made to
     * it affect this object.
     */
    private List<WelfareListBean> WelfareList;
    /**
     * An int, so it reads 0 when never set and cannot be told apart from a real code of 0.
     */
    private int WelfareType;
    private String WelfareTypeName;

    public List<WelfareListBean> getWelfareList() {
        return WelfareList;
    }

    public int getWelfareType() {
        return WelfareType;
    }

    public String getWelfareTypeName() {
        return WelfareTypeName;
    }

    public void setWelfareList(List<WelfareListBean> WelfareList) {
        this.WelfareList = WelfareList;
    }

    public void setWelfareType(int WelfareType) {
        this.WelfareType = WelfareType;
    }

    public void setWelfareTypeName(String WelfareTypeName) {
        this.WelfareTypeName = WelfareTypeName;
    }

    /**
     * Static nested class for one entry. Its own WelfareType is a separate field that nothing here
     * keeps equal to the outer one.
     */
    public static class WelfareListBean {

        private int AlreadyRewardCount;
        private int CmccID;
        private String CmccName;
        private String EmpCode;
        private String ExpirationDate;
        private int ID;
        /**
         * AlreadyRewardCount, OutRewardCount and SurplusCount are independent ints that each
         * default to 0; no relation between them is computed or checked here.
         */
        private int OutRewardCount;
        private int SurplusCount;
        private String WelfareID;
        private int WelfareType;

        public int getAlreadyRewardCount() {
            return AlreadyRewardCount;
        }

        public int getCmccID() {
            return CmccID;
        }

        public String getCmccName() {
            return CmccName;
        }

        public String getEmpCode() {
            return EmpCode;
        }

        public String getExpirationDate() {
            return ExpirationDate;
        }

        public int getID() {
            return ID;
        }

        public int getOutRewardCount() {
            return OutRewardCount;
        }

        public int getSurplusCount() {
            return SurplusCount;
        }

        public String getWelfareID() {
            return WelfareID;
        }

        public int getWelfareType() {
            return WelfareType;
        }

        public void setAlreadyRewardCount(int AlreadyRewardCount) {
            this.AlreadyRewardCount = AlreadyRewardCount;
        }

        public void setCmccID(int CmccID) {
            this.CmccID = CmccID;
        }

        public void setCmccName(String CmccName) {
            this.CmccName = CmccName;
        }

        public void setEmpCode(String EmpCode) {
            this.EmpCode = EmpCode;
        }

        public void setExpirationDate(String ExpirationDate) {
            this.ExpirationDate = ExpirationDate;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setOutRewardCount(int OutRewardCount) {
            this.OutRewardCount = OutRewardCount;
        }

        public void setSurplusCount(int SurplusCount) {
            this.SurplusCount = SurplusCount;
        }

        public void setWelfareID(String WelfareID) {
            this.WelfareID = WelfareID;
        }

        public void setWelfareType(int WelfareType) {
            this.WelfareType = WelfareType;
        }
    }
}
