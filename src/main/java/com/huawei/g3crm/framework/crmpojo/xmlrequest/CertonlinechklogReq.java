/*
 * Carries a record of an online certificate check, with fourteen string parameters held in a
 * nested Tagset. The request builds its Tagset when constructed, so getTagset returns an object
 * that is ready to fill. setTagset can swap it for another instance or for null. It extends
 * BaseRequestCrm and gives no field-name list to a parent constructor, and the Tagset has no logic
 * beyond plain getters and setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class CertonlinechklogReq extends BaseRequestCrm {
    /**
     * Created together with the request, so a caller can set values through getTagset() without
     * building a Tagset first. A later setTagset call replaces this instance.
     */
    private CertonlinechklogReq.Tagset tagset = new CertonlinechklogReq.Tagset();

    public CertonlinechklogReq() {
    }

    public CertonlinechklogReq.Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(CertonlinechklogReq.Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        /**
         * All fourteen fields start as null, since none has an initializer and the constructor is
         * empty. A getter returns null for any value that was never set.
         */
        private String busitype;
        private String certaddr;
        private String certid;
        private String certtype;
        private String channeled;
        private String chktyp;
        private String custname;
        private String nopasstype;
        private String provcode;
        private String region;
        private String resultcause;
        /**
         * The phone number and transaction id are stored exactly as given, with no format or
         * length check.
         */
        private String telnum;
        private String transactionid;
        /**
         * The check result and its cause are plain strings. Nothing in this class validates their
         * values or ties one to the other.
         */
        private String verifresult;

        public Tagset() {
        }

        public String getBusitype() {
            return this.busitype;
        }

        public String getCertaddr() {
            return this.certaddr;
        }

        public String getCertid() {
            return this.certid;
        }

        public String getCerttype() {
            return this.certtype;
        }

        public String getChanneled() {
            return this.channeled;
        }

        public String getChktyp() {
            return this.chktyp;
        }

        public String getCustname() {
            return this.custname;
        }

        public String getNopasstype() {
            return this.nopasstype;
        }

        public String getProvcode() {
            return this.provcode;
        }

        public String getRegion() {
            return this.region;
        }

        public String getResultcause() {
            return this.resultcause;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public String getTransactionid() {
            return this.transactionid;
        }

        public String getVerifresult() {
            return this.verifresult;
        }

        public void setBusitype(String busitype) {
            this.busitype = busitype;
        }

        public void setCertaddr(String certaddr) {
            this.certaddr = certaddr;
        }

        public void setCertid(String certid) {
            this.certid = certid;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setChanneled(String channeled) {
            this.channeled = channeled;
        }

        public void setChktyp(String chktyp) {
            this.chktyp = chktyp;
        }

        public void setCustname(String custname) {
            this.custname = custname;
        }

        public void setNopasstype(String nopasstype) {
            this.nopasstype = nopasstype;
        }

        public void setProvcode(String provcode) {
            this.provcode = provcode;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setResultcause(String resultcause) {
            this.resultcause = resultcause;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public void setTransactionid(String transactionid) {
            this.transactionid = transactionid;
        }

        public void setVerifresult(String verifresult) {
            this.verifresult = verifresult;
        }
    }
}
