/*
 * Serializable value holding an item id, a display name and an optional group id. Only the id has
 * a setter; the name and group come from the constructors, and the public fields can also be set
 * directly.
 */
package com.huawei.gdesoptype.framework.util;

import java.io.Serializable;

/**
 * 字典项：字典编号、名称及所属字典组
 */
public class Dictitem implements Serializable {

	public String dictid;
	public String dictname;
	protected String groupid;

	public Dictitem() {
	}

	public Dictitem(String dictid, String dictname) {
		// The two-argument form leaves groupid null.
		this(dictid, dictname, null);
	}

	public Dictitem(String dictid, String dictname, String groupid) {
		this.dictid = dictid;
		this.dictname = dictname;
		this.groupid = groupid;
	}

	public String getDictid() {
		return dictid;
	}

	public void setDictid(String dictid) {
		this.dictid = dictid;
	}

	public String getDictname() {
		return dictname;
	}

	public String getGroupid() {
		return groupid;
	}

	/** The name, as lists and drop-downs show the item. */
	@Override
	public String toString() {
		// This is null when the item was built without a name, for example by the no-argument
		// constructor.
		return dictname;
	}
}
