/*
 * Gesture unlock screen: the user must draw the stored gesture, Back is ignored, and the screen
 * finishes only on a correct pattern. Too many wrong attempts send the user to MainActivity with a
 * logout action.
 */
package com.huawei.hebplatform.business.gesture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatformmix.R;

public class GestrueUnLockAty extends BaseHubActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.gesture_change);
        setCustomTitle();
        setTitle("屏幕解锁");
        getTitleHelper().setStyle(0);
        initView();
    }

    @Override public void onBackPressed() {
    }

    /**
     * Returning true skips the base class's lock listening for this screen.
     */
    @Override protected boolean isSkipLockListener() {
        return true;
    }

    private void initView() {
        Button bLeft = (Button) findViewById(R.id.btn_pre_step);
        Button bRight = (Button) findViewById(R.id.btn_pre_next);
        // The step buttons from the shared gesture_change layout are hidden because unlocking has
        // no steps.
        bLeft.setVisibility(View.GONE);
        bRight.setVisibility(View.GONE);
        final TextView tipView = (TextView) findViewById(R.id.tv_gestureset_tip);
        GestrueUtil mGestrueUtil = new GestrueUtil(this) {
            @Override public void onShowMsg(String msg) {
                tipView.setText(msg);
            }

            @Override protected void reachFaultNumber() {
                tipView.setTextColor(Color.RED);
                onShowMsg("输入错误5次！本地登录即将退出，请稍后再试");
                // Input is disabled first, then MainActivity starts with the operLogout action
                // after a 500 ms delay, leaving the message on screen until then.
                disableInput();
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        Intent intent = new Intent(GestrueUnLockAty.this, MainActivity.class);
                        intent.setAction("operLogout");
                        GestrueUnLockAty.this.startActivity(intent);
                    }
                },500);

            }

            @Override public void onResult(boolean pass) {
                // Each attempt is recorded as 1 for pass or 0 for fail; only a pass closes the
                // screen.
                recordResult(pass ? 1 : 0);
                if (pass) {
                    GestrueUnLockAty.this.finish();
                }
            }
        };
        mGestrueUtil.setNeedCheckDotNum(true);
        mGestrueUtil.setActionListener("check");
    }
}
