/*
 * Reply bean with a result code, a description and a nested Result holding sixteen string values
 * about agreements, an audit oid, certificates, a free ticket type, paper printing, ranPwdChk and
 * transActCond. Every field has a plain getter and setter with no checks, so any value, including
 * null, is stored as given.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

public class PTReceiptQryTicketByOrgAndRecResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    /**
     * Null until setResult runs; getResult returns the stored reference, so changes made through
     * it change this response.
     */
    private Result result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public Result getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }


    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Agreement name, oid and path form one group; the lucky-prefixed trio below repeats the
         * same three-part shape for a second set.
         */
        private String agreeName;
        private String agreeOid;
        private String agreePath;
        private String auditOid;
        /**
         * Fields such as certContentChk, isPrintPaper and ranPwdChk are strings, not booleans, so
         * callers compare their text; nothing here limits which texts are allowed.
         */
        private String certContentChk;
        private String custCert;
        /**
         * The free ticket type is carried as a value together with a name and a path, each set on
         * its own.
         */
        private String freeTicketType;
        private String freeTicketTypeName;
        private String freeTicketTypePath;
        private String isPrintPaper;
        private String luckyAgreeName;
        private String luckyAgreeOid;
        private String luckyAgreePath;
        /**
         * custCert and newCustCert are separate fields; setting one never updates the other.
         */
        private String newCustCert;
        private String ranPwdChk;
        private String transActCond;

        /**
         * Every getter returns its field unchanged, with no default or trimming, so an unset field
         * reads as null.
         */
        public String getAgreeName() {
            return agreeName;
        }

        public String getAgreeOid() {
            return agreeOid;
        }

        public String getAgreePath() {
            return agreePath;
        }

        public String getAuditOid() {
            return auditOid;
        }

        public String getCertContentChk() {
            return certContentChk;
        }

        public String getCustCert() {
            return custCert;
        }

        public String getFreeTicketType() {
            return freeTicketType;
        }

        public String getFreeTicketTypeName() {
            return freeTicketTypeName;
        }

        public String getFreeTicketTypePath() {
            return freeTicketTypePath;
        }

        public String getIsPrintPaper() {
            return isPrintPaper;
        }

        public String getLuckyAgreeName() {
            return luckyAgreeName;
        }

        public String getLuckyAgreeOid() {
            return luckyAgreeOid;
        }

        public String getLuckyAgreePath() {
            return luckyAgreePath;
        }

        public String getNewCustCert() {
            return newCustCert;
        }

        public String getRanPwdChk() {
            return ranPwdChk;
        }

        public String getTransActCond() {
            return transActCond;
        }

        /**
         * Every setter assigns directly, so the last call wins and passing null clears the value.
         */
        public void setAgreeName(String agreeName) {
            this.agreeName = agreeName;
        }

        public void setAgreeOid(String agreeOid) {
            this.agreeOid = agreeOid;
        }

        public void setAgreePath(String agreePath) {
            this.agreePath = agreePath;
        }

        public void setAuditOid(String auditOid) {
            this.auditOid = auditOid;
        }

        public void setCertContentChk(String certContentChk) {
            this.certContentChk = certContentChk;
        }

        public void setCustCert(String custCert) {
            this.custCert = custCert;
        }

        public void setFreeTicketType(String freeTicketType) {
            this.freeTicketType = freeTicketType;
        }

        public void setFreeTicketTypeName(String freeTicketTypeName) {
            this.freeTicketTypeName = freeTicketTypeName;
        }

        public void setFreeTicketTypePath(String freeTicketTypePath) {
            this.freeTicketTypePath = freeTicketTypePath;
        }

        public void setIsPrintPaper(String isPrintPaper) {
            this.isPrintPaper = isPrintPaper;
        }

        public void setLuckyAgreeName(String luckyAgreeName) {
            this.luckyAgreeName = luckyAgreeName;
        }

        public void setLuckyAgreeOid(String luckyAgreeOid) {
            this.luckyAgreeOid = luckyAgreeOid;
        }

        public void setLuckyAgreePath(String luckyAgreePath) {
            this.luckyAgreePath = luckyAgreePath;
        }

        public void setNewCustCert(String newCustCert) {
            this.newCustCert = newCustCert;
        }

        public void setRanPwdChk(String ranPwdChk) {
            this.ranPwdChk = ranPwdChk;
        }

        public void setTransActCond(String transActCond) {
            this.transActCond = transActCond;
        }
    }

}
