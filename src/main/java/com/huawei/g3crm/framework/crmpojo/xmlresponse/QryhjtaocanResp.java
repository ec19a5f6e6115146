/*
 * Holds the package list of a family product query as plain beans. A Crset carries a list of
 * Familypackage entries, each with four string fields: ishjd, isprima, prodid and prodname. Both
 * crset and its list start null, and values go in through setters and come out through getters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QryhjtaocanResp extends BaseResponse {

    /**
     * Null until setCrset is called, so getCrset must be null-checked.
     */
    private Crset crset;

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public BaseResponse parse(SoapObject result) {
        return null;
    }

    public static class Crset {

        /**
         * Null until set. The list passed to the setter is stored by reference, so later changes
         * to it show through getFamilypackage.
         */
        private List<Familypackage> familypackage;

        public List<Familypackage> getFamilypackage() {
            return familypackage;
        }

        public void setFamilypackage(List<Familypackage> familypackage) {
            this.familypackage = familypackage;
        }

        /**
         * ishjd and isprima are kept as strings exactly as stored, with no conversion to boolean
         * here.
         */
        public static class Familypackage {


            /**
             * 套餐是否为当前产品
             */
            private String ishjd;

            /**
             * 是否主套餐
             */
            private String isprima;

            /**
             * 产品id
             */
            private String prodid;

            /**
             * 产品名称
             */
            private String prodname;

            public String getIshjd() {
                return ishjd;
            }

            public String getIsprima() {
                return isprima;
            }

            public String getProdid() {
                return prodid;
            }

            public String getProdname() {
                return prodname;
            }

            public void setIshjd(String ishjd) {
                this.ishjd = ishjd;
            }

            public void setIsprima(String isprima) {
                this.isprima = isprima;
            }

            public void setProdid(String prodid) {
                this.prodid = prodid;
            }

            public void setProdname(String prodname) {
                this.prodname = prodname;
            }
        }
    }
}
