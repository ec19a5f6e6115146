/*
 * Maps a login-free web entry reply with two parts: data holds Modulus, X-Token, Region and orgid,
 * and meta holds retCode, subCode and retMsg. Both parts are static nested beans with getters and
 * setters, and the outer toString joins them by calling their own toString methods. Neither part
 * has a default, so either may be null after parsing an incomplete reply.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Web端免登陆的返回Bean
 */
public class EndChannelRespBean {
    /**
     * meta : {"retCode":"200","subCode":"20002","retMsg":"success"}
     */

    private DataBean data;
    /**
     * Nothing here ties data to meta, so a caller must null-check each one on its own.
     */
    private MetaBean meta;

    public DataBean getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        // The concatenation calls data.toString() and meta.toString(), and a null part prints as
        // the text null instead of throwing.
        return "EndChannelRespBean{" +
                "data=" + data +
                ", meta=" + meta +
                '}';
    }

    public static class DataBean {
        private String Modulus;
        /**
         * Gson's SerializedName binds the JSON key X-Token to this field, since a hyphen cannot
         * appear in a Java identifier. The other fields match their keys by field name, so
         * renaming Modulus or Region would break that match.
         */
        @SerializedName("X-Token")
        private String XToken;
        private String Region;
        private String orgid;

        public String getModulus() {
            return Modulus;
        }

        public String getXToken() {
            return XToken;
        }

        public String getRegion() {
            return Region;
        }

        public String getOrgid() {
            return orgid;
        }

        public void setModulus(String Modulus) {
            this.Modulus = Modulus;
        }

        public void setXToken(String XToken) {
            this.XToken = XToken;
        }

        public void setRegion(String Region) {
            this.Region = Region;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Modulus='" + Modulus + '\'' +
                    ", XToken='" + XToken + '\'' +
                    ", Region='" + Region + '\'' +
                    ", orgid='" + orgid + '\'' +
                    '}';
        }
    }

    public static class MetaBean {
        /**
         * retCode : 200
         * subCode : 20002
         * retMsg : success
         */

        private String retCode;
        private String subCode;
        private String retMsg;

        public String getRetCode() {
            return retCode;
        }

        public String getSubCode() {
            return subCode;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        @Override
        public String toString() {
            return "MetaBean{" +
                    "retCode='" + retCode + '\'' +
                    ", subCode='" + subCode + '\'' +
                    ", retMsg='" + retMsg + '\'' +
                    '}';
        }
    }
}
