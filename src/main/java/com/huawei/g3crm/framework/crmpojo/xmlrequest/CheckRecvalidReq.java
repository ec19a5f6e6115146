/*
 * Request whose Tagset carries a phone number, a rectype, a subrectype and a subauthtype. The
 * caller fills the Tagset and attaches it with setTagset. Both levels pass their own class and
 * field names to BaseRequest in their constructors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 检查号码是否有优惠
 */
public class CheckRecvalidReq extends BaseRequest {
    public CheckRecvalidReq() {
        super(CheckRecvalidReq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        /**
         * 优惠编号
         */
        private String rectype;
        private String subauthtype;
        private String subrectype;
        /**
         * 电话
         */
        private String telnum;

        public Tagset() {
            // Registers telnum, rectype, subrectype, subauthtype in that order, while the fields
            // above are declared in a different order; each string equals one field name.
            super(Tagset.class, new String[] { "telnum", "rectype", "subrectype", "subauthtype" });
        }

        public String getRectype() {
            return this.rectype;
        }

        public String getSubauthtype() {
            return this.subauthtype;
        }

        public String getSubrectype() {
            return this.subrectype;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setSubauthtype(String subauthtype) {
            this.subauthtype = subauthtype;
        }

        public void setSubrectype(String subrectype) {
            this.subrectype = subrectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
