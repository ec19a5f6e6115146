/*
 * Adds no members; it is a distinct named subtype of VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class ListSaleCardFailedOrderBean extends VpbaseBean {
}
