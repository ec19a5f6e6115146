/*
 * Pairs an order number with an esignature string; both start null and the getters return them
 * unchanged.
 */
package com.chinamobile.outbound.model;

public class UpdateSignature {

    private String esignature;
    private String orderNo;

    public String getEsignature() {
        return esignature;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setEsignature(String esignature) {
        this.esignature = esignature;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
