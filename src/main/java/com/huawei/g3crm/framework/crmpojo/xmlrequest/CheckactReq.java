/*
 * Request wrapping a Tagset with an actid and a telnum. The outer accessors are final, and both
 * levels pass their class and field names to BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 检查激活码是否可用
 */
public class CheckactReq extends BaseRequest {

    public CheckactReq() {
        super(CheckactReq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called, and getTagset returns whatever was set last.
     */
    private Tagset tagset;

    public final Tagset getTagset() {
        return this.tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        public Tagset() {
            // Names actid before telnum, matching the field order below.
            super(Tagset.class, new String[] { "actid", "telnum" });
        }

        /**
         * 激活码
         */
        private String actid;
        /**
         * 电话号
         */
        private String telnum;

        public String getActid() {
            return this.actid;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
