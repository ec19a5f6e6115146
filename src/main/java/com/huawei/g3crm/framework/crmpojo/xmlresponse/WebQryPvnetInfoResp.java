/*
 * Holds a reply about a discount package and its members. A Tagset carries the package id and
 * name. A Crset carries a list of Detail rows, each with memtelnum, memprop, paytype, shortnum,
 * strartdate and enddate strings. parse builds nothing from the SOAP body, so all values reach
 * this class through its setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class WebQryPvnetInfoResp extends BaseResponse {

    /**
     * Null on a new instance; getCrset returns null until setCrset is called.
     */
    private Crset crset;

    /**
     * Also null until setTagset is called, so a call such as getTagset().getPvprodid() needs a
     * Tagset to be set first.
     */
    private Tagset tagset;

    /**
     * Getter method
     * @return crset
     */
    public Crset getCrset() {
        return crset;
    }

    /**
     * Getter method
     * @return tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * @param crset
     */
    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * @param tagset
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soap) {
        // No parsing is done for any input, an empty body included, so callers get null rather
        // than a response with null parts.
        return null;
    }

    /**
     * Both fields stay null until their setters run; nothing in this class fills them.
     */
    public static class Tagset {
        /** 优惠套餐ID */
        private String pvprodid;
        /** 优惠套餐名称 */
        private String pvprodname;

        /**
         * Getter method
         * @return String
         */
        public String getPvprodid() {
            return pvprodid;
        }

        /**
         * Getter method
         * @return String
         */
        public String getPvprodname() {
            return pvprodname;
        }

        /**
         * Setter method
         * @param pvprodid
         */
        public void setPvprodid(String pvprodid) {
            this.pvprodid = pvprodid;
        }

        /**
         * Setter method
         * @param pvprodname
         */
        public void setPvprodname(String pvprodname) {
            this.pvprodname = pvprodname;
        }
    }

    public static class Crset {

        /**
         * Null until setDetail is called. setDetail keeps the given list itself, so later changes
         * to that list show through getDetail.
         */
        private List<Detail> detail;

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * Each Detail is a plain holder of six strings, all null until their setters run.
         */
        public static class Detail {
            /**
             * None of the row fields is converted; any value given to a setter, null included, is
             * stored as it is.
             */
            private String memtelnum;
            private String memprop;
            private String paytype;
            private String shortnum;
            private String strartdate;
            private String enddate;

            /**
             * Getter method
             * @return String
             */
            public String getMemtelnum() {
                return memtelnum;
            }

            /**
             * Getter method
             * @return String
             */
            public String getMemprop() {
                return memprop;
            }

            /**
             * Getter method
             * @return String
             */
            public String getPaytype() {
                return paytype;
            }

            /**
             * Getter method
             * @return String
             */
            public String getShortnum() {
                return shortnum;
            }

            /**
             * Getter method
             * @return String
             */
            public String getStrartdate() {
                return strartdate;
            }

            /**
             * Getter method
             * @return String
             */
            public String getEnddate() {
                return enddate;
            }

            /**
             * Setter method
             * @param memtelnum
             */
            public void setMemtelnum(String memtelnum) {
                this.memtelnum = memtelnum;
            }

            /**
             * Setter method
             * @param memprop
             */
            public void setMemprop(String memprop) {
                this.memprop = memprop;
            }

            /**
             * Setter method
             * @param paytype
             */
            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            /**
             * Setter method
             * @param shortnum
             */
            public void setShortnum(String shortnum) {
                this.shortnum = shortnum;
            }

            /**
             * Setter method
             * @param strartdate
             */
            public void setStrartdate(String strartdate) {
                this.strartdate = strartdate;
            }

            /**
             * Setter method
             * @param enddate
             */
            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }
        }
    }
}
