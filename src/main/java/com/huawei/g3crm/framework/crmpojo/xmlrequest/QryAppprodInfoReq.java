/*
 * Carries one phone number in a nested Tagset. The outer constructor passes BaseRequest the field
 * name "tagset" and Tagset passes "telnum", matching the field each class declares.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QryAppprodInfoReq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public QryAppprodInfoReq() {
        super(QryAppprodInfoReq.class, new String[] {"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        private String telnum;

        public Tagset() {
            super(Tagset.class, new String[] {"telnum"});
        }

        public String getTelnum() {
            return telnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
