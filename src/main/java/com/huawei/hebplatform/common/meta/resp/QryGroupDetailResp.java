/*
 * Holds one user group's details inside a Tagset: address, code, name, type id and name, a receive
 * flag and a position as latitude and longitude. The outer object creates its Tagset at
 * construction, so getTagset is non-null until setTagset is passed null. The Tagset fields start
 * null and each has a plain getter and setter.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * Description: 用户组操作相关接口 查看用户组信息查询 返回参数
 */

public class QryGroupDetailResp {

    /**
     * setTagset replaces this object wholesale; values from the old Tagset are not carried over.
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {

        private String groupaddress;
        private String groupcode;
        private String groupname;
        private String grouptypeid;
        private String grouptypename;
        private String isreceive;
        /**
         * Latitude and longitude are strings; callers that need numbers must parse them and handle
         * null or malformed text.
         */
        private String latitude;
        private String longitude;

        public String getGroupaddress() {
            return groupaddress;
        }

        public String getGroupcode() {
            return groupcode;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getGrouptypeid() {
            return grouptypeid;
        }

        public String getGrouptypename() {
            return grouptypename;
        }

        public String getIsreceive() {
            return isreceive;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setGroupaddress(String groupaddress) {
            this.groupaddress = groupaddress;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setGrouptypeid(String grouptypeid) {
            this.grouptypeid = grouptypeid;
        }

        public void setGrouptypename(String grouptypename) {
            this.grouptypename = grouptypename;
        }

        public void setIsreceive(String isreceive) {
            this.isreceive = isreceive;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
