/*
 * Shows pending to-do items from a schedule list response, filling the item_wait_deal layout with
 * a title, content, completion status, priority logo and type indicator for each row.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatform.common.meta.resp.ScheduleListResp;
import com.huawei.hebplatformmix.R;

public class WaitDealAdapter extends MyBaseAdapter<ScheduleListResp.WaitDealInfo> {
    public WaitDealAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A given view is reused and all its fields are overwritten.
        if (convertView == null) {
            convertView = inflate(R.layout.item_wait_deal, null);
        }

        ImageView logoIv = (ImageView) ViewHelper.findView(convertView,R.id.wait_item_logo_iv);
        TextView titleTv = (TextView) ViewHelper.findView(convertView,R.id.wait_item_title_tv);
        TextView contentTv = (TextView) ViewHelper.findView(convertView,R.id.wait_item_content_tv);
        TextView statusTv = (TextView) ViewHelper.findView(convertView,R.id.wait_item_status_tv);
        ImageView indicatorIv = (ImageView) ViewHelper.findView(convertView,R.id.announce_item_indicator);

        ScheduleListResp.WaitDealInfo info = getItem(position);
        // The first row's title is red and all the others are gray.
        titleTv.setTextColor(context.getResources().getColor(titleColor(position)));
        indicatorIv.setImageResource(typeIcon(info.type));
        logoIv.setImageResource(logoRes(info.priority));
        titleTv.setText(info.title);
        // Content and completion are shown after the labels 'Content:' and 'Completion:'.
        contentTv.setText("内容：" + info.content);
        statusTv.setText("完成度：" + status(info.completion));
        return convertView;
    }

    /**
     * Maps completion '0' to not started, '1' to in progress and any other value to completed.
     */
    private String status(String status) {
        if (status.equals("0")) {
            return "未开始";
        } else if (status.equals("1")) {
            return "进行中";
        } else {
            return "已完成";
        }
    }

    /**
     * Priority '0' gets the urgent logo; any other value, including null, gets the normal one.
     */
    private int logoRes(String priority) {
        if ("0".equals(priority)) {
            return R.drawable.wait_deal_item_urgent;
        }
        return R.drawable.wait_deal_item_normal;
    }

    /**
     * Type 0 shows an arrow, 1 the unselected button, and any other value the selected button.
     */
    private int typeIcon(int type) {
        if (type == 0) {
            return R.drawable.comm_right_arrow;
        } else if (type == 1) {
            return R.drawable.select_btn_normal;
        }
        return R.drawable.select_btn_selected;
    }

    private int titleColor(int position) {
        return position == 0 ? R.color.red_list_item_title : R.color.gray_list_item_title;
    }
}
