/*
 * Plain pair of order numbers, the external one and the internal one, whose getters return exactly
 * what was set, null included.
 */
package com.chinamobile.outbound.model;

public class SupplementResultBean {
    private String externalOrderNo;
    private String orderNo;

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
