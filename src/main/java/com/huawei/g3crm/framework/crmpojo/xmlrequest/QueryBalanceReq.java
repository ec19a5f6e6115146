package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 查询余额Request
 */
public class QueryBalanceReq extends BaseRequest {
    private Tagset tagset;

    public QueryBalanceReq() {
        // getTagset returns null until setTagset is called, because this constructor does not
        // create a Tagset.
        super(QueryBalanceReq.class, new String[]{"tagset"});
    }

    /**
     * @return the tagset
     */
    public final Tagset getTagset() {
        // The accessors are final, so a subclass cannot change how tagset is read or replaced.
        return tagset;
    }

    /**
     * @param tagset the tagset to set
     */
    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Tagset
     */
    public static final class Tagset extends BaseRequest {
        private String telnum;

        public Tagset() {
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
