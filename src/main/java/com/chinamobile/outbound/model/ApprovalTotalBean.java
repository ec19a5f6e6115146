package com.chinamobile.outbound.model;

/**
 * Warm-prompt message   messageTotal
 *
 */
public class ApprovalTotalBean extends VpbaseBean {
}
