/*
 * Groups level search results by activity and shows them in an expandable list, with one group per
 * activity and one child per level. groupByActivity is the entry point: builds creates the groups
 * from the distinct actids, then each result row is appended as a BlurSearchModle to the group
 * with the same actid. The caller passes the grouped list to setItems, after which the group and
 * child callbacks read it by position. Group rows show the activity name with an open or closed
 * icon, and child rows show the level name or "- -".
 */
package com.huawei.g3crm.client.business.personalmarketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.g3crm.client.business.personalmarketing.model.BlurSearchModle;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.BlurSearchrwdLevelResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

public class BlurSearchAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * setItems stores the caller's list object itself, so clearItems later empties that same list.
	 */
	private List<ItemModel> list = new ArrayList<ItemModel>();

	/**
	 * Caches a group row's views in the row's tag so a recycled row skips findViewById.
	 */
	private static class GroupViewHolder{
		ImageView iv_group_icon;
		TextView tv_group_name;
	}

	public static class ItemModel{
		private String actid;//活动子批次标识
		private String actname;//活动子批次名称
		private List<BlurSearchModle> blurSearchModles;

		/**
		 * Leaves blurSearchModles null; getChildrenCount and getChild call into that list, so a
		 * model built this way needs setBlurSearchModles before the adapter shows it.
		 */
		public ItemModel() {
		}

		public ItemModel(String actid, String actname) {
			this.actid = actid;
			this.actname = actname;
			this.blurSearchModles = new ArrayList<BlurSearchModle>();
		}

		public String getActid() {
			return actid;
		}

		public String getActname() {
			return actname;
		}

		public List<BlurSearchModle> getBlurSearchModles() {
			return blurSearchModles;
		}

		public void setActid(String actid) {
			this.actid = actid;
		}

		public void setActname(String actname) {
			this.actname = actname;
		}

		public void setBlurSearchModles(List<BlurSearchModle> blurSearchModles) {
			this.blurSearchModles = blurSearchModles;
		}
	}

	//分类方式
	public static List<ItemModel> groupByActivity(List<BlurSearchrwdLevelResp.Crset.Clist> resultList){
		// An empty input returns null rather than an empty list.
		if(resultList.isEmpty()){
			return null;
		}
		List<ItemModel> packageId = builds(resultList);
		// Each row lands in exactly one group because builds makes one group per distinct actid;
		// rows (A,l1),(B,l2),(A,l3) give A[l1,l3] and B[l2], keeping input order.
		for (int i = 0;i < resultList.size(); i++) {
			BlurSearchrwdLevelResp.Crset.Clist bean = resultList.get(i);
			for (int j = 0;j < packageId.size();j++) {
				if (packageId.get(j).getActid().equals(bean.getActid())) {
					List<BlurSearchModle> temp = packageId.get(j)
							.getBlurSearchModles();
					temp.add(new BlurSearchModle(bean.getActid(), bean.getActname(), bean.getLevelid(), bean.getLevelname()));
				}
			}
		}

		return packageId;
	}

	//构建分组
	private static List<ItemModel> builds(List<BlurSearchrwdLevelResp.Crset.Clist> resultList) {
		List<String> packageId = new ArrayList<String>();
		// Seeds with the first row, so resultList must be non-empty; the loop checks row 0 again,
		// but contains skips it.
		packageId.add(resultList.get(0).getActid());
		List<ItemModel> tasks = new ArrayList<ItemModel>();
		tasks.add(new ItemModel(resultList.get(0).getActid(), resultList.get(0).getActname()));
		for (int i = 0; i < resultList.size(); i++) {
			// Groups keep the order in which actids first appear, and each group takes its name
			// from that first row.
			if (!packageId.contains(resultList.get(i).getActid())) {
				packageId.add(resultList.get(i).getActid());
				tasks.add(new ItemModel(resultList.get(i).getActid(), resultList.get(i).getActname()));
			}
		}
		return tasks;
	}

	public BlurSearchAdapter(Context context) {
		this.context = context;
	}


	public void setItems(List<ItemModel> results){
		this.list=results;
		notifyDataSetChanged();
	}


	public void clearItems(){
		this.list.clear();
		notifyDataSetChanged();
	}


	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return  list.get(groupPosition).getBlurSearchModles().get(childPosition);
	}


	/**
	 * Group and child ids are all 0 and hasStableIds is false, so the list view cannot track items
	 * by id across updates.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView==null) {
			// Child rows are inflated without a parent and keep no holder, so the TextView is
			// looked up on each bind.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_blursearch_child, null);
		}
		TextView tv_group_name = (TextView)convertView.findViewById(R.id.tv_group_name);
		// Level names that StringUtils.isEmpty reports as empty show as "- -", so the row is never
		// blank.
		if (StringUtils.isEmpty(list.get(groupPosition).getBlurSearchModles().get(childPosition).getLevelname())) {
			tv_group_name.setText("- -");
		}else{
			tv_group_name.setText(list.get(groupPosition).getBlurSearchModles().get(childPosition).getLevelname());
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return  list.get(groupPosition).getBlurSearchModles().size();
	}


	@Override
	public Object getGroup(int groupPosition) {

		return list.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return  (list.isEmpty())? 0:list.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}


	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder groupViewHolder = null;
		if (convertView==null) {
			groupViewHolder = new GroupViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.item_blursearch_group, null);
			groupViewHolder.iv_group_icon = (ImageView)convertView.findViewById(R.id.img_icon);
			groupViewHolder.tv_group_name = (TextView)convertView.findViewById(R.id.tv_group_name);
			convertView.setTag(groupViewHolder);
		}else{
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		groupViewHolder.tv_group_name.setText(list.get(groupPosition).getActname());				
		// The icon is set on every bind because a recycled row may still carry the other state's
		// icon.
		if (isExpanded) {
			groupViewHolder.iv_group_icon.setImageResource(R.drawable.blursearch_package_open);
		}else{
			groupViewHolder.iv_group_icon.setImageResource(R.drawable.blursearch_package);
		}

		return convertView;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		return true;
	}
}
