/*
 * Holds a password check request with a Tagset of a password and a service number, left null by
 * the outer constructor until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <标签> <必填> <最大长度> <说明> tagset 空 是不覆盖标签 pwd 空 20 申请密码是否有效(TRUE:有效 FALSE:无效)
 * telnum 空 20 服务号码
 */
public class SimplePwdChkReq extends BaseRequest {
    private Tagset tagset;

    public SimplePwdChkReq() {
        super(SimplePwdChkReq.class,"tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {


        private String pwd; // 密码

        private String telnum; // 服务号码

        public Tagset() {
            // Names pwd before telnum, matching their declaration order; both stay null until set.
            super(Tagset.class,"pwd", "telnum");
        }

        public String getPwd() {
            return pwd;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
