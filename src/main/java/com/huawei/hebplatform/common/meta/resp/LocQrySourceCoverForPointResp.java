/*
 * Mutable bean for a reply split into two nested parts: a Tagset with the result code and
 * description, and a Crset holding a list of SourceInfoBean rows. Each row describes one source
 * with name, code, type, distance, coordinates and opening day, all as text. Callers read
 * getTagset for the outcome and getCrset().getSourceInfo() for the rows. Either part stays null
 * until its setter runs.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class LocQrySourceCoverForPointResp {

    /**
     * Nothing here creates a default Crset, so callers must check for null before calling
     * getSourceInfo.
     */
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
         * The accessors are named getSourceInfo and setSourceInfo, so a JavaBeans property view
         * sees the name sourceInfo while a field-based view sees SOURCEINFO; renaming either side
         * changes which name a mapper matches.
         */
        private List<SourceInfoBean> SOURCEINFO;

        public List<SourceInfoBean> getSourceInfo() {
            return SOURCEINFO;
        }

        public void setSourceInfo(List<SourceInfoBean> SOURCEINFO) {
            this.SOURCEINFO = SOURCEINFO;
        }

        public static class SourceInfoBean {
            private String DEVICENAME;
            private String SOURCECODE;
            private String SOURCETYPE;
            /**
             * Distance, longitude and latitude are held as strings, so callers parse them before
             * any arithmetic; no format is enforced here.
             */
            private String DISTANCE;
            private String LONGITUDE;
            private String LATITUDE;
            private String OPENDAY;

            public String getDEVICENAME() {
                return DEVICENAME;
            }

            public String getSOURCECODE() {
                return SOURCECODE;
            }

            public String getSOURCETYPE() {
                return SOURCETYPE;
            }

            public String getDISTANCE() {
                return DISTANCE;
            }

            public String getLONGITUDE() {
                return LONGITUDE;
            }

            public String getLATITUDE() {
                return LATITUDE;
            }

            public String getOPENDAY() {
                return OPENDAY;
            }

            public void setDEVICENAME(String DEVICENAME) {
                this.DEVICENAME = DEVICENAME;
            }

            public void setSOURCECODE(String SOURCECODE) {
                this.SOURCECODE = SOURCECODE;
            }

            public void setSOURCETYPE(String SOURCETYPE) {
                this.SOURCETYPE = SOURCETYPE;
            }

            public void setDISTANCE(String DISTANCE) {
                this.DISTANCE = DISTANCE;
            }

            public void setLONGITUDE(String LONGITUDE) {
                this.LONGITUDE = LONGITUDE;
            }

            public void setLATITUDE(String LATITUDE) {
                this.LATITUDE = LATITUDE;
            }

            public void setOPENDAY(String OPENDAY) {
                this.OPENDAY = OPENDAY;
            }
        }
    }
}
