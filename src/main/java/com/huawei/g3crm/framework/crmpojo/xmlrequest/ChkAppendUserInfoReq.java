/*
 * Request whose Tagset carries a telnum and an operatorregion; both levels register their class
 * and field names with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 二代身份证鉴权请求信息
 */
public class ChkAppendUserInfoReq extends BaseRequest {

    public ChkAppendUserInfoReq() {
        super(ChkAppendUserInfoReq.class, new String[] { "tagset" });
    }

    /**
     * Starts as an empty Tagset, assigned after the BaseRequest constructor returns, so getTagset
     * returns a usable object before any call to setTagset.
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        public Tagset() {
            super(Tagset.class, new String[] { "telnum", "operatorregion" });
        }

        private String operatorregion;
        private String telnum;

        public String getOperatorregion() {
            return this.operatorregion;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setOperatorregion(String operatorregion) {
            this.operatorregion = operatorregion;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
