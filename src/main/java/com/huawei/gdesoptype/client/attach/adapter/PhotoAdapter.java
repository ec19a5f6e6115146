/*
 * Shows a photo picker grid where each cell has a thumbnail, a name and a toggle whose checked
 * state mirrors whether the path appears in a separate selection list. The adapter is its own
 * click listener: a toggle click reads the position stored in the toggle's tag and forwards that
 * item's path and new checked state to an OnItemClickListener. In read-only mode every toggle is
 * drawn unchecked.
 */
package com.huawei.gdesoptype.client.attach.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.model.UploadItem;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.List;

public class PhotoAdapter extends MyBaseAdapter<UploadItem> implements View.OnClickListener {

	/**
	 * The selection list, not the displayed data; null means nothing is selected.
	 */
	private List<UploadItem> list;
	private OnItemClickListener itemClickListener;
	private boolean readOnly;

	public PhotoAdapter(Context context, List<UploadItem> list, List<UploadItem> selectList, boolean readOnly) {
		super(context, list);
		this.list = selectList;
		this.readOnly = readOnly;
	}

	// 判断是否选中
	private boolean isSelected(String LocalUrl) {
		// Linear scan with exact path equality, so the cost grows with the selection size.
		if (list == null) {
			return false;
		}
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getFilePath().equals(LocalUrl)) {
				return true;
			}
		}
		return false;
	}
	public void setReadOnly(boolean readOnly){
		this.readOnly = readOnly;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoViewHolder holder = null;
		if (convertView == null) {
			holder = new PhotoViewHolder();
			convertView = LayoutInflater.from(context).inflate(LayoutRes.item_comm_attach_imageview, parent, false);
			holder.image = (ImageView) convertView.findViewById(ViewIds.image_view);
			holder.toggle = (ToggleButton) convertView.findViewById(ViewIds.toggle_button);
			holder.name = (TextView) convertView.findViewById(ViewIds.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}

		String sFileRePath = null;

		UploadItem item = getItem(position);
		// Falls back to camera_default when there is no list or the position is past its end,
		// which leads to the placeholder drawable below.
		if (getList() != null) {
			// 原图路径
			if (getCount() > position) {
				sFileRePath = item.getFilePath();
			} else {

				sFileRePath = "camera_default";
			}

		} else {
			sFileRePath = "camera_default";
		}

		Log.i("PIC", sFileRePath);

		// Any path containing default, not only camera_default, is drawn with the camera
		// placeholder.
		if (sFileRePath.contains("default")) {
			holder.image.setImageResource(DrawableIds.comm_attach_camera_default);
		} else {
			ImageSize decodingOptions = new ImageSize(140, 115);
			ImageLoader.getInstance().displayImage("file://" + sFileRePath, holder.image, decodingOptions);
		}
		// The position tag is rewritten on each bind so a recycled toggle reports the row it now
		// shows.
		holder.toggle.setTag(position);
		holder.name.setText(item.getFileName());
		holder.toggle.setOnClickListener(this);
		// Read-only forces unchecked even for selected paths.
		if (isSelected(sFileRePath) && !readOnly) {
			holder.toggle.setChecked(true);
		} else {
			holder.toggle.setChecked(false);
		}
		return convertView;
	}

	/**
	 * Ignores clicks on anything but a ToggleButton and drops them when there is no listener or
	 * the tagged position is past the list; isChecked is read after the click has flipped the
	 * toggle.
	 */
	@Override
	public void onClick(View v) {
		if (v instanceof ToggleButton) {

			ToggleButton tBtn = (ToggleButton) v;
			int position = (Integer) tBtn.getTag();
			if (getList() != null && itemClickListener != null) {
				if (position < getCount()) {
					itemClickListener.onItemClick(tBtn, position, getItem(position).getFilePath(), tBtn.isChecked());
				}
			}
		}
	}

	public interface OnItemClickListener {

		void onItemClick(ToggleButton view, int position, String photoPath, boolean isChecked);
	}

	private static class PhotoViewHolder {
		public ImageView image;
		public ToggleButton toggle;
		public TextView name;
	}

	/**
	 * Optional; without it toggle clicks only flip the button.
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.itemClickListener = onItemClickListener;

	}
}
