/*
 * Request body for an attachment call, where the outer request holds one Tagset with accessoryid,
 * attachgettype, attachinfoname and filecontent, all as strings. Both levels pass their own class
 * and a list of element names to BaseRequest. A caller builds the Tagset, fills it through its
 * setters and attaches it with setTagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class AccessoryReq extends BaseRequest {

    /**
     * Starts as null, unlike the eagerly created Tagset of some sibling requests, so setTagset
     * must run before anything reads getTagset.
     */
    private Tagset tagset;

    public AccessoryReq() {
        super(AccessoryReq.class, new String[]{"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        // 附件id
        private String accessoryid;
        // 获取文件方式
        private String attachgettype;
        // 附件文件名称
        private String attachinfoname;
        // 文件内容
        private String filecontent;

        public Tagset() {
            // Element names are listed as attachinfoname, filecontent, accessoryid, attachgettype,
            // which is not the order the fields are declared in.
            super(Tagset.class, new String[]{"attachinfoname", "filecontent", "accessoryid", "attachgettype"});
        }

        public String getAccessoryid() {
            return accessoryid;
        }

        public String getAttachgettype() {
            return attachgettype;
        }

        public String getAttachinfoname() {
            return attachinfoname;
        }

        public String getFilecontent() {
            return filecontent;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

        public void setAttachgettype(String attachgettype) {
            this.attachgettype = attachgettype;
        }

        public void setAttachinfoname(String attachinfoname) {
            this.attachinfoname = attachinfoname;
        }

        public void setFilecontent(String filecontent) {
            this.filecontent = filecontent;
        }
    }
}
