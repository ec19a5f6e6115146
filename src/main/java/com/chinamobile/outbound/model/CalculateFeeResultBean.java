/*
 * Holds a result made of a total as text, a list of per-item charge entries, a list of id/value
 * pairs, and two fields typed only as Object. The two nested static classes describe the list
 * elements; they are plain holders and share no state with the outer bean. Unlike the other beans
 * in this package, this one neither extends VpbaseBean nor implements Serializable itself.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class CalculateFeeResultBean {

    /**
     * Typed as Object, so whatever a deserializer or caller puts here is kept as is, and readers
     * must check and cast it themselves.
     */
    private Object discountRuleList;
    private Object promptMsgList;
    /**
     * A total as text, not computed from recFeeList, so the two can disagree unless the producer
     * keeps them consistent.
     */
    private String totalFee;
    private List<RecFeeListBean> recFeeList;
    private List<SignatureDataBean> recprotocallist;


    public Object getDiscountRuleList() {
        return discountRuleList;
    }

    public void setDiscountRuleList(Object discountRuleList) {
        this.discountRuleList = discountRuleList;
    }

    public Object getPromptMsgList() {
        return promptMsgList;
    }

    public void setPromptMsgList(Object promptMsgList) {
        this.promptMsgList = promptMsgList;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this bean.
     */
    public List<RecFeeListBean> getRecFeeList() {
        return recFeeList;
    }

    public void setRecFeeList(List<RecFeeListBean> recFeeList) {
        this.recFeeList = recFeeList;
    }

    public List<SignatureDataBean> getRecprotocallist() {
        return recprotocallist;
    }

    public void setRecprotocallist(List<SignatureDataBean> recprotocallist) {
        this.recprotocallist = recprotocallist;
    }

    public static class RecFeeListBean {

        /**
         * All charge fields, including fee and discount, are text, so any numeric use needs
         * parsing by the caller.
         */
        private String chargeItemID;
        private String chargeItemName;
        private String chargeType;
        private String discount;
        private String fee;

        public String getChargeItemID() {
            return chargeItemID;
        }

        public void setChargeItemID(String chargeItemID) {
            this.chargeItemID = chargeItemID;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }

    public static class SignatureDataBean {

        private String itemid;
        private String itemvalue;

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemvalue() {
            return itemvalue;
        }

        public void setItemvalue(String itemvalue) {
            this.itemvalue = itemvalue;
        }

        /**
         * Builds JSON-like text by concatenation. For example, itemid "a" and itemvalue "b" give
         * {"itemid":"a","itemvalue":"b"}, and a null field appears as the quoted word null.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"itemid\":" + "\""+itemid + '\"' +
                    ",\"itemvalue\":" + "\""+itemvalue + "\"" +
                    '}';
        }
    }
}
