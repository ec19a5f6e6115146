/*
 * Builds rows from the HD layouts: types 1, 3 and 4 get the edit layout, type 2 the popup and type
 * 5 the time layout. The inherited onClick opens the pickers for types 2 and 5.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.gdesoptype.LayoutRes;

class ViewFactoryHD extends ViewFactory {

	public ViewFactoryHD(Context context) {
		super(context);
	}

	@Override
	View createConstraintView(FilterConstraint filter, ViewGroup parent) {
		return super.createConstraintView(filter, parent);
	}

	@Override
	View createView(ViewGroup parent, int type) {
		View result = null;

		// Any other type gets null, leaving types 0 and 6 to the inherited createConstraintView.
		if (1 == type || 3 == type || 4 == type) {
			result = inflater.inflate(LayoutRes.comm_form_edit_hd, parent,
					false);
		} else if (2 == type) {
			result = inflater.inflate(LayoutRes.comm_form_pop_hd, parent, false);
			result.setOnClickListener(this);
		} else if (5 == type) {
			result = inflater
					.inflate(LayoutRes.comm_form_time_hd, parent, false);
			result.setOnClickListener(this);
		}

		return result;
	}

}
