/*
 * Carries the inputs for an operation on a phone number, namely an operation type, a payment
 * amount and a payment type, inside a nested Tagset reached through the outer getter and setter.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class PreextractionReq extends BaseRequestCrm {

    /**
     * Null until setTagset is called, so getTagset returns null on a fresh object.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset {
        private String operatetype;
        /**
         * Kept as a string like every other field here, so any numeric format or parsing is left
         * to the code that sets it.
         */
        private String payamount;
        private String paytype;
        private String telnum;

        public String getOperatetype() {
            return operatetype;
        }

        public String getPayamount() {
            return payamount;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setOperatetype(String operatetype) {
            this.operatetype = operatetype;
        }

        public void setPayamount(String payamount) {
            this.payamount = payamount;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
