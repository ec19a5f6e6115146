/*
 * Holds the values of an account-creation request as strings in two levels: the outer request
 * carries one Tagset, and the Tagset carries the individual values. Each level passes its own
 * class and a list of field names to the BaseRequest constructor, which is its only link to the
 * base class shown here. The outer tagset starts as null. A caller builds a Tagset, fills it
 * through its setters, and attaches it with setTagset before using the request.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class CreateAccountreq extends BaseRequest {

    /**
     * Null until setTagset is called; the constructor does not create one.
     */
    private Tagset tagset;

    public CreateAccountreq() {
        // Passes this class and the single child name "tagset", which matches the field above.
        super(CreateAccountreq.class, "tagset");
    }

    /**
     * Every value is a plain string, and the setters do no validation or conversion, so any of
     * them may be null.
     */
    public static class Tagset extends BaseRequest {

        private String subrectype;
        private String paytype;
        private String totalprice;
        private String agentpwd;
        private String telnum;
        private String simid;
        private String imsinum;
        private String mainprodid;
        private String isproddetail;
        private String templateid;
        /**
         * This is the only field with a default, "1", which stays until setNeedChkByCertID
         * replaces it; every other field starts null.
         */
        private String needChkByCertID = "1";

        private String prodinfo;
        private String custinfo;
        private String outrecid;

        public Tagset() {
            // Names thirteen of the fourteen fields in declaration order; needChkByCertID is the
            // one not in the list.
            super(Tagset.class, new String[] { "subrectype", "paytype", "totalprice", "agentpwd", "telnum", "simid", "imsinum", "mainprodid", "isproddetail", "templateid", "prodinfo", "custinfo", "outrecid" });
        }

        public String getAgentpwd() {
            return agentpwd;
        }

        public String getCustinfo() {
            return custinfo;
        }

        public String getImsinum() {
            return imsinum;
        }

        public String getIsproddetail() {
            return isproddetail;
        }

        public String getMainprodid() {
            return mainprodid;
        }

        public String getNeedChkByCertID() {
            return needChkByCertID;
        }

        public String getOutrecid() {
            return outrecid;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getProdinfo() {
            return prodinfo;
        }

        public String getSimid() {
            return simid;
        }

        public String getSubrectype() {
            return subrectype;
        }

        public String getTelnum() {
            return telnum;
        }

        public String getTemplateid() {
            return templateid;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setAgentpwd(String agentpwd) {
            this.agentpwd = agentpwd;
        }

        public void setCustinfo(String custinfo) {
            this.custinfo = custinfo;
        }

        public void setImsinum(String imsinum) {
            this.imsinum = imsinum;
        }

        public void setIsproddetail(String isproddetail) {
            this.isproddetail = isproddetail;
        }

        public void setMainprodid(String mainprodid) {
            this.mainprodid = mainprodid;
        }

        public void setNeedChkByCertID(String needChkByCertID) {
            this.needChkByCertID = needChkByCertID;
        }

        public void setOutrecid(String outrecid) {
            this.outrecid = outrecid;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setProdinfo(String prodinfo) {
            this.prodinfo = prodinfo;
        }

        public void setSimid(String simid) {
            this.simid = simid;
        }

        public void setSubrectype(String subrectype) {
            this.subrectype = subrectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }
    }

    /**
     * Final, so subclasses cannot change how the Tagset is read.
     */
    public final Tagset getTagset() {
        return tagset;
    }

    /**
     * Final as well; passing null here leaves the request with no Tagset.
     */
    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
}
