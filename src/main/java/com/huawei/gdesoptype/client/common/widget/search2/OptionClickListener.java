/*
 * Opens a Dictitem dropdown when an option row's button is clicked; the clicked view is both the
 * origin and the anchor.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.view.View;
import android.widget.Button;

import java.util.List;

/**
 * 带输入框的下拉选项
 */
class OptionClickListener implements View.OnClickListener{

	final List items;
	
	final Button button;
	
	OptionClickListener(ViewFactory viewFactory, List items, Button button){
		this.items = items;
		this.button = button;
	}
	
	@Override
	public void onClick(View v) {
		new DictItemPicker(this, v, items, v).show();
	}
	

	
}
