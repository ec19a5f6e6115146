/*
 * Carries a query request whose operation code is fixed by getOpcode, with its parameters in a
 * nested Tagset of three strings. It extends BaseRequestCrm and, unlike the BaseRequest-based
 * requests, gives no field-name list to a parent constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class BlcseifamilyinstallintfcqReq extends BaseRequestCrm {
    public static final String KEYWORD = "g3_blcseifamilyinstallintfcq";
    /**
     * Null until setTagset or a direct assignment supplies a Tagset, since the constructor is
     * empty.
     */
    public BlcseifamilyinstallintfcqReq.Tagset tagset;

    public BlcseifamilyinstallintfcqReq() {
    }

    public BlcseifamilyinstallintfcqReq.Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(BlcseifamilyinstallintfcqReq.Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public String getOpcode() {
        // Same text as KEYWORD, but the two are separate literals, so changing one leaves the
        // other unchanged.
        return "g3_blcseifamilyinstallintfcq";
    }

    public static class Tagset {
        /**
         * Starts as an empty string, while msisdn and prodid start as null.
         */
        private String incprodinfo = "";
        private String msisdn;
        private String prodid;

        public Tagset() {
        }

        public String getIncprodinfo() {
            return this.incprodinfo;
        }

        public String getMsisdn() {
            return this.msisdn;
        }

        public String getProdid() {
            return this.prodid;
        }

        public void setIncprodinfo(String incprodinfo) {
            this.incprodinfo = incprodinfo;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }
    }
}
