/*
 * Carries six string values in a nested Tagset; the caller fills the Tagset through its setters
 * and attaches it with setTagset. Both the outer object and the Tagset give their class and field
 * names to BaseRequest, with the outer one naming only tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 二次登陆请求
 */
public class CheckOperatorReq extends BaseRequest {

    public CheckOperatorReq() {
        super(CheckOperatorReq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called, and getTagset returns it as stored.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        public Tagset() {
            // The registered order is master, smscode, loginseq, imei, operid, resid, not the
            // alphabetical order of the declarations below; each string equals one field name, so
            // a renamed field must be renamed here as well.
            super(Tagset.class, new String[] { "master", "smscode", "loginseq", "imei", "operid", "resid" });
        }

        private String imei;
        private String loginseq;
        private String master;
        private String operid;
        private String resid;
        private String smscode;

        public String getImei() {
            return this.imei;
        }

        public String getLoginseq() {
            return this.loginseq;
        }

        public String getMaster() {
            return this.master;
        }

        public String getOperid() {
            return this.operid;
        }

        public String getResid() {
            return this.resid;
        }

        public String getSmscode() {
            return this.smscode;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLoginseq(String loginseq) {
            this.loginseq = loginseq;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setResid(String resid) {
            this.resid = resid;
        }

        public void setSmscode(String smscode) {
            this.smscode = smscode;
        }

    }

}
