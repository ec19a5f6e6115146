/*
 * Holds an extended password check request whose Tagset carries the password, service number,
 * brand, certificate type and number, and birthday. The outer constructor names only "tagset" to
 * BaseRequest and leaves it null until setTagset. The inner constructor names all six fields in
 * declaration order, and the inner toString prints every field quoted, the password and
 * certificate number included.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <标签> <必填> <最大长度> <说明> TAGSET 空 是不覆盖标签 PASSWORD 空 20 申请密码是否有效(TRUE:有效
 * FALSE:无效) SERVNUMBER 空 20 服务号码 BRAND 空 20 号码所在品牌:G3/G4/G5/YZ/HY/LY/HJ
 * CERTTYPE 空 20 证件类型 CERTID 空 20 证件号码 BIRTHDAY 空 20 生日
 */
public class SimplepwdChknewReq extends BaseRequest {
    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public SimplepwdChknewReq() {
        super(SimplepwdChknewReq.class,"tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset  extends BaseRequest{
        /** 申请密码是否有效(TRUE:有效 FALSE:无效) */
        private String password;

        /** 服务号码 */
        private String servnumber;

        /** 号码所在品牌 */
        private String brand;

        /** 证件类型 */
        private String certtype;

        /** 证件号码 */
        private String certid;

        /** 生日 */
        private String birthday;

        /**
         * The strings are not checked against the fields, so renaming a field leaves its old name
         * in this list.
         */
        public Tagset() {
            super(Tagset.class,"password", "servnumber", "brand", "certtype", "certid", "birthday");
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBrand() {
            return brand;
        }

        public String getCertid() {
            return certid;
        }

        public String getCerttype() {
            return certtype;
        }

        public String getPassword() {
            return password;
        }

        public String getServnumber() {
            return servnumber;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCertid(String certid) {
            this.certid = certid;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setServnumber(String servnumber) {
            this.servnumber = servnumber;
        }

        /**
         * A null field prints as the text null inside quotes, e.g. password='null', not as an
         * empty string.
         */
        @Override
        public String toString() {
            return "Tagset{" +
                    "password='" + password + '\'' +
                    ", servnumber='" + servnumber + '\'' +
                    ", brand='" + brand + '\'' +
                    ", certtype='" + certtype + '\'' +
                    ", certid='" + certid + '\'' +
                    ", birthday='" + birthday + '\'' +
                    '}';
        }
    }
}
