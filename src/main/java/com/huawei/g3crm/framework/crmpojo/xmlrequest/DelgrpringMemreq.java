/*
 * Builds a three-level request. The outer object holds a Tagset with a region, group, subscriber,
 * operation type and SMS flag, and the Tagset holds one Memberinfo carrying a member phone number.
 * Every level extends BaseRequest and passes its class and child field names to the base
 * constructor. Nothing is created eagerly, so the caller fills a Memberinfo, sets it on a Tagset,
 * and then sets the Tagset here.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class DelgrpringMemreq extends BaseRequest {

    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public DelgrpringMemreq() {
        super(DelgrpringMemreq.class, "tagset");
    }

    public static final class Tagset extends BaseRequest {

        private String region;
        private String groupid;
        private String subsid;
        private String opertype;
        private String sendsms;
        /**
         * One member per request; this is a single object, not a list.
         */
        private Memberinfo memberinfo;

        public Tagset() {
            // Six names in declaration order, with memberinfo last.
            super(Tagset.class, "region", "groupid", "subsid", "opertype", "sendsms", "memberinfo");
        }

        public String getGroupid() {
            return groupid;
        }

        public Memberinfo getMemberinfo() {
            return memberinfo;
        }

        public String getOpertype() {
            return opertype;
        }

        public String getRegion() {
            return region;
        }

        public String getSendsms() {
            return sendsms;
        }

        public String getSubsid() {
            return subsid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setMemberinfo(Memberinfo memberinfo) {
            this.memberinfo = memberinfo;
        }

        public void setOpertype(String opertype) {
            this.opertype = opertype;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSendsms(String sendsms) {
            this.sendsms = sendsms;
        }

        public void setSubsid(String subsid) {
            this.subsid = subsid;
        }

        public static final class Memberinfo extends BaseRequest {

            private String telnum;

            public Memberinfo() {
                // Its only name is "telnum", the one field it holds.
                super(Memberinfo.class, "telnum");
            }

            public String getTelnum() {
                return telnum;
            }

            public void setTelnum(String telnum) {
                this.telnum = telnum;
            }
        }
    }

    /**
     * Final, so subclasses keep this accessor unchanged.
     */
    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
}
