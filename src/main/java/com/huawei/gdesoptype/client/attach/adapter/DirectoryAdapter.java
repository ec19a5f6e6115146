/*
 * Lists image folders, each row showing the folder name, its item count and up to three preview
 * paths handed to an EsopPhotoDirectoryView. convertView is reused when given, and the child views
 * are looked up through ViewHelper on every bind.
 */
package com.huawei.gdesoptype.client.attach.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.model.FileGroup;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.EsopPhotoDirectoryView;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 摘要：
 *   文件夹
 */
public class DirectoryAdapter extends MyBaseAdapter<FileGroup> {

	public DirectoryAdapter(Context context, List<FileGroup> imageList) {
		super(context, imageList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(context, LayoutRes.item_comm_attach_directory, null);
		}
		FileGroup fileGroup = getItem(position);

		TextView tvDirectoryName = ViewHelper.findView(convertView, ViewIds.tv_directory_name);

		TextView tvImagesNum = ViewHelper.findView(convertView, ViewIds.tv_images_num);
		EsopPhotoDirectoryView photoLayout = ViewHelper.findView(convertView, ViewIds.photo_directory);
		tvDirectoryName.setText(fileGroup.getName());
		tvImagesNum.setText("共(" + fileGroup.getItemCount() + "张)");
		// 最多预览3张
		int len = fileGroup.getItems().size();
		if (len > 3) {
			len = 3;
		}
		// A folder with 5 items yields its first three paths and one with 2 yields both; with no
		// items setList is not called.
		List<String> imgList = new ArrayList<String>();
		for (int i = 0; i < len; i++) {
			imgList.add(fileGroup.getItems().get(i).getFilePath());
			// Called after each add with the same growing list, so the last call passes every
			// collected path.
			photoLayout.setList(imgList);
		}


		return convertView;
	}
}
