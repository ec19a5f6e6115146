/*
 * Holds one group of the two-level list, a title item and its child items, read by
 * AbsDoubleListLayout when it fills its lists.
 */
package com.huawei.gdesoptype.client.common.widget.doublelistpopup;

import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.List;

/**
 * 两级列表中的一组：标题及其子项
 * 
 */
public class DoubleListGroup {

	/** 标题 */
	private Dictitem title;

	/** 子组节点 */
	private List<Dictitem> items;

	/**
	 * 获取子组节点
	 * 
	 */
	public List<Dictitem> getItems() {
		return items;
	}

	/**
	 * 获取标题
	 * 
	 */
	public Dictitem getTitle() {
		return title;
	}
}
