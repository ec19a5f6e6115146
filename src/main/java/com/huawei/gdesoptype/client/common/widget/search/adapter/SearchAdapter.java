/*
 * Shows a list of strings as search rows, one label per row, reusing recycled row views through a
 * holder kept in each row's tag.
 */
package com.huawei.gdesoptype.client.common.widget.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;

import java.util.List;

public class SearchAdapter extends MyBaseAdapter<String> {

	public SearchAdapter(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String item = this.getItem(position);
		ViewHolder holder = null;
		// No recycled row exists yet, so the row layout is inflated and its label looked up once,
		// then cached on the row.
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = this
					.inflate(LayoutRes.layout_comm_custom_search_item, null);
			holder.label = (TextView) (ViewHelper.findView(convertView,
					ViewIds.search_key_name));
			convertView.setTag(holder);
		} else {
			// Recycled rows already carry the holder set above, so the findView lookup is skipped.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.label.setText(item);
		return convertView;
	}

	static class ViewHolder {
		public TextView label;
	}

}
