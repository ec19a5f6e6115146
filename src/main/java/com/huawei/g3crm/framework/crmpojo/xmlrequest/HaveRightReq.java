/*
 * Checks whether an operator holds a given right, sending the operator id and right id in one
 * Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

// <![CDATA[{"tagset":{"operid":"assss","rightid":"1031"}}]]>
public class HaveRightReq extends BaseRequest {

    /**
     * The constructor does not create it, so it stays null until setTagset is called.
     */
    private Tagset tagset;

    public HaveRightReq() {
        super(HaveRightReq.class, "tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        private String operid;
        private String rightid;

        public Tagset() {
            // Two names matching the two fields above, in order.
            super(Tagset.class, "operid","rightid");
        }

        public String getOperid() {
            return operid;
        }

        public String getRightid() {
            return rightid;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setRightid(String rightid) {
            this.rightid = rightid;
        }
    }

}
