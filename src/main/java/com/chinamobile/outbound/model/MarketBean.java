/*
 * Declares no members of its own; all of its content is what it inherits from VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class MarketBean extends VpbaseBean {
}
