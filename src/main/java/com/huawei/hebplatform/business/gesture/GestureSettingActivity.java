/*
 * Settings screen for the gesture password: a switch turns the lock on or off and a bottom row
 * opens the change flow. Each switch change stores the new open state, then either sends the user
 * to set a gesture when switching on without one, or sends the switch state and current pattern to
 * the server.
 */
package com.huawei.hebplatform.business.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.widget.SlideButton;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.SetSignPasswd;
import com.huawei.hebplatformmix.R;

/**
 * 简要描述：CRM手势密码设置界面
 *
 */
public class GestureSettingActivity extends BaseHubActivity implements View.OnClickListener {
    private SlideButton slideSwitch;
    private View bottomView;

    @Override
    public void onClick(View v) {
        // As in GestrueAty, an existing gesture is verified first through the "check" action, and
        // with none the change screen starts a new setup.
        if (v.getId() == R.id.rl_settingbottom) {
            if (GestrueUtil.isCreated()) {
                Intent intent = new Intent(this, GestureChangeAty.class);
                intent.setAction("check");
                startActivity(intent);
            } else {
                ToastUtil.show("当前没有设置屏幕锁定手势，请设置");
                startActivity(new Intent(this, GestureChangeAty.class));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.platform_setting_gestrue);
        initView();
        setCustomTitle();
        setTitle("设置手势密码");
    }

    private void initView() {
        slideSwitch = (SlideButton) findViewById(R.id.slideSwitch);
        bottomView = (RelativeLayout) findViewById(R.id.rl_settingbottom);
        slideSwitch.setOnChangedListener(new SlideButton.OnChangedListener() {
            @Override
            public void onChanged(boolean optionmState) {
                // The open status is stored before the branch, so switching on without a gesture
                // leaves the lock marked open while the user is sent to create one.
                GestrueUtil.setOpenStatus(optionmState);
                if (optionmState && !GestrueUtil.isCreated()) {
                    ToastUtil.show("当前没有设置屏幕锁定手势，请设置");
                    Intent intent = new Intent(GestureSettingActivity.this, GestureChangeAty.class);
                    GestureSettingActivity.this.startActivity(intent);
                } else {
                    GestureSettingActivity.this.savePassword();
                }

            }
        });

        slideSwitch.setCheck(GestrueUtil.isOpened());
        bottomView.setOnClickListener(this);
    }

    /**
     * Sends the same SetSignPasswd fields as the change screen: device IMEI, the getAccounts4A
     * value, switch flag "1" or "0", the pattern with ", " collapsed to "," and the phone number.
     */
    private void savePassword() {
        showProgressDialog();
        SetSignPasswd req = new SetSignPasswd();
        req.imei = DeviceUtil2.getImei(GestureSettingActivity.this);
        req.username = HBSession.getAccounts4A();
        req.handswitch = GestureLockUtil.isGestureLockOpen() ? "1" : "0";
        req.handpwd = GestrueUtil.getLockPaternString().replace(", ", ",");
        req.mobile = DeviceUtil2.getPhoneNumber(GestureSettingActivity.this);
        launchRequest(req, null);
    }

}
