/*
 * Holds a request whose only data is a phone number in a Tagset, left null by the outer
 * constructor until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <标签> <必填> <最大长度> <说明> TAGSET 是 是否为标签 TELNUM 是 20 客户改号码
 */

public class SendSubRandPassReq extends BaseRequest {

    private Tagset tagset;

    public SendSubRandPassReq() {
        super(SendSubRandPassReq.class,"tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        private String telnum; // 客户改号码

        public Tagset() {
            // Names the single field telnum to the BaseRequest constructor; it stays null until
            // setTelnum.
            super(Tagset.class, "telnum");
        }

        public String getTelnum() {
            return telnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
