/*
 * Holds three string values, a card id, a record type and a phone number, in a nested Tagset that
 * the outer object exposes through a getter and setter pair. The outer class adds only this one
 * field to what BaseRequestCrm provides.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class OrderedschoolprivvalidReq extends BaseRequestCrm {

    /**
     * Starts as null, so callers must call setTagset before reading values through getTagset.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset {
        private String cardid;
        private String rectype;
        private String telnum;

        public String getCardid() {
            return cardid;
        }

        public String getRectype() {
            return rectype;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
