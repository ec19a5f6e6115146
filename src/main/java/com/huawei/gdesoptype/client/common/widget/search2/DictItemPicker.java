/*
 * A dropdown that writes the picked Dictitem back into an option row.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.view.View;

import com.huawei.gdesoptype.client.common.widget.DictDropdown;
import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.List;

class DictItemPicker extends DictDropdown{

	final OptionClickListener optionClickListener;
	final View anchor;
	
	DictItemPicker(OptionClickListener optionClickListener, View fromView,
			List list, View anchor) {
		super(fromView, list);
		this.optionClickListener = optionClickListener;
		this.anchor = anchor;
	}

	@Override
	protected void onCancel() {
		
	}

	@Override
	protected void onItemSelected(Dictitem item) {
		// The name goes on the button, and the Dictitem is stored under VALUE_KEY on the anchor's
		// parent, which collectConstraints reads from the row, so the anchor must be a direct
		// child of that row.
		optionClickListener.button.setText(item.getDictname());
		((View)anchor.getParent()).setTag(SearchFactoryTags.VALUE_KEY, item);
	}

}
