package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * querySUBSINFO
 */
public class QuerySubsInfoReq extends BaseRequest {
    private Tagset tagset;

    public QuerySubsInfoReq() {
        // getTagset returns null until setTagset is called.
        super(QuerySubsInfoReq.class, new String[]{"tagset"});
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
        /**
         * 是否需要查询详细套餐，0不需要（根据STOP MODE参数）；1需要。
         */
        private String isdetail;

        public Tagset() {
            // Both fields are listed, telnum first. isdetail is a String flag ("0" or "1" per its
            // comment), and the setter accepts any value.
            super(Tagset.class, new String[]{"telnum", "isdetail"});
        }

        /**
         * @return the isdetail
         */
        public String getIsdetail() {
            return isdetail;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param isdetail the isdetail to set
         */
        public void setIsdetail(String isdetail) {
            this.isdetail = isdetail;
        }

        /**
         * @param telnum the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }


    } 
}
