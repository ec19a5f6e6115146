/*
 * Has the same outer shape as the point-coverage reply: a Tagset with result code and description,
 * and a Crset holding SourceInfoBean rows. Each row here keeps only code, type and the two
 * coordinates. Both parts are null until their setters run, and the row list is stored exactly as
 * passed, so callers must null-check before iterating.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class LocQrySourceListForScreenResp {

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
         * The field name SOURCEINFO and the accessor name sourceInfo differ, so a mapper working
         * on fields and one working on bean properties look for different keys.
         */
        private List<SourceInfoBean> SOURCEINFO;

        public List<SourceInfoBean> getSourceInfo() {
            return SOURCEINFO;
        }

        public void setSourceInfo(List<SourceInfoBean> SOURCEINFO) {
            this.SOURCEINFO = SOURCEINFO;
        }

        public static class SourceInfoBean {
            private String SOURCECODE;
            private String SOURCETYPE;
            /**
             * Coordinates are strings; convert them before plotting or comparing, and expect null
             * when a row leaves them out.
             */
            private String LONGITUDE;
            private String LATITUDE;

            public String getSOURCECODE() {
                return SOURCECODE;
            }

            public String getSOURCETYPE() {
                return SOURCETYPE;
            }

            public String getLONGITUDE() {
                return LONGITUDE;
            }

            public String getLATITUDE() {
                return LATITUDE;
            }

            public void setSOURCECODE(String SOURCECODE) {
                this.SOURCECODE = SOURCECODE;
            }

            public void setSOURCETYPE(String SOURCETYPE) {
                this.SOURCETYPE = SOURCETYPE;
            }

            public void setLONGITUDE(String LONGITUDE) {
                this.LONGITUDE = LONGITUDE;
            }

            public void setLATITUDE(String LATITUDE) {
                this.LATITUDE = LATITUDE;
            }
        }
    }
}
