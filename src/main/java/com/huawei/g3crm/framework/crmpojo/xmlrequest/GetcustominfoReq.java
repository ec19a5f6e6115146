/*
 * Queries customer information by certificate type and id, along with a qrypersoncust value, all
 * held in one plain Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class GetcustominfoReq extends BaseRequest {

    /**
     * Public and also reachable through the accessors. The constructor creates it, so it stays
     * non-null until it is replaced.
     */
    public Tagset tagset;

    public GetcustominfoReq() {
        super(GetcustominfoReq.class, "tagset");
        tagset = new Tagset();
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Plain holder with no base class; all three strings start null.
     */
    public static class Tagset {
        private String qrypersoncust;
        private String certid;
        private String certtype;

        public String getCertid() {
            return certid;
        }

        public String getCerttype() {
            return certtype;
        }

        public String getQrypersoncust() {
            return qrypersoncust;
        }

        public void setCertid(String certid) {
            this.certid = certid;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setQrypersoncust(String qrypersoncust) {
            this.qrypersoncust = qrypersoncust;
        }
    }

}
