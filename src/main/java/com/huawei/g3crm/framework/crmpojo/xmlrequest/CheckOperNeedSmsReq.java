/*
 * Request wrapping a Tagset with an operatorid and a bandinfo string; the outer class and the
 * Tagset each pass their own class and field names to BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class CheckOperNeedSmsReq extends BaseRequest {

    public CheckOperNeedSmsReq() {
        super(CheckOperNeedSmsReq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        public Tagset() {
            // Registers operatorid before bandinfo, the reverse of the field declaration order
            // below.
            super(Tagset.class, new String[] { "operatorid", "bandinfo" });
        }

        private String bandinfo;
        private String operatorid;

        public String getBandinfo() {
            return this.bandinfo;
        }

        public String getOperatorid() {
            return this.operatorid;
        }

        public void setBandinfo(String bandinfo) {
            this.bandinfo = bandinfo;
        }

        public void setOperatorid(String operatorid) {
            this.operatorid = operatorid;
        }

    }

}
