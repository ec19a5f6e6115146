package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QueryChargeLogreq extends BaseRequest {
    private Tagset tagset;

    public QueryChargeLogreq() {
        // tagset stays null until setTagset is called.
        super(QueryChargeLogreq.class, new String[]{"tagset"});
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
        /**
         * 开始时间。为年月日信息，如：20121201
         */
        private String starttime;
        /**
         * 结束时间。为年月日信息，如：20121228
         */
        private String endtime;
        /**
         * 手机号码
         * Y	String
         */
        private String telnum;

        public Tagset() {
            // The list order is telnum, starttime, endtime. It differs from the declaration order
            // above, where telnum comes last.
            super(Tagset.class, new String[]{"telnum", "starttime", "endtime"});
        }

        /**
         * @return the endtime
         */
        public String getEndtime() {
            return endtime;
        }

        /**
         * @return the starttime
         */
        public String getStarttime() {
            return starttime;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param endtime the endtime to set
         */
        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * @param starttime the starttime to set
         */
        public void setStarttime(String starttime) {
            // Dates are stored as given. Nothing here checks the yyyyMMdd form or that starttime
            // is not after endtime. With 20121201 and 20121228 the range covers 28 days, counting
            // both ends.
            this.starttime = starttime;
        }

        /**
         * @param telnum the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

    }
}
