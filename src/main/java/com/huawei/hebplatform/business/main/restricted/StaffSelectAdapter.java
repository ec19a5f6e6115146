/*
 * Shows approver candidates in a single-choice list and keeps the current choice in selectedStaff,
 * which getSelectedStaff returns. Each bound row gets a click listener that toggles the choice and
 * redraws the whole list, so at most one row shows the checked radio icon. A row shows the
 * candidate's name, or the id when the name is empty, plus an id line.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.BaseRecyclerAdapter;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.List;

/**
 * 审批人单选列表的适配器
 */
public class StaffSelectAdapter extends BaseRecyclerAdapter<QryChBindUUIDApporverResp.StaffInfo> {
	public static class StaffViewHolder extends RecyclerView.ViewHolder {
		public ViewGroup itemPanel;
		public ImageView radioIcon;
		public TextView nameView;
		public TextView operIdView;

		public StaffViewHolder(View itemView) {
			super(itemView);
			itemPanel = (ViewGroup) itemView.findViewById(R.id.ly_itempanel);
			radioIcon = (ImageView) itemView.findViewById(R.id.iv_radio);
			nameView = (TextView) itemView.findViewById(R.id.tv_name);
			operIdView = (TextView) itemView.findViewById(R.id.tv_operid);
		}
	}

	/**
	 * Compared by reference with the row items; null means no approver is chosen, which is also
	 * the starting state.
	 */
	private QryChBindUUIDApporverResp.StaffInfo selectedStaff;

	public StaffSelectAdapter(Context context, List<QryChBindUUIDApporverResp.StaffInfo> allItems) {
		super(context, allItems);
		this.context = context;
	}

	public QryChBindUUIDApporverResp.StaffInfo getSelectedStaff() {
		return selectedStaff;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
		StaffViewHolder holder = (StaffViewHolder) viewHolder;
		final QryChBindUUIDApporverResp.StaffInfo staff = getItem(i);
		holder.itemPanel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 再次点击已选中的项则取消选中
				selectedStaff = staff == selectedStaff ? null : staff;
				notifyDataSetChanged();
			}
		});
		if (selectedStaff == staff) {
			holder.radioIcon.setImageResource(R.drawable.icon_radio_checked);
		}
		else {
			holder.radioIcon.setImageResource(R.drawable.icon_radio_unchecked);
		}

		// Rows without a name show the staff id in the name field, and the id line shows it in
		// every case.
		holder.nameView.setText(StringUtils.defaultIfEmpty(staff.getSTAFFNAME(), staff.getSTAFFID()));
		holder.operIdView.setText("工号: " + staff.getSTAFFID());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The view type argument is ignored; every row uses the same approver item layout.
		View layout = createItemView(R.layout.item_approver, viewGroup);
		return new StaffViewHolder(layout);
	}


}
