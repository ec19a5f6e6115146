/*
 * Holds the member records of a contract membership query. A single Crset carries a list of Detail
 * entries. Each entry gives a member number, member type, package name, family payment type, and a
 * start and end time. All values are strings set and read through plain accessors, and neither
 * crset nor the list is created by default.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

/**
 * 查询合同成员返回实体类
 */
public class QryhtcmemResp extends BaseResponse {
    /**
     * 订购关系
     */
    private Crset crset;

    /**
     * Returns null until setCrset has been called.
     */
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
         * Null until setDetail. The caller's list is stored by reference, not copied.
         */
        private List<Detail> detail;

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * sdate and edate are raw strings with no format check or date parsing here, so callers
         * cannot assume any particular layout.
         */
        public static class Detail {

            /**
             * 结束时间
             */
            private String edate;

            /**
             * 家庭付费方式
             */
            private String fampaytype;

            /**
             * 号码
             */
            private String memtel;

            /**
             * 成员类型
             */
            private String memtype;

            /**
             * 套餐名称
             */
            private String prodname;

            /**
             * 开始时间
             */
            private String sdate;

            public String getEdate() {
                return edate;
            }

            public String getFampaytype() {
                return fampaytype;
            }

            public String getMemtel() {
                return memtel;
            }

            public String getMemtype() {
                return memtype;
            }

            public String getProdname() {
                return prodname;
            }

            public String getSdate() {
                return sdate;
            }

            public void setEdate(String edate) {
                this.edate = edate;
            }

            public void setFampaytype(String fampaytype) {
                this.fampaytype = fampaytype;
            }

            public void setMemtel(String memtel) {
                this.memtel = memtel;
            }

            public void setMemtype(String memtype) {
                this.memtype = memtype;
            }

            public void setProdname(String prodname) {
                this.prodname = prodname;
            }

            public void setSdate(String sdate) {
                this.sdate = sdate;
            }
        }
    }
}
