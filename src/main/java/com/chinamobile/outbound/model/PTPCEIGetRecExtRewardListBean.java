/*
 * Holds a list of RetListBean entries on a subclass of VpbaseBean. Each entry keeps four strings
 * and two long amounts, and exposes each amount both raw and divided by 100 through a second
 * getter.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class PTPCEIGetRecExtRewardListBean extends VpbaseBean{

    /**
     * Null until setRetList is called; the getter returns the stored list itself, not a copy.
     */
    private List<RetListBean> retList;



    public List<RetListBean> getRetList() {
        return retList;
    }

    public void setRetList(List<RetListBean> retList) {
        this.retList = retList;
    }

    public static class RetListBean {

        private String ecashMobilePrice;
        private long ecashPrivValue;
        private String entityID;
        private String entityName;
        /**
         * The field is spelled invalidoffset while its accessors use InvalidOffset, so anything
         * mapping by field name sees the lowercase spelling and anything mapping by accessor sees
         * the capitalized one.
         */
        private String invalidoffset;
        private long redPackageMoney;

        public String getEcashMobilePrice() {
            return ecashMobilePrice;
        }

        public long getEcashPrivValue() {
            return ecashPrivValue;
        }

        /**
         * Divides ecashPrivValue by 100 with integer division, so the fraction is dropped: 1999
         * gives 19 and -150 gives -1. The result is a long despite the name, and the zero branch
         * returns the same 0 the division would.
         */
        public long getEcashPrivValueString() {
            if(ecashPrivValue != 0){
                return ecashPrivValue /100;
            }else {
                return ecashPrivValue ;
            }

        }

        public String getEntityID() {
            return entityID;
        }

        public String getEntityName() {
            return entityName;
        }

        public String getInvalidOffset() {
            return invalidoffset;
        }

        public long getRedPackageMoney() {
            return redPackageMoney;
        }
        /**
         * Applies the same integer division to redPackageMoney: 250 gives 2, and any value from
         * -99 to 99 gives 0.
         */
        public long getRedPackageMoneyString() {
            if(redPackageMoney != 0){
                return redPackageMoney /100;
            }else {
                return redPackageMoney ;
            }

        }

        public void setEcashMobilePrice(String ecashMobilePrice) {
            this.ecashMobilePrice = ecashMobilePrice;
        }

        public void setEcashPrivValue(long ecashPrivValue) {
            this.ecashPrivValue = ecashPrivValue;
        }

        public void setEntityID(String entityID) {
            this.entityID = entityID;
        }

        public void setEntityName(String entityName) {
            this.entityName = entityName;
        }

        public void setInvalidOffset(String invalidoffset) {
            this.invalidoffset = invalidoffset;
        }

        public void setRedPackageMoney(long redPackageMoney) {
            this.redPackageMoney = redPackageMoney;
        }
    }
}
