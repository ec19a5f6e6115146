/*
 * Request wrapping a Tagset with a telnum and an ncode. Both levels pass their class and field
 * names to BaseRequest, and the tagset stays null until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * ChgMainProdchkReq 获主套餐
 */
public class ChgMainProdchkReq extends BaseRequest {

    public ChgMainProdchkReq() {
        super(ChgMainProdchkReq.class, new String[] { "tagset" });
    }

    /**
     * <Tagset>
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        public Tagset() {
            // The trailing comma in the array initializer is legal Java and adds no element, so
            // exactly two names are registered: telnum and ncode.
            super(Tagset.class, new String[] { "telnum", "ncode", });
        }

        private String ncode;
        private String telnum;

        public String getNcode() {
            return this.ncode;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setNcode(String ncode) {
            this.ncode = ncode;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
