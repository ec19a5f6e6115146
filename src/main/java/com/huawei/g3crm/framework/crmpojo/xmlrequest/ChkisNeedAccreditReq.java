/*
 * Request whose Tagset holds only a rectype. The tagset field starts with an empty Tagset, so
 * getTagset returns an object ready to fill unless setTagset replaced it with null. Both levels
 * register their class and field names with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ChkisNeedAccreditReq extends BaseRequest {

    public ChkisNeedAccreditReq() {
        super(ChkisNeedAccreditReq.class, new String[] { "tagset" });
    }

    /**
     * <Tagset>
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        /**
         * <Tagset>
         */
        public Tagset() {
            super(Tagset.class, new String[] { "rectype" });
        }

        private String rectype;

        public String getRectype() {
            return this.rectype;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }
    }
}
