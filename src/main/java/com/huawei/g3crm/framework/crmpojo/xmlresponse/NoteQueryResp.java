/*
 * Parses a ksoap2 SoapObject into a record response: form number, customer, main product, service
 * number, record type, operator, fee, date, certificate id and detail. parse returns null for an
 * empty root. Otherwise it creates a new NoteQueryResp and gives it this instance's pre-built
 * Tagset, then copies each element string into that Tagset. Results from repeated parse calls on
 * one instance therefore share and overwrite the same Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class NoteQueryResp extends BaseResponse {

    /**
     * Created eagerly, so parse always has a Tagset to fill and getTagset is non-null unless
     * setTagset(null) is called.
     */
    private Tagset tagset = new Tagset();

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public NoteQueryResp parse(SoapObject rootXmlNode) {
        // An empty root yields null, not an empty response.
        if (rootXmlNode.getPropertyCount() == 0) {
            return null;
        }

        // Read without a hasProperty check; the cast throws ClassCastException if the tagset
        // property holds anything other than a SoapObject.
        SoapObject tagsetNode = (SoapObject) rootXmlNode.getProperty("tagset");

        NoteQueryResp responseObject = new NoteQueryResp();
        // Shares rather than copies the Tagset; the fields written afterwards are what the
        // returned object exposes.
        responseObject.setTagset(this.tagset);
        if (tagsetNode != null) {
            // The quoted keys are the element names matched in the SOAP reply, spelled exactly as
            // shown, such as "fornum" and "mainprodutname". Renaming a setter does not change
            // them, and editing a key breaks the match with the reply.
            this.tagset.setFornum(anyTypeToEmpty(tagsetNode.getPropertyAsString("fornum")));
            this.tagset.setCustname(anyTypeToEmpty(tagsetNode.getPropertyAsString("custname")));
            this.tagset.setMainprodutname(anyTypeToEmpty(tagsetNode.getPropertyAsString("mainprodutname")));

            // These six values go through the same anyTypeToEmpty wrapping as the first three.
            this.tagset.setRecdate(anyTypeToEmpty(tagsetNode.getPropertyAsString("recdate")));
            this.tagset.setRecfee(anyTypeToEmpty(tagsetNode.getPropertyAsString("recfee")));
            this.tagset.setRecopid(anyTypeToEmpty(tagsetNode.getPropertyAsString("recopid")));
            this.tagset.setRectype(anyTypeToEmpty(tagsetNode.getPropertyAsString("rectype")));
            this.tagset.setServnumber(anyTypeToEmpty(tagsetNode.getPropertyAsString("servnumber")));
            this.tagset.setCertid(anyTypeToEmpty(tagsetNode.getPropertyAsString("certid")));
            this.tagset.setRecdetail(anyTypeToEmpty(tagsetNode.getPropertyAsString("recdetail")));
        }
        return responseObject;
    }

    /**
     * Most accessors are final. A subclass can override only getCustname, getRecdetail and
     * setRecdetail.
     */
    public static class Tagset {

        private String fornum;
        private String custname;
        private String mainprodutname;

        private String servnumber;
        private String rectype;
        private String recopid;
        private String recfee;
        private String recdate;
        private String certid;

        private String recdetail;

        public final String getCertid() {
            return certid;
        }

        public String getCustname() {
            return custname;
        }

        public final String getFornum() {
            return fornum;
        }

        public final String getMainprodutname() {
            return mainprodutname;
        }

        public final String getRecdate() {
            return recdate;
        }

        public String getRecdetail() {
            return recdetail;
        }

        public final String getRecfee() {
            return recfee;
        }

        public final String getRecopid() {
            return recopid;
        }

        public final String getRectype() {
            return rectype;
        }

        public final String getServnumber() {
            return servnumber;
        }

        public final void setCertid(String certid) {
            this.certid = certid;
        }

        public final void setCustname(String custname) {
            this.custname = custname;
        }

        public final void setFornum(String fornum) {
            this.fornum = fornum;
        }

        public final void setMainprodutname(String mainprodutname) {
            this.mainprodutname = mainprodutname;
        }

        public final void setRecdate(String recdate) {
            this.recdate = recdate;
        }

        public void setRecdetail(String recdetail) {
            this.recdetail = recdetail;
        }

        public final void setRecfee(String recfee) {
            this.recfee = recfee;
        }

        public final void setRecopid(String recopid) {
            this.recopid = recopid;
        }

        public final void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public final void setServnumber(String servnumber) {
            this.servnumber = servnumber;
        }
    }
}
