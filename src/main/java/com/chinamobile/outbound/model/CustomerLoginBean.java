/*
 * A subclass that adds nothing; all its state and behaviour come from VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class CustomerLoginBean extends VpbaseBean {
}
