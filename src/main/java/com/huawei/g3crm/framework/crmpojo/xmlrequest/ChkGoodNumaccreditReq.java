/*
 * Request holding a Tagset with a rectype and a servnumber. The outer class registers tagset with
 * BaseRequest, but this Tagset is a plain class that registers nothing itself. The field starts
 * with an empty Tagset, so getTagset returns a usable object unless setTagset replaced it with
 * null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class ChkGoodNumaccreditReq extends BaseRequest {

    public ChkGoodNumaccreditReq() {
        super(ChkGoodNumaccreditReq.class, new String[] { "tagset" });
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

    public static final class Tagset {

        private String rectype;
        private String servnumber;

        public String getRectype() {
            return this.rectype;
        }

        public String getServnumber() {
            return this.servnumber;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setServnumber(String servnumber) {
            this.servnumber = servnumber;
        }

    }
}
