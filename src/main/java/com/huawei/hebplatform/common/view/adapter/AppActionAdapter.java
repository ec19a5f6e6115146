/*
 * Binds a list of Dictitem entries to rows of the item_upshowlist layout. Each row shows the
 * entry's dict name, left-aligned, with a selector drawable on its left. The list starts empty and
 * is filled through MyBaseAdapter.
 */
package com.huawei.hebplatform.common.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

public class AppActionAdapter extends MyBaseAdapter<Dictitem> {

	public AppActionAdapter(Context context) {
		super(context, new ArrayList<Dictitem>());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered. A reused row gets its text and
		// all the styling below set again, so nothing from its earlier position is left.
		if (convertView == null) {
			convertView = inflate(R.layout.item_upshowlist, null);
		}
		final TextView tv = (TextView) ViewHelper.findView(convertView, R.id.tv_operid);

		final Dictitem item = getItem(position);
		tv.setText(item.getDictname());
		// 选中状态一样显示
		tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.item_select_selector, 0, 0, 0);
		tv.setGravity(Gravity.LEFT);
		tv.setPadding((int) context.getResources().getDimension(R.dimen.spacing_4x), 0, 0, 0);
		tv.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.spacing_2x));
		tv.setTextColor(context.getResources().getColor(R.color.black_434343));

		return convertView;
	}
}
