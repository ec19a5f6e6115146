/*
 * Carries a phone number and a number of query cycles in a nested Tagset, the same shape as the
 * increase-score query. Each level passes BaseRequest its own class and field names.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 消费积分查询
 */
public class QryConsumScoreReq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public QryConsumScoreReq() {
        super(QryConsumScoreReq.class, new String[] {"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String qrycyclenum;
        private String telnum;

        public Tagset() {
            // Names telnum first and qrycyclenum second, the reverse of the declaration order.
            super(QryConsumScoreReq.Tagset.class, new String[] {"telnum", "qrycyclenum"});
        }

        public String getQrycyclenum() {
            return qrycyclenum;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setQrycyclenum(String qrycyclenum) {
            this.qrycyclenum = qrycyclenum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
