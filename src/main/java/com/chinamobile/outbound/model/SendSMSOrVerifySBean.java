/*
 * Empty subclass of VpbaseBean; it adds no fields or behaviour of its own.
 */
package com.chinamobile.outbound.model;

public class SendSMSOrVerifySBean extends VpbaseBean {
}
