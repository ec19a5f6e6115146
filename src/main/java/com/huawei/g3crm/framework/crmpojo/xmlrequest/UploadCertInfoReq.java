package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * Request for uploading certificate details. It extends BaseRequestCrm and passes no field names
 * to a superclass constructor, unlike the BaseRequest requests in this package.
 */
public class UploadCertInfoReq extends BaseRequestCrm {

    // 接口参数
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(final Tagset paramTagset) {
        this.tagset = paramTagset;
    }

    /**
     * Plain holder: every field is a String that stays null until set. No setter checks format, so
     * dates, gender, ID number and photo are kept exactly as given.
     */
    public static class Tagset {

        // 证件地址
        private String address;

        // 证件失效日期
        private String certenddate;

        // 证件号码
        private String certid;

        // 证件照片
        private String certpic;

        // 证件生效日期
        private String certstartdate;

        // 客户名称
        private String custname;

        // 客户性别
        private String gender;

        /**
         * @return 返回 证件地址
         */
        public String getAddress() {
            return address;
        }

        /**
         * @return 返回 证件失效日期
         */
        public String getCertenddate() {
            return certenddate;
        }

        /**
         * @return 返回 证件号码
         */
        public String getCertid() {
            return certid;
        }

        /**
         * @return 返回 证件照片
         */
        public String getCertpic() {
            return certpic;
        }

        /**
         * @return 返回 证件生效日期
         */
        public String getCertstartdate() {
            return certstartdate;
        }

        /**
         * @return 返回 客户名称
         */
        public String getCustname() {
            return custname;
        }

        /**
         * @return 返回 客户性别
         */
        public String getGender() {
            return gender;
        }

        /**
         * @param paramAddress 要设置的 证件地址
         */
        public void setAddress(final String paramAddress) {
            this.address = paramAddress;
        }

        /**
         * @param paramCertenddate 要设置的 证件失效日期
         */
        public void setCertenddate(final String paramCertenddate) {
            this.certenddate = paramCertenddate;
        }

        /**
         * @param paramCertid 要设置的 证件号码
         */
        public void setCertid(final String paramCertid) {
            this.certid = paramCertid;
        }

        /**
         * @param paramCertpic 要设置的 证件照片
         */
        public void setCertpic(final String paramCertpic) {
            this.certpic = paramCertpic;
        }

        /**
         * @param paramCertstartdate 要设置的 证件生效日期
         */
        public void setCertstartdate(final String paramCertstartdate) {
            this.certstartdate = paramCertstartdate;
        }

        /**
         * @param paramCustname 要设置的 客户名称
         */
        public void setCustname(final String paramCustname) {
            this.custname = paramCustname;
        }

        /**
         * @param paramGender 要设置的 客户性别
         */
        public void setGender(final String paramGender) {
            this.gender = paramGender;
        }

    }
}
