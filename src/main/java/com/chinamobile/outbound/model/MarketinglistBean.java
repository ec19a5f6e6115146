package com.chinamobile.outbound.model;

/**
 * One marketing activity of the task list (id, name, dates, number of customers), the same record
 * as MarketingActivityBean.
 */
public class MarketinglistBean extends MarketingActivityBean {
}
