/*
 * Shows the attachments of a help answer as images loaded from their URLs, one per row.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.Accessory;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 功能描述：在线帮助详情
 *
 */
public class HelpDetailAdapter extends MyBaseAdapter<Accessory>{


	public HelpDetailAdapter(Context context, List<Accessory> list) {
		super(context,list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_help_detail, null);
		}

        ImageView imgv_help_detail = ViewHelper.findView(convertView,R.id.imgv_help_detail);
        Accessory accessory = getItem(position);
        // The image is loaded only when accname is set. Otherwise the view is cleared.
        if (StringUtils.isNotEmpty(accessory.accname)) {
            ImageLoader.getInstance().displayImage(accessory.url, imgv_help_detail);
        } else {
            // The cancel stops a load started for the row's previous item from finishing into this
            // recycled view after the view was cleared.
            ImageLoader.getInstance().cancelDisplayTask(imgv_help_detail);
            imgv_help_detail.setImageDrawable(null);
        }
		return convertView;
	}
	
}
