/*
 * Carries six string inputs, a network type, an org id, a record type, a region, a service number
 * and a set type, in a nested Tagset created with the outer object. The outer constructor names
 * "tagset" to BaseRequest, but this Tagset is a plain class. Unlike the nested types of the other
 * BaseRequest subclasses here, it neither extends BaseRequest nor lists its own field names.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryAuthtypeAndCertgatherReq extends BaseRequest {

    /**
     * Package-private and eagerly created, so code in the same package can read or swap it without
     * going through the accessors.
     */
    Tagset tagset = new Tagset();

    public QryAuthtypeAndCertgatherReq() {

        super(QryAuthtypeAndCertgatherReq.class, new String[] {"tagset"});

    }

    public Tagset getTagset() {

        return tagset;
    }

    public void setTagset(Tagset tagset) {

        this.tagset = tagset;
    }

    public static final class Tagset {

        private String nettype;
        private String orgid;
        private String rectype;
        private String region;
        private String servnumber;
        private String settype;

        public String getNettype() {

            return nettype;
        }

        public String getOrgid() {

            return orgid;
        }

        public String getRectype() {

            return rectype;
        }

        public String getRegion() {

            return region;
        }

        public String getServnumber() {

            return servnumber;
        }

        public String getSettype() {

            return settype;
        }

        public void setNettype(String nettype) {

            this.nettype = nettype;
        }

        public void setOrgid(String orgid) {

            this.orgid = orgid;
        }

        public void setRectype(String rectype) {

            this.rectype = rectype;
        }

        public void setRegion(String region) {

            this.region = region;
        }

        public void setServnumber(String servnumber) {

            this.servnumber = servnumber;
        }

        public void setSettype(String settype) {

            this.settype = settype;
        }
    }

}
