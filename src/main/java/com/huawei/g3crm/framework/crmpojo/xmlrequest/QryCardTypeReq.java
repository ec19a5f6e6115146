/*
 * Carries a phone number, a record type and a product id for the card type query in a nested
 * Tagset created with the outer object. Unlike the BaseRequest-based classes here, neither level
 * passes field names to a superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 查询机卡类型
 */
public class QryCardTypeReq extends BaseRequestCrm {
    /**
     * Non-null from construction, so getTagset can be used right away unless setTagset later
     * stores null.
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String telnum;
        private String rectype;
        private String productid;

        public String getProductid() {
            return productid;
        }

        public String getRectype() {
            return rectype;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
