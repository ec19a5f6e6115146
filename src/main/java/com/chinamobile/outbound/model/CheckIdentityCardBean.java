/*
 * Declares no members of its own; everything comes from VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class CheckIdentityCardBean extends VpbaseBean {

}
