package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * querySHPAYRequest
 */
public class QueryShouldPayReq extends BaseRequest {
    private Tagset tagset;

    public QueryShouldPayReq() {
        // getTagset returns null until setTagset is called.
        super(QueryShouldPayReq.class, new String[]{"tagset"});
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

    /**
     * Tagset
     */
    public static final class Tagset extends BaseRequest {
        private String telnum;

        public Tagset() {
            // telnum is the only field listed.
            super(Tagset.class, new String[]{"telnum"});
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param telnum the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
