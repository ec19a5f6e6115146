/*
 * Carries a phone number and a number of query cycles in a nested Tagset, the same shape as the
 * consumption score query. Each level passes BaseRequest its own class and field names.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 新增积分查询
 */
public class QryIncreaseScoreReq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private QryIncreaseScoreReq.Tagset tagset;

    public QryIncreaseScoreReq() {
        super(QryIncreaseScoreReq.class, new String[] {"tagset"});
    }

    public QryIncreaseScoreReq.Tagset getTagset() {
        return tagset;
    }

    public void setTagset(QryIncreaseScoreReq.Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String qrycyclenum;
        private String telnum;

        public Tagset() {
            // Names telnum before qrycyclenum, the reverse of the declaration order.
            super(QryIncreaseScoreReq.Tagset.class, new String[] {"telnum", "qrycyclenum"});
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
