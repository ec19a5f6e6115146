/*
 * Pairs a product id with a phone number under the fixed operation code g3_orderfamilyprod.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class G3_OrderfamilyprodReq extends BaseRequestCrm {
    public static final String KEYWORD = "g3_orderfamilyprod";

    /**
     * No constructor creates it, so getTagset returns null until setTagset is called.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Returns the same constant for every instance, whatever the Tagset holds.
     */
    @Override
    public String getOpcode() {
        return KEYWORD;
    }

    /**
     * Plain holder for two strings, both null until set.
     */
    public static final class Tagset {
        private String prodid;
        private String telnum;

        public String getProdid() {
            return this.prodid;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
