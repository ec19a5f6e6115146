/*
 * Request whose Tagset carries a phone number, a blankno, a cardbigtype and an orgid, with a
 * public KEYWORD constant for callers. Unlike CheckWriteCardResultReq, this tagset field has no
 * initializer, so getTagset returns null until setTagset is called. Both levels register their
 * class and field names with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * CheckendedFlowHandReq 结束流程请求
 */
public class CheckendedFlowHandReq extends BaseRequest {

    public CheckendedFlowHandReq() {
        super(CheckendedFlowHandReq.class, new String[] { "tagset" });
    }

    /**
     * Public constant that holds the text checkendedflowhand and can be read without an instance.
     */
    public static final String KEYWORD = "checkendedflowhand";

    /**
     * <Tagset>
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        public Tagset() {
            // Registers telnum, blankno, cardbigtype, orgid in that order, which differs from the
            // declaration order below; each string equals one field name.
            super(Tagset.class, new String[] { "telnum", "blankno", "cardbigtype", "orgid" });
        }

        /**
         * blankno
         */
        private String blankno;

        /**
         * cardbigtype
         */
        private String cardbigtype;
        /**
         * orgid
         */
        private String orgid;
        /**
         * telnum
         */
        private String telnum;

        public String getBlankno() {
            return this.blankno;
        }

        public String getCardbigtype() {
            return this.cardbigtype;
        }

        public String getOrgid() {
            return this.orgid;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setBlankno(String blankno) {
            this.blankno = blankno;
        }

        public void setCardbigtype(String cardbigtype) {
            this.cardbigtype = cardbigtype;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
