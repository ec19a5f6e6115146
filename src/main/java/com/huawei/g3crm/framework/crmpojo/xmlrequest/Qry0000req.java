/*
 * Carries a single phone number in a nested Tagset. Both the outer class and Tagset extend
 * BaseRequest and pass its constructor their own class plus the names of their fields.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Qry0000req extends BaseRequest {

    private Tagset tagset;

    public Qry0000req() {
        super(Qry0000req.class, new String[] {"tagset"});
    }

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        /**
         * Defaults to an empty string rather than null, so an unset number reads back as "".
         */
        private String telnum = "";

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
