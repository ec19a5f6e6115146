/*
 * Holds a group list for the map view, and is Serializable at every level: a Tagset with result
 * code and description, and a Crset whose GROUPLIST holds GroupData entries. Crset and tagset
 * start null and are set only through setters. Each GroupData carries type, name, code, address, a
 * task count, a receive flag and a position. It has camel-case accessors over uppercase fields and
 * a toString that prints all nine.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description:查询组列表
 */

public class QryGroupListforMapResp implements Serializable {

    private Crset crset;
    private Tagset tagset;


    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Tagset and its fields start null; check the Tagset itself for null before reading res_code.
     */
    public static class Tagset  implements Serializable{
        private String res_code;
        private String res_desc;

        public String getRes_code() {
            return res_code;
        }

        public String getRes_desc() {
            return res_desc;
        }

        public void setRes_code(String res_code) {
            this.res_code = res_code;
        }

        public void setRes_desc(String res_desc) {
            this.res_desc = res_desc;
        }
    }

    public static class Crset implements Serializable {
        /**
         * Exposed as getGrouplist and setGrouptlist-style accessors named getGrouplist and
         * setGrouplist; the list starts null, and setGrouplist keeps the caller's list rather than
         * a copy.
         */
        private List<GroupData> GROUPLIST;

        public List<GroupData> getGrouplist() {
            return GROUPLIST;
        }

        public void setGrouplist(List<GroupData> grouplist) {
            this.GROUPLIST = grouplist;
        }

        public static class GroupData implements Serializable {

            /**
             * Leaves every field null except grouptaskcount, which keeps its field default of "0".
             */
            public GroupData(){

            }
            /**
             * Takes grouptaskcount in sixth place, between groupaddress and isreceive, and
             * longitude before latitude. The passed task count replaces the "0" default even when
             * it is null: new GroupData(..., null, ...) gives getGrouptaskcount() null, while new
             * GroupData() gives "0".
             */
            public GroupData(String grouptypeid, String grouptypename, String groupname, String groupcode, String groupaddress,String grouptaskcount,
                             String isreceive, String longitude, String latitude) {
                this.GROUPTYPEID = grouptypeid;
                this.GROUPTYPENAME = grouptypename;
                this.GROUPNAME = groupname;
                this.GROUPCODE = groupcode;
                this.GROUPADDRESS = groupaddress;
                this.grouptaskcount = grouptaskcount;
                this.ISRECEIVE = isreceive;
                this.LONGITUDE = longitude;
                this.LATITUDE = latitude;
            }

            /**
             * Fields are declared after the constructors, but their initializers still run before
             * either constructor body, which is why the "0" below can be overwritten.
             */
            private String GROUPTYPEID;
            private String GROUPTYPENAME;
            private String GROUPNAME;
            private String GROUPCODE;
            private String GROUPADDRESS;
            /**
             * The "0" default survives only the no-argument constructor; it is a string, so
             * callers parse it to get a count.
             */
            private String grouptaskcount = "0";
            private String ISRECEIVE;
            private String LONGITUDE;
            private String LATITUDE;

            public String getGroupaddress() {
                return GROUPADDRESS;
            }

            public String getGroupcode() {
                return GROUPCODE;
            }

            public String getGroupname() {
                return GROUPNAME;
            }

            public String getGrouptaskcount() {
                return grouptaskcount;
            }

            public String getGrouptypeid() {
                return GROUPTYPEID;
            }

            public String getGrouptypename() {
                return GROUPTYPENAME;
            }

            public String getIsreceive() {
                return ISRECEIVE;
            }

            public String getLatitude() {
                return LATITUDE;
            }

            public String getLongitude() {
                return LONGITUDE;
            }

            public void setGroupaddress(String groupaddress) {
                this.GROUPADDRESS = groupaddress;
            }

            public void setGroupcode(String groupcode) {
                this.GROUPCODE = groupcode;
            }

            public void setGroupname(String groupname) {
                this.GROUPNAME = groupname;
            }

            public void setGrouptaskcount(String grouptaskcount) {
                this.grouptaskcount = grouptaskcount;
            }

            public void setGrouptypeid(String grouptypeid) {
                this.GROUPTYPEID = grouptypeid;
            }

            public void setGrouptypename(String grouptypename) {
                this.GROUPTYPENAME = grouptypename;
            }

            public void setIsreceive(String isreceive) {
                this.ISRECEIVE = isreceive;
            }

            public void setLatitude(String latitude) {
                this.LATITUDE = latitude;
            }

            public void setLongitude(String longitude) {
                this.LONGITUDE = longitude;
            }

            /**
             * Labels use the uppercase field names, except for grouptaskcount, so the output
             * mirrors the fields rather than the accessor names.
             */
            @Override
            public String toString() {
                return "GroupData{" +
                        "GROUPTYPEID='" + GROUPTYPEID + '\'' +
                        ", GROUPTYPENAME='" + GROUPTYPENAME + '\'' +
                        ", GROUPNAME='" + GROUPNAME + '\'' +
                        ", GROUPCODE='" + GROUPCODE + '\'' +
                        ", GROUPADDRESS='" + GROUPADDRESS + '\'' +
                        ", grouptaskcount='" + grouptaskcount + '\'' +
                        ", ISRECEIVE='" + ISRECEIVE + '\'' +
                        ", LONGITUDE='" + LONGITUDE + '\'' +
                        ", LATITUDE='" + LATITUDE + '\'' +
                        '}';
            }
        }
    }
}
