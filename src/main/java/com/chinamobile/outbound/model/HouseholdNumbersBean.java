/*
 * Extends VpbaseBean with a list of household-number strings, and its getter hands back an empty
 * list instead of null.
 */
package com.chinamobile.outbound.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用户获取的户号列表
 */
public class HouseholdNumbersBean extends VpbaseBean {

    private List<String> householdNumbers = new ArrayList<>();

    public List<String> getHouseholdNumbers() {
        // If null was set, a new empty list is returned and not stored, so items added to that
        // returned list are lost; a non-null list is returned by reference.
        return householdNumbers == null ? new ArrayList<String>() : householdNumbers;
    }

    public void setHouseholdNumbers(List<String> householdNumbers) {
        this.householdNumbers = householdNumbers;
    }
}
