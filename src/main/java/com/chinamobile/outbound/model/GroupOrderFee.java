/*
 * Carries a fee result made of a total as text, a list of per-item charges and two untyped lists,
 * all set and read through plain accessors with no computation. totalFee is stored on its own and
 * is never derived from recFeeList, so replacing the item list leaves the total as it was.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class GroupOrderFee {

    /**
     * These are Object-typed, so they can hold a list or any other structure. Readers must check
     * the runtime type before casting.
     */
    private Object discountRuleList;
    private Object promptMsgList;
    private String totalFee;
    private List<RecFeeListBean> recFeeList;

    public Object getDiscountRuleList() {
        return discountRuleList;
    }

    public Object getPromptMsgList() {
        return promptMsgList;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public List<RecFeeListBean> getRecFeeList() {
        return recFeeList;
    }

    public void setDiscountRuleList(Object discountRuleList) {
        this.discountRuleList = discountRuleList;
    }

    public void setPromptMsgList(Object promptMsgList) {
        this.promptMsgList = promptMsgList;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * This keeps the caller's list reference, so later edits to that list appear through
     * getRecFeeList.
     */
    public void setRecFeeList(List<RecFeeListBean> recFeeList) {
        this.recFeeList = recFeeList;
    }

    /**
     * This static nested class can be built without an outer instance. Its fee and discount values
     * are Strings and must be parsed before any arithmetic.
     */
    public static class RecFeeListBean {

        private String chargeItemID;
        private String chargeItemName;
        private String chargeType;
        private String discount;
        private String fee;

        public String getChargeItemID() {
            return chargeItemID;
        }

        public String getChargeItemName() {
            return chargeItemName;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFee() {
            return fee;
        }

        public void setChargeItemID(String chargeItemID) {
            this.chargeItemID = chargeItemID;
        }

        public void setChargeItemName(String chargeItemName) {
            this.chargeItemName = chargeItemName;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
