/*
 * Presenter contract with a single call, onSelect, which takes an integer type.
 */
package com.huawei.g3crm.client.business.idcard;

public interface IdCardPresenter{
	public void onSelect(int type);
}
