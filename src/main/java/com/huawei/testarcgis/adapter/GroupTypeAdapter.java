/*
 * Binds a fixed list of group type records to rows that show only the type name, reusing rows
 * through a holder kept in each view's tag.
 */
package com.huawei.testarcgis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hebplatform.common.meta.resp.QryGroupTypeformapResp.Crset.GrouptypeData;
import com.huawei.hebplatformmix.R;

import java.util.List;

//群组类型条目适配器
public class GroupTypeAdapter extends BaseAdapter {

	/**
	 * Set once in the constructor and must be non-null, because getCount calls size() on it.
	 */
	private List<GrouptypeData> types;
	private Context context;
	
	public GroupTypeAdapter(Context context, List<GrouptypeData> gvDatas) {
		this.context = context;
		this.types = gvDatas;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id.
		return position;
	}
	
	
	/****************数据holder***********/
	static class GroupTypeViewHolder {
		private TextView nameView;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupTypeViewHolder holder = null;
		if (convertView == null) {
			// Passing parent with attachToRoot false applies the item layout's parameters without
			// adding the row; the list adds it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_group, parent,false);
			holder = new GroupTypeViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_name);
			convertView.setTag(holder);
			
		} else {
			holder = (GroupTypeViewHolder) convertView.getTag();
		}
		
		GrouptypeData data = types.get(position);
		
		holder.nameView.setText(data.getGrouptypename());
		return convertView;
	}

}
