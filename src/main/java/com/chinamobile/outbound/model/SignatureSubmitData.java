/*
 * Wraps a list of SignatureDataBean item-id and item-value pairs under orderInfo, and gives each
 * pair a hand-built string form.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class SignatureSubmitData {

    /**
     * The list is stored and returned as the same reference, and it stays null until setOrderInfo
     * is called.
     */
    private List<SignatureDataBean> orderInfo;

    public List<SignatureDataBean> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<SignatureDataBean> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public static class SignatureDataBean {
        private String itemid;
        private String itemvalue;

        public String getItemid() {
            return itemid;
        }

        public String getItemvalue() {
            return itemvalue;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItemvalue(String itemvalue) {
            this.itemvalue = itemvalue;
        }

        /**
         * Builds the text by concatenation: itemid "a" with itemvalue "1" gives
         * {"itemid":"a","itemvalue":"1"}. A null part prints as the word null between the quotes.
         */
        @Override
        public String toString() {
            return "{\"itemid\":\"" + itemid + "\",\"itemvalue\":\"" + itemvalue + "\"}";
        }
    }
}
