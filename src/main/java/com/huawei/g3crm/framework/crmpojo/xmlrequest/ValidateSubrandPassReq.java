/*
 * Builds a second-verification request that pairs a phone number with a random code inside a
 * nested tagset; the outer request names "tagset" and the tagset names "telnum" and "randpass"
 * when calling the BaseRequest constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 
 * 二次校验接口
 */
public class ValidateSubrandPassReq extends BaseRequest {

    /** 接口标签集 */
    private Tagset tagset;

    /**
     * 二次校验接口
     */
    public ValidateSubrandPassReq() {
        // The tagset field is not created here, so it stays null until setTagset supplies one.
        super(ValidateSubrandPassReq.class, "tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /** 二次校验接口标签集 */
    public static class Tagset extends BaseRequest {

        /** 随机码 */
        private String randpass;

        /** 二次校验号码 */
        private String telnum;

        /**
         * 二次校验接口标签集
         */
        public Tagset() {
            // These strings match the field names declared in this class, so renaming a field
            // means changing its entry here too.
            super(Tagset.class, "telnum", "randpass");
        }


        /**
         * 
         * 获取 二次校验 随机码
         */
        public String getRandpass() {
            return randpass;
        }

        /**
         * 
         * 获取 二次校验 二次校验号码
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * 
         * 设置 二次校验 随机码
         */
        public void setRandpass(String randpass) {
            this.randpass = randpass;
        }

        /**
         * 
         * 设置 二次校验 二次校验号码
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }


    }

}
