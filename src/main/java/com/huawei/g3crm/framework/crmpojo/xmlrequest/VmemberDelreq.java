/*
 * Builds a request to take a sub-number out of service, carrying the service number, the group
 * customer identifier and an SMS flag in a nested tagset. The outer request registers only
 * "tagset" with BaseRequest, while the tagset registers its three field names with telnum listed
 * first.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 子号退服
 */
public class VmemberDelreq extends BaseRequest {

    private Tagset tagset;

    public VmemberDelreq() {
        // No tagset is created here; callers build one and pass it to setTagset, otherwise
        // getTagset returns null.
        super(VmemberDelreq.class, "tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        // 集团客户标识
        private String groupsubsid;

        // 是否发送短信
        private String sendsms;

        // 申请服务号码
        private String telnum;

        public Tagset() {
            // Each name here matches a private field below, so a renamed field must also be
            // renamed in this list.
            super(Tagset.class, "telnum", "groupsubsid", "sendsms");
        }

        /**
         * @return 返回 集团客户标识
         */
        public String getGroupsubsid() {
            return groupsubsid;
        }

        /**
         * @return 返回 是否发送短信
         */
        public String getSendsms() {
            return sendsms;
        }

        /**
         * @return 返回 申请服务号码
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param paramGroupsubsid 要设置的 集团客户标识
         */
        public void setGroupsubsid(final String paramGroupsubsid) {
            this.groupsubsid = paramGroupsubsid;
        }

        /**
         * @param paramSendsms 要设置的 是否发送短信
         */
        public void setSendsms(final String paramSendsms) {
            this.sendsms = paramSendsms;
        }

        /**
         * @param paramTelnum 要设置的 申请服务号码
         */
        public void setTelnum(final String paramTelnum) {
            this.telnum = paramTelnum;
        }

    }

}
