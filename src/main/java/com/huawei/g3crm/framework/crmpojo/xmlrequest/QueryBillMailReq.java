package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 常规帐单邮寄的满足度查询
 */
public class QueryBillMailReq extends BaseRequest {
    private Tagset tagset;

    public QueryBillMailReq() {
        // getTagset returns null until setTagset supplies a Tagset.
        super(QueryBillMailReq.class, new String[]{"tagset"});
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
            // The only listed name is telnum, matching the single field declared above.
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
