/*
 * Holds public count totals and a list of per-business-type handle counts; the list is null until
 * something assigns it.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class OrderCountNumber extends VpbaseBean{

    public int countNumber;
    public int yesterdayCount;
    public int todayCount;
    public int currentMonthCount;
    public List<BusinessTypeHandleCountsEntity> businessTypeHandleCounts;

    public static class BusinessTypeHandleCountsEntity extends VpbaseBean{

        public int handleCount;
        public String businessType;
    }
}
