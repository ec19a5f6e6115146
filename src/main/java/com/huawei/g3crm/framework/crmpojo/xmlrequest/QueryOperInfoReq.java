package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 统一查询接口Request
 */
public class QueryOperInfoReq extends BaseRequest {
    private Tagset tagset;

    public QueryOperInfoReq() {
        // tagset stays null until setTagset supplies one.
        super(QueryOperInfoReq.class, new String[]{"tagset"});
    }

    /**
     * @return the tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * @param tagset the tagset to set
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String operatorid;

        public Tagset() {
            // operatorid is the only field listed.
            super(Tagset.class, new String[]{"operatorid"});
        }

        /**
         * @return the operatorid
         */
        public String getOperatorid() {
            return operatorid;
        }

        /**
         * @param operatorid the operatorid to set
         */
        public void setOperatorid(String operatorid) {
            this.operatorid = operatorid;
        }

    }
}
