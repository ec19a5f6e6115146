/*
 * Builds a request to add a member to a family ringback tone group, holding the service number,
 * member number, member short number and product number in a nested tagset. The constructor
 * creates that tagset at once, and getOpcode reports the KEYWORD constant as the request's opcode.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 家庭彩铃增加家庭成员
 */
@SuppressWarnings("serial")
public class WebAddHappyFamilyMemberReq extends BaseRequest {
    public static final String KEYWORD = "g3_webaddhappyfamilymember";
    private Tagset tagset;

    public WebAddHappyFamilyMemberReq() {
        super(WebAddHappyFamilyMemberReq.class, "tagset");
        // Created here so getTagset returns a usable object unless setTagset is later given null.
        tagset = new Tagset();
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        public Tagset() {
            // Registers the four field names in the same order in which the fields below are
            // declared.
            super(Tagset.class, "telnum", "memtelnum", "shortnum", "prodid");
        }

        /**
         * Every field starts as an empty string, so an unset value reads as "" rather than null.
         */
        private String telnum = "";// 服务号码
        private String memtelnum = "";// 成员号码
        private String shortnum = "";// 成员短号码
        private String prodid = "";// 产品主号

        public String getMemtelnum() {
            return memtelnum;
        }

        public String getProdid() {
            return prodid;
        }

        public String getShortnum() {
            return shortnum;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setMemtelnum(String memtelnum) {
            this.memtelnum = memtelnum;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setShortnum(String shortnum) {
            this.shortnum = shortnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

    @Override
    public String getOpcode() {

        return WebAddHappyFamilyMemberReq.KEYWORD;
    }
}
