/*
 * Callback that delivers a status string together with a message text.
 */
package com.huawei.g3crm.client.business.idcard;

public interface MessageCallback {
	public void onMessage(String status, String msg);
}
