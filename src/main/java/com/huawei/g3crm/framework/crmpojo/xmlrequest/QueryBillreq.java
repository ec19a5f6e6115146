package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QueryBillreq extends BaseRequest {

    private Tagset tagset;

    public QueryBillreq() {
        // tagset stays null until setTagset is called.
        super(QueryBillreq.class, new String[]{"tagset"});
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

    public static final class Tagset extends BaseRequest {

        private String telnum;
        /**
         * 查询月份
         */
        private String qrymon;

        public Tagset() {
            // Both fields are listed, telnum before qrymon. qrymon is held as a String, and
            // nothing here checks its month format.
            super(Tagset.class, new String[]{"telnum", "qrymon"});
        }

        /**
         * @return the qrymon
         */
        public String getQrymon() {
            return qrymon;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param qrymon the qrymon to set
         */
        public void setQrymon(String qrymon) {
            this.qrymon = qrymon;
        }

        /**
         * @param telnum the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
