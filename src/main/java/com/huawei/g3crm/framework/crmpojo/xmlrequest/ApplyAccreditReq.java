/*
 * Request body for applying for an authorization. The outer request eagerly creates one Tagset
 * holding monitortel, servnumber, rectype, recfee, accreditreason, notes, recrolltype, prodid,
 * prodname and authoperid as strings. Both levels pass their class and element names to
 * BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ApplyAccreditReq extends BaseRequest {

    /**
     * <tagset> <monitortel /> <servnumber /> <rectype /> <recfee />
     * <accreditreason /> <notes /> <recrolltype /> <prodid /> <prodname />
     * <authoperid /> </tagset>
     */


    private Tagset tagset = new Tagset();

    /**
     * Passes only tagset as the outer element name.
     */
    public ApplyAccreditReq() {
        super(ApplyAccreditReq.class, new String[]{"tagset"});
    }

    /**
     * Returns the Tagset created with the request, so a caller can fill it directly. setTagset
     * replaces it, and after a null is passed this returns null.
     */
    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Final, so it cannot be subclassed. Its getters and setters store and return values
     * unchanged, with no checks.
     */
    public static final class Tagset extends BaseRequest {

        /**
         * All ten fields start as null, and an unset field reads back as null.
         */
        private String monitortel;
        private String servnumber;
        private String rectype;
        private String recfee;
        private String accreditreason; // 授权原因
        private String notes;
        private String recrolltype;
        private String prodid;
        private String prodname;
        private String authoperid;

        /**
         * The name list matches the field declaration order one for one, with ten names for ten
         * fields.
         */
        public Tagset() {
            super(Tagset.class, new String[]{"monitortel", "servnumber",
                    "rectype", "recfee", "accreditreason", "notes",
                    "recrolltype", "prodid", "prodname", "authoperid"});
        }

        public String getAccreditreason() {
            return accreditreason;
        }

        public String getAuthoperid() {
            return authoperid;
        }

        public String getMonitortel() {
            return monitortel;
        }

        public String getNotes() {
            return notes;
        }

        public String getProdid() {
            return prodid;
        }

        public String getProdname() {
            return prodname;
        }

        public String getRecfee() {
            return recfee;
        }

        public String getRecrolltype() {
            return recrolltype;
        }

        public String getRectype() {
            return rectype;
        }

        public String getServnumber() {
            return servnumber;
        }

        /**
         * Stores the reason as given and accepts null or empty strings.
         */
        public void setAccreditreason(String accreditreason) {
            this.accreditreason = accreditreason;
        }

        public void setAuthoperid(String authoperid) {
            this.authoperid = authoperid;
        }

        public void setMonitortel(String monitortel) {
            this.monitortel = monitortel;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public void setRecfee(String recfee) {
            this.recfee = recfee;
        }

        public void setRecrolltype(String recrolltype) {
            this.recrolltype = recrolltype;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setServnumber(String servnumber) {
            this.servnumber = servnumber;
        }

    }
}
