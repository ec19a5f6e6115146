/*
 * Serializable holder for six Strings plus a nested ExtParamBean of five further Strings, filled
 * and read through setters and getters. No getter supplies a default, so every unset String and an
 * unset extParam read as null; callers needing the nested values must check extParam for null
 * before calling its getters.
 */
package com.chinamobile.outbound.model;

public class extParam extends VpbaseBean {

    private String appId;
    private String eventCode;
    /**
     * Holds a reference to the nested bean; setExtParam stores the given object itself, so later
     * changes to it show through getExtParam.
     */
    private ExtParamBean extParam;
    private String operID;
    private String orderID;
    private String remark;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public ExtParamBean getExtParam() {
        return extParam;
    }

    public String getOperID() {
        return operID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setExtParam(ExtParamBean extParam) {
        this.extParam = extParam;
    }

    public void setOperID(String operID) {
        this.operID = operID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so instances are built independently of any extParam object and then
     * attached with setExtParam.
     */
    public static class ExtParamBean {

        /**
         * Five String fields set and read unchanged; none is parsed or validated here.
         */
        private String blankcardno;
        private String eki;
        private String iccid;
        private String imsi;
        private String resType;

        public String getBlankcardno() {
            return blankcardno;
        }

        public String getEki() {
            return eki;
        }

        public String getIccid() {
            return iccid;
        }

        public String getImsi() {
            return imsi;
        }

        public String getResType() {
            return resType;
        }

        public void setBlankcardno(String blankcardno) {
            this.blankcardno = blankcardno;
        }

        public void setEki(String eki) {
            this.eki = eki;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }
    }
}
