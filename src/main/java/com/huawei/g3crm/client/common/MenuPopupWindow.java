/*
 * Shows a list of strings as a full-screen popup menu with an optional cancel button, and reports
 * the chosen index and text to a listener. The constructor inflates the layout and builds the
 * adapter with a text color, then initViews wires the clicks. Tapping an item, the cancel button
 * or the area around the list all dismiss the window. Only an item tap calls the listener first.
 */
package com.huawei.g3crm.client.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 列表型弹出菜单
 */
public class MenuPopupWindow extends PopupWindow {

	public static interface ItemSelectListener {
		/**  position从0开始 */
		void onItemSelected(int position, String itemName);
	}

	private Context context;
	private List<String> items;
	private boolean showCancel;//是否显示取消按钮
	private ItemAdapter adapter;
	private ListView menuList;
	private ItemSelectListener listener;


	public MenuPopupWindow(Context context, List<String> items, boolean showCancel, ItemSelectListener listener) {
		// Defaults the item text color to the black_title color resource.
		this(context, items, context.getResources().getColor(R.color.black_title), showCancel, listener);
	}

	public MenuPopupWindow(Context context, List<String> items, int color, boolean showCancel, ItemSelectListener listener) {
		super(View.inflate(context, R.layout.menu_popup_window, null));
		this.context = context;
		this.items = items;
		this.showCancel = showCancel;
		this.adapter = new ItemAdapter(this.context,this.items, color);
		this.listener = listener;
		initViews();
	}

	private void initViews() {
		View contentView = getContentView();
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// The full-screen size makes the content view cover the whole window, so its own click
		// listener catches taps outside the list and treats them as cancel.
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setAnimationStyle(R.style.take_photo_anim);
		setFocusable(true);
		setOutsideTouchable(true);

		// 菜单外区域的点击事件映射为取消事件
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCancelClicked(v);
			}
		});

		menuList = (ListView) contentView.findViewById(R.id.lv_mpw_menulist);
		menuList.setAdapter(adapter);
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onItemClicked(view, position);
			}
		});

		Button btn_cancel = (Button) contentView.findViewById(R.id.btn_mpw_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCancelClicked(v);
			}
		});
		btn_cancel.setVisibility(isCancelShown() ? View.VISIBLE : View.GONE);
	}

	protected void onCancelClicked(Object v) {
		dismiss();
	}

	/**
	 * The position indexes straight into items, matching the adapter position from 0. The listener
	 * runs before dismiss, and with a null listener the menu just closes.
	 */
	protected void onItemClicked(Object v, int position) {
		if (listener != null) {
			listener.onItemSelected(position, items.get(position));
		}
		dismiss();
	}

	public void show(){
		// Only an Activity context can show the menu: it anchors to the decor view of its window
		// at offset 0,0. With any other context, show does nothing.
		if(context instanceof Activity){
			showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY,0,0);
		}
	}

	public boolean isCancelShown() {
		return showCancel;
	}

	public class ItemAdapter extends MyBaseAdapter<String> {

		/**
		 * This default is overwritten by the constructor argument in every construction path.
		 */
		private int textColor = -12369085;

		public ItemAdapter(Context context, List<String> items, int fontColor) {
			super(context, items);
			textColor = fontColor;
		}

		@Override
		public View getView(int idx, View convertView, ViewGroup parent) {
			// Reuses recycled rows and inflates menu_list_item only when none is given. Text and
			// color are set on every call, so a recycled row never keeps old values.
			if (convertView == null) {
				convertView = inflate(R.layout.menu_list_item, null);
			}
			String itemName = getItem(idx);
			TextView tv_item = (TextView) convertView.findViewById(R.id.tv_mli_itemname);
			tv_item.setText(itemName);
			tv_item.setTextColor(textColor);

			return convertView;
		}
	}
}
