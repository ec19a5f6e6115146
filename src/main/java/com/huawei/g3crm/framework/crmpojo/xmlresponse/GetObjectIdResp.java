/*
 * The tagset starts non-null, so getTagset().getOid() returns null rather than throwing before an
 * oid is set, unless setTagset is handed null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 获取操作流水号
 */
public class GetObjectIdResp {
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String oid;// 流水号

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }
}
