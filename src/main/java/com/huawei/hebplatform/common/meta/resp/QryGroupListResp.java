/*
 * Holds a user's group list for the map: a Crset, created at construction, whose grouplist holds
 * GroupData entries with type, name, code, address, receive flag and position. grouplist itself
 * starts null, so callers check it before looping. GroupData has only an all-fields constructor,
 * plus a plain getter and setter for each field.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 用户组操作相关接口 获取某用户下的组列表信息(地图) 返回参数
 */

public class QryGroupListResp {

    /**
     * Created here, so getCrset is non-null until setCrset is given null.
     */
    private Crset crset = new Crset();

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public static class Crset {

        private List<GroupData> grouplist;

        public List<GroupData> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GroupData> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * Has no no-argument constructor, so every instance is built with all eight values at
         * once; setters can change them afterwards.
         */
        public static class GroupData implements Serializable {

            private String grouptypeid;
            private String grouptypename;
            private String groupname;
            private String groupcode;
            private String groupaddress;
            /**
             * The receive flag is kept as text, and nothing here checks its value.
             */
            private String isreceive;
            private String longitude;
            private String latitude;

            /**
             * Note the order, with longitude before latitude: new GroupData("1", "t", "n", "c",
             * "a", "1", "116.4", "39.9") gives getLongitude "116.4" and getLatitude "39.9".
             * Swapping the last two arguments would move the point.
             */
            public GroupData(String grouptypeid, String grouptypename, String groupname, String groupcode, String groupaddress,
                             String isreceive, String longitude, String latitude) {
                this.grouptypeid = grouptypeid;
                this.grouptypename = grouptypename;
                this.groupname = groupname;
                this.groupcode = groupcode;
                this.groupaddress = groupaddress;
                this.isreceive = isreceive;
                this.longitude = longitude;
                this.latitude = latitude;
            }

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
}
