/*
 * Plain holder for a reply made of a Tagset with operid and master strings. It does not extend
 * BaseResponse and has no parse method, so values come in through the setters, and the Tagset
 * stays null until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * App应用认证返回
 */
public class AppAuthenticateResp {
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String operid;
        private String master;

        public String getMaster() {
            return master;
        }

        public String getOperid() {
            return operid;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }


    }
}
