/*
 * Request wrapping a Tagset that holds only a telnum. The outer object registers tagset and the
 * Tagset registers telnum with BaseRequest, and the tagset field is null until setTagset is
 * called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ChgMainProdqryreq extends BaseRequest {

    public ChgMainProdqryreq() {
        super(ChgMainProdqryreq.class, new String[] { "tagset" });
    }

    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        public Tagset() {
            super(Tagset.class, new String[] { "telnum" });
        }

        private String telnum;

        public String getTelnum() {
            return this.telnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
