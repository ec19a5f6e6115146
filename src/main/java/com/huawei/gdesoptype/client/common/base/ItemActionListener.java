/*
 * Listener for clicks on a list item's views and for long clicks.
 */
package com.huawei.gdesoptype.client.common.base;

/**
 * 子Object点击监听
 *
 */
public interface ItemActionListener {
	void onItemClick(Object object, int viewId, int position);
	
	void onItemLongClick(Object object);
}
