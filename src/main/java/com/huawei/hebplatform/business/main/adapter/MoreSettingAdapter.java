/*
 * Lists a fixed settings menu in a list adapter. The constructor adds share, screen lock, version
 * upgrade and more-settings rows, tagged with types 0 to 3, and getView fills the item_setting
 * layout from each row.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatformmix.R;

public class MoreSettingAdapter extends MyBaseAdapter<MoreSettingAdapter.SettingItem> {

    /**
     * One menu row; type identifies the row, and getView checks the version row's type 2.
     */
    public static class SettingItem {
        public int iconRes;
        public String title;
        public String subtitle;
        public int type;

        public SettingItem(int iconRes, String title, String subTitle) {
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subTitle;
        }
    }

    /**
     * Controls the new-version marker on the version row; starts as false.
     */
    private boolean hasNewVersion = false;

    public MoreSettingAdapter(Context context) {
        super(context);

        SettingItem shareSettingItem = new SettingItem(R.drawable.left_share, "我要分享", null);
        shareSettingItem.type = 0;
        getList().add(shareSettingItem);

        SettingItem gestureSettingItem =
            new SettingItem(R.drawable.gesture_icon, "屏幕锁定", null);
        gestureSettingItem.type = 1;
        getList().add(gestureSettingItem);

        // The version row shows the app's version name as its subtitle.
        String vlaue = getVersionName();
        SettingItem versionItem = new SettingItem(R.drawable.download_icon, "版本升级", vlaue);
        versionItem.type = 2;
        getList().add(versionItem);

        SettingItem excludeUpdate =
            new SettingItem(R.drawable.more_setting_icon, "更多设置", null);
        excludeUpdate.type = 3;
        getList().add(excludeUpdate);
    }

    /**
     * Lowercases the installed version name and prefixes 'V' when it does not start with 'v';
     * '1.2.0' gives 'V1.2.0', and 'V1.2.0' gives 'v1.2.0'.
     */
    private String getVersionName() {
        String versionName = DeviceUtil2.getVersionName(context).toLowerCase();
        if (!versionName.startsWith("v")) {
            versionName = "V" + versionName;
        }
        return versionName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A given view is reused, so every field is set again for the new row.
        if (convertView == null) {
            convertView = inflate(R.layout.item_setting, null);
        }

        ImageView headIcon = (ImageView) ViewHelper.findView(convertView, R.id.imgv_head_icon);
        TextView titleTextView = (TextView) ViewHelper.findView(convertView, R.id.tv_title);
        TextView contentView = (TextView) ViewHelper.findView(convertView, R.id.tv_content);
        ImageView newVersionView =
            (ImageView) ViewHelper.findView(convertView, R.id.imgv_new_version);

        SettingItem item = getItem(position);
        headIcon.setImageResource(item.iconRes);
        titleTextView.setText(item.title);
        contentView.setText(item.subtitle);

        // The new-version marker is made visible only for the version row while hasNewVersion is
        // set.
        if (item.type == 2 && hasNewVersion) {
            newVersionView.setVisibility(View.VISIBLE);
        } else {
            headIcon.setSelected(false);
        }

        return convertView;
    }
}
