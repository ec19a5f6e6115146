/*
 * Requests an object id for one object type and reports the operation code getobjectid.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

// <![CDATA[{"tagset":{"objtype":"1"}}]]>
public class GetObjectIdReq extends BaseRequest {

    public static final String KEYWORD = "getobjectid";

    /**
     * Created at declaration, so it exists before the constructor body runs.
     */
    private Tagset tagset = new Tagset();

    public GetObjectIdReq() {
        // Passes only the class, without naming "tagset".
        super(GetObjectIdReq.class);
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public String getOpcode() {
        return KEYWORD;
    }

    public static class Tagset {

        private String objtype;

        public String getObjtype() {
            return objtype;
        }

        public void setObjtype(String objtype) {
            this.objtype = objtype;
        }

    }

}
