/*
 * Models a customer info reply as a Crset holding a list of Custinfo records. Each record has
 * name, birthday, sex, nation, contact and address strings. Unlike the sibling response classes,
 * neither crset nor the custinfo list has an initializer, so both stay null until a setter assigns
 * them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class GetcustominfoResp extends BaseResponse {
    public static class Crset {
        /**
         * Plain bean with a getter and a setter for each field. Values are stored exactly as
         * given, with no trimming, defaults or null checks.
         */
        public static class Custinfo {
            /**
             * 证件地址
             */
            private String icaddr;
            /**
             * 证件名称
             */
            private String custname;
            /**
             * 生日
             */
            private String birthday;
            /**
             * 联系电话
             */
            private String linkphone;
            private String nation;
            /**
             * 家庭地址
             */
            private String usualaddr;
            /**
             * 性别
             */
            private String sex;
            /**
             * 联系人名称
             */
            private String linkname;
            /**
             * 联系人地址
             */
            private String linkaddr;

            public String getBirthday() {
                return birthday;
            }

            public String getCustname() {
                return custname;
            }

            public String getIcaddr() {
                return icaddr;
            }

            public String getLinkaddr() {
                return linkaddr;
            }

            public String getLinkname() {
                return linkname;
            }

            public String getLinkphone() {
                return linkphone;
            }

            public String getNation() {
                return nation;
            }

            public String getSex() {
                return sex;
            }

            public String getUsualaddr() {
                return usualaddr;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCustname(String custname) {
                this.custname = custname;
            }

            public void setIcaddr(String icaddr) {
                this.icaddr = icaddr;
            }

            public void setLinkaddr(String linkaddr) {
                this.linkaddr = linkaddr;
            }

            public void setLinkname(String linkname) {
                this.linkname = linkname;
            }

            public void setLinkphone(String linkphone) {
                this.linkphone = linkphone;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setUsualaddr(String usualaddr) {
                this.usualaddr = usualaddr;
            }
        }

        /**
         * Null by default, so iterating getCustinfo() before setCustinfo has been called throws
         * NullPointerException.
         */
        private List<Custinfo> custinfo;

        public List<Custinfo> getCustinfo() {
            return custinfo;
        }

        /**
         * Keeps the caller's list instance itself, so later edits to that list are visible through
         * getCustinfo.
         */
        public void setCustinfo(List<Custinfo> custinfo) {
            this.custinfo = custinfo;
        }
    }

    /**
     * Null until setCrset is called, so getCrset().getCustinfo() fails on a freshly constructed
     * response.
     */
    private Crset crset;

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public BaseResponse parse(SoapObject soapObj) {
        return null;
    }
}
