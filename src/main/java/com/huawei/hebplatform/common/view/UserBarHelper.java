/*
 * Fills the account bar in an activity's layout and wires its two buttons. bindView makes the bar
 * visible, shows the operator description from CRMSession and sets the close-account label. It
 * also sets the two click actions: close-account opens the logout dialog, and lock-screen opens
 * the lock screen if a gesture password exists or gesture setup if not. The helper keeps no state;
 * bindView needs the activity's content view already set.
 */
package com.huawei.hebplatform.common.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.NavigationHelper;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.hebplatform.business.gesture.GestureChangeAty;
import com.huawei.hebplatform.business.gesture.ScreenLockActivity;
import com.huawei.hebplatformmix.R;

/**
 * 账号信息栏辅助类。<p>
 *
 *
 */
public class UserBarHelper {

    /** 绑定功能按钮事件处理 */
    public void bindView(final Activity activity) {

        // Each id must be present in the activity's current layout, or the lookups return null.
        activity.findViewById(R.id.layout_userbar).setVisibility(View.VISIBLE);
        TextView operatorView = (TextView) activity.findViewById(R.id.tv_operator);
        Button closeButton = (Button) activity.findViewById(R.id.btn_closeaccount);
        operatorView.setText(CRMSession.getOperatorDesc());
        closeButton.setText(R.string.user_close_account);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NavigationHelper.showLogoutDialog(activity);
            }
        });


        activity.findViewById(R.id.btn_lockscreen).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checked on every click, so a password created later takes effect without
                // rebinding.
                if (GestrueUtil.isCreated()) { // 如已创建密码，打开锁屏界面。
                    Intent intent = new Intent(activity, ScreenLockActivity.class);
                    activity.startActivity(intent);
                } else { // 未创建密码，跳转至设置手势密码界面。
                    activity.startActivity(new Intent(activity, GestureChangeAty.class));
                }
            }
        });
    }

    /** 空实现，不做任何处理 */
    public static void setLockEnabled(boolean enabled) {
    }
}
