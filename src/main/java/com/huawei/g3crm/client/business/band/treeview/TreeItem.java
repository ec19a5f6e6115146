/*
 * What a tree node shows: its id, its label, and whether it has children.
 */
package com.huawei.g3crm.client.business.band.treeview;

/**
 * 树项接口
 **/
public interface TreeItem {
	
	public String getId();
	public String getLabel();
	public boolean hasChildren();
}
