/*
 * Extends the more-settings menu with an account switch row at the top, of type 5, showing the
 * current slave account as its subtitle.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;

import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

public class MineSettingAdapter extends MoreSettingAdapter {
    public MineSettingAdapter(Context context) {
        super(context);

        // 添加子帐号切换
        SettingItem item = new SettingItem(R.drawable.icon_slave_switch, "帐号切换",
            HBSession.getSlaveAccount());
        item.type = 5;
        getList().add(0, item);
    }

}
