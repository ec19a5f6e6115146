/*
 * Carries a phone number and a query cycle for a bill lookup in a nested Tagset. Each class passes
 * BaseRequest its own class and field names.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 账单查询
 */
public class QryBillReq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public QryBillReq() {
        super(QryBillReq.class, new String[] {"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String qrycycle;
        private String telnum;

        public Tagset() {
            // Lists telnum before qrycycle, the reverse of the order the fields are declared in.
            super(QryBillReq.Tagset.class, new String[] {"telnum", "qrycycle"});
        }

        public String getQrycycle() {
            return qrycycle;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setQrycycle(String qrycycle) {
            this.qrycycle = qrycycle;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

    }

}
