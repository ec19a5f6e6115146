/*
 * A VpbaseBean subtype that declares no fields or methods of its own.
 */
package com.chinamobile.outbound.remote;

import com.chinamobile.outbound.model.VpbaseBean;

public class OrderUpdateBean extends VpbaseBean {
}
