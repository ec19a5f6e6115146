/*
 * Holds two lists of credit-change records on top of VpbaseBean: one of InCreditDetailListBean
 * entries and one of OutCreditDetailListBean entries. The outer class only stores and returns the
 * list references. Each nested class is a plain set of string properties with paired getters and
 * setters. Nothing here validates, sorts or converts values.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class IncomeDetailBean extends VpbaseBean {

    /**
     * Both lists start as null and stay null until their setter runs, so callers must check before
     * iterating; a never-set list and an empty list are different states.
     */
    private List<InCreditDetailListBean> inCreditDetailList;
    private List<OutCreditDetailListBean> outCreditDetailList;

    public List<InCreditDetailListBean> getInCreditDetailList() {
        return inCreditDetailList;
    }

    public List<OutCreditDetailListBean> getOutCreditDetailList() {
        return outCreditDetailList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list, or to the
     * one the getter returns, show up in this bean.
     */
    public void setInCreditDetailList(List<InCreditDetailListBean> inCreditDetailList) {
        this.inCreditDetailList = inCreditDetailList;
    }

    public void setOutCreditDetailList(List<OutCreditDetailListBean> outCreditDetailList) {
        this.outCreditDetailList = outCreditDetailList;
    }

    /**
     * Static nested class, so entries can be built without an outer instance. Its fields match
     * OutCreditDetailListBean one for one, but the two are separate types and a list of one cannot
     * go into the other's field.
     */
    public static class InCreditDetailListBean {

        /**
         * Every field, the amount and time included, is a String with no parsing here, and getters
         * return null when unset.
         */
        private String changeAmount;
        private String creditType;
        private String inOutStatus;
        private String orderNo;
        private String serialNumber;
        private String updateTime;

        public String getChangeAmount() {return changeAmount;}

        public String getCreditType() {
            return creditType;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Same six string fields and plain accessors as InCreditDetailListBean; editing one class does
     * not change the other.
     */
    public static class OutCreditDetailListBean {

        private String changeAmount;
        private String creditType;
        private String inOutStatus;
        private String orderNo;
        private String serialNumber;
        private String updateTime;

        public String getChangeAmount() {return changeAmount;}

        public String getCreditType() {
            return creditType;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
