/*
 * Declares no members, so everything it has comes from VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class OrdersReceiveAndCloseBean extends VpbaseBean {
}
