/*
 * Request whose Tagset carries six values used in a password check, such as pwdtype, pwdstr and
 * pwdchktype together with pwddomainid and operatorip. The caller fills the Tagset and attaches it
 * with setTagset. Both levels register their class and field names with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 校验密码性
 */
public class ChkPassreq extends BaseRequest {

    public ChkPassreq() {
        super(ChkPassreq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called.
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
            // Registers pwdtype, pwdid, pwdstr, pwdchktype, pwddomainid, operatorip in that order,
            // not the alphabetical declaration order below. Each string equals one field name, so
            // renaming a field without changing this array puts them out of step.
            super(Tagset.class, new String[] { "pwdtype", "pwdid", "pwdstr", "pwdchktype", "pwddomainid", "operatorip" });
        }

        /**
         * 操作员ip
         */
        private String operatorip;
        /**
         * 检查类型
         */
        private String pwdchktype;
        /**
         * Like the commented fields, pwddomainid and pwdid are stored and returned exactly as
         * given.
         */
        private String pwddomainid;
        private String pwdid;
        /**
         * 密码字符串
         */
        private String pwdstr;
        /**
         * 密码类型
         */
        private String pwdtype;

        public String getOperatorip() {
            return this.operatorip;
        }

        public String getPwdchktype() {
            return this.pwdchktype;
        }

        public String getPwddomainid() {
            return this.pwddomainid;
        }

        public String getPwdid() {
            return this.pwdid;
        }

        public String getPwdstr() {
            return this.pwdstr;
        }

        public String getPwdtype() {
            return this.pwdtype;
        }

        public void setOperatorip(String operatorip) {
            this.operatorip = operatorip;
        }

        public void setPwdchktype(String pwdchktype) {
            this.pwdchktype = pwdchktype;
        }

        public void setPwddomainid(String pwddomainid) {
            this.pwddomainid = pwddomainid;
        }

        public void setPwdid(String pwdid) {
            this.pwdid = pwdid;
        }

        public void setPwdstr(String pwdstr) {
            this.pwdstr = pwdstr;
        }

        public void setPwdtype(String pwdtype) {
            this.pwdtype = pwdtype;
        }

    }
}
