/*
 * Holds the data submitted with a filtered household list: an order number, a handling mobile, an
 * external order number and the household numbers. Each getter turns a null field into a default,
 * an empty String or a new empty list, so callers can read any field without a null check. None of
 * these defaults is written back to the field.
 */
package com.chinamobile.outbound.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用户获取的户号列表_数据提交
 */
public class HouseholdsCommitBean {

    private String orderNo;
    private String handleMobile;
    private String externalOrderNo;
    /**
     * Unlike the list in HouseholdNumbersBean, this starts as null, so the getter's fallback
     * applies until setHouseholdNumbers is called.
     */
    private List<String> householdNumbers;

    public String getExternalOrderNo() {
        return externalOrderNo == null ? "" : externalOrderNo;
    }

    public String getHandleMobile() {
        return handleMobile == null ? "" : handleMobile;
    }

    public List<String> getHouseholdNumbers() {
        // The fallback list is new on each call while the field is null, so adding to it does not
        // change this object.
        return householdNumbers == null ? new ArrayList<String>() : householdNumbers;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHouseholdNumbers(List<String> householdNumbers) {
        this.householdNumbers = householdNumbers;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
