/*
 * Request whose nested Tagset holds six string values, among them a flag, old and new password
 * values, and two phone numbers. The outer getter and setter are final, as are a few Tagset
 * accessors, so subclasses cannot override them. Both levels register their class and field names
 * with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 校验重置密码请求
 */
public class CheckResetPasswordreq extends BaseRequest {

    public CheckResetPasswordreq() {
        super(CheckResetPasswordreq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called.
     */
    private Tagset tagset;

    public final Tagset getTagset() {
        return this.tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {

        public Tagset() {
            // Registers old_passwd and new_passwd with underscores, spelled exactly like the
            // fields, even though their accessors are named getOldpasswd, getNewpasswd and so on.
            super(Tagset.class, new String[] { "flag", "telnum", "subcmdid", "old_passwd", "new_passwd", "callernum" });
        }

        /**
         * 主叫号码
         */
        private String callernum;
        /**
         * 判断的标志
         */
        private String flag;
        /**
         * 新密码
         */
        private String new_passwd;
        /**
         * 老密码
         */
        private String old_passwd;
        /**
         * 服务名
         */
        private String subcmdid;
        /**
         * 被叫号码
         */
        private String telnum;

        public String getCallernum() {
            return this.callernum;
        }

        public String getFlag() {
            return this.flag;
        }

        /**
         * Returns the new_passwd field unchanged, and final so that no subclass can replace this
         * accessor.
         */
        public final String getNewpasswd() {
            return this.new_passwd;
        }

        public String getOldpasswd() {
            return this.old_passwd;
        }

        public String getSubcmdid() {
            return this.subcmdid;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setCallernum(String callernum) {
            this.callernum = callernum;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setNewpasswd(String new_passwd) {
            this.new_passwd = new_passwd;
        }

        public void setOldpasswd(String old_passwd) {
            this.old_passwd = old_passwd;
        }

        public final void setSubcmdid(String subcmdid) {
            this.subcmdid = subcmdid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
