/*
 * Shows a comment's image attachments as square thumbnails loaded from their URLs, sized so that
 * three cells fit across the screen. One set of display options, built in the constructor, is
 * shared by every cell.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.Accessory;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 *<p>功能描述：在线反馈附件</p>
 */
public class FeedbackAttachAdapter extends MyBaseAdapter<Accessory> {
	private float itemSize; // 缩略图尺寸
    private DisplayImageOptions displayOptions;

	public FeedbackAttachAdapter(Context context, List<Accessory> list) {
		super(context, list);
		// The cell side is the screen width minus the two spacing dimensions, divided by three.
		// For example, 1080 px minus 60 px of spacing gives 340 px per cell.
		itemSize = (DeviceUtil2.getDisplayMetrics().widthPixels
                - context.getResources().getDimension(R.dimen.spacing_5x)
                - context.getResources().getDimension(R.dimen.spacing_16x))/3;
        // The same placeholder is shown while loading and on failure. Images are cached in memory
        // and on disk and decoded as RGB_565, which uses two bytes per pixel and has no alpha.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.default_app_logo2);
        builder.showImageOnFail(R.drawable.default_app_logo2);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
            convertView = inflate(R.layout.item_feedback_attach, null);
            // Layout params are set only when a cell is inflated, because recycled cells keep
            // their size. The float size is truncated to int.
            convertView.setLayoutParams(new AbsListView.LayoutParams((int) itemSize, (int) itemSize));
        }
		ImageView imgv_feedback_attach   = ViewHelper.findView(convertView, R.id.imgv_feedback_attach);
        Accessory attach = getItem(position);
		ImageLoader.getInstance().displayImage(attach.url, imgv_feedback_attach,displayOptions);
		return convertView;
	}
	
}
