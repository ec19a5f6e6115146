/*
 * Requests dictionary entries for one group id, wrapped in a Tagset that extends BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

// <![CDATA[{"tagset":{"groupid":"CertType"}}]]>
public class Getdictbygroupreq extends BaseRequest {

    /**
     * Null until setTagset is called; the constructor only passes the name "tagset".
     */
    private Tagset tagset;

    public Getdictbygroupreq() {
        super(Getdictbygroupreq.class, "tagset");
    }

    public static class Tagset extends BaseRequest {

        /**
         * Typed as Object, so a value of any type can be set; the sample above uses a string.
         */
        private Object groupid;

        public Tagset() {
            super(Tagset.class, "groupid");
        }

        public Object getGroupid() {
            return groupid;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
}
