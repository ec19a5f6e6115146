/*
 * One search field: its type code picks the widget ViewFactory builds, and collection stores the
 * user's value in resultInput.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.List;

public class FilterConstraint extends Dictitem {

	public int type;
	public String title;
	public boolean must; // 是否必填
	public String hint;
	public boolean readOnly;// 是否只读
	public List<Dictitem> items; // 下拉框数据 checkbox数据

	/**
	 * Holds a String for text, date and multi-check fields, and a Dictitem for type 2 and type 0
	 * fields.
	 */
	public Object resultInput; // 用户输入信息

	// 输入框的值
	public String text;

	@Override
	public String toString() {
		return "FilterConstraint [type=" + type + ", dictid=" + dictid
				+ ", dictname=" + dictname + ", resultInput="
				+ resultInput + "]";
	}
}
