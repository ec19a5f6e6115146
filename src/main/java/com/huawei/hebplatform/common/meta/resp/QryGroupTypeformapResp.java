/*
 * Holds the group types shown in the map's notification bar: a Tagset with result code and
 * description, and a Crset whose GROUPTYPELIST holds GrouptypeData entries of type id and name.
 * Crset and tagset start null and are set only through setters, so callers check each one.
 * Accessors use camel case over uppercase fields.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 地图界面下方中央通知栏图标
 */

public class QryGroupTypeformapResp {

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

    public static class Tagset {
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

    public static class Crset {

        /**
         * Read and written through getGrouptypelist and setGrouptypelist; it starts null and holds
         * the caller's list as given.
         */
        private List<GrouptypeData> GROUPTYPELIST;

        /**
         * Serializable, so entries can be written with Java serialization.
         */
        public static class GrouptypeData implements Serializable{
            private String GROUPTYPEID;
            private String GROUPTYPENAME;


            public String getGrouptypeid() {
                return GROUPTYPEID;
            }

            public String getGrouptypename() {
                return GROUPTYPENAME;
            }

            public void setGrouptypeid(String grouptypeid) {
                this.GROUPTYPEID = grouptypeid;
            }

            public void setGrouptypename(String grouptypename) {
                this.GROUPTYPENAME = grouptypename;
            }

            @Override
            public String toString() {
                // Prints lowercase labels even though the fields are uppercase, so log output does
                // not match the field names.
                return "GrouptypeData{" +
                        "grouptypeid='" + GROUPTYPEID + '\'' +
                        ", grouptypename='" + GROUPTYPENAME + '\'' +
                        '}';
            }
        }

        public List<GrouptypeData> getGrouptypelist() {
            return GROUPTYPELIST;
        }

        public void setGrouptypelist(List<GrouptypeData> GROUPTYPELIST) {
            this.GROUPTYPELIST = GROUPTYPELIST;
        }


    }

}
