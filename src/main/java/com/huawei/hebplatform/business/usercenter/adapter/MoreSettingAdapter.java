/*
 * A fixed three-row menu of help, user feedback and about, each row with an icon and a title. The
 * constructor fills the list in that order, so positions 0, 1 and 2 map to those entries and
 * getView relies on that count.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatformmix.R;

/**
 * <p>功能描述：帮助，用户反馈，关于设置</p>
 */
public class MoreSettingAdapter extends MyBaseAdapter<MoreSettingAdapter.SettingItem> {

    public MoreSettingAdapter(Context context) {
        super(context);
        SettingItem help = new SettingItem(R.drawable.left_help, "帮助");
        getList().add(help);
        SettingItem feedback = new SettingItem(R.drawable.left_user_feedback, "用户反馈");
        getList().add(feedback);
        SettingItem about = new SettingItem(R.drawable.about_appicon, "关于");
        getList().add(about);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_moresetting, null);
        }

        ImageView settingItemImage = ViewHelper.findView(convertView, R.id.img_head_icon);
        TextView settingItemText = ViewHelper.findView(convertView, R.id.textview_title);
        View bottomSpacer = ViewHelper.findView(convertView, R.id.setting_bottom_view);
        // Position 2 is the last of the three fixed rows, so its bottom spacer is made invisible
        // while still taking up space. Adding or removing rows means changing this index.
        bottomSpacer.setVisibility(position == 2 ? View.INVISIBLE : View.VISIBLE);

        SettingItem settingItem = getItem(position);
        settingItemImage.setImageResource(settingItem.iconRes);
        settingItemText.setText(settingItem.title);
        return convertView;
    }

    /**
     * Holds a drawable resource id and the title shown next to it.
     */
    public static class SettingItem{
        public int iconRes;
        public String title;

        public SettingItem(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }

    }

}
