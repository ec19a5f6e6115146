/*
 * Sets a new lock gesture through a four-step flow and submits it to the server. Opened with the
 * "check" action, it first verifies the current gesture and starts setup only on a pass; otherwise
 * setup starts at once. The field step drives both the button labels in updateButtons and the
 * click handling in bindButtons, and GestrueUtil results advance it. A successful server reply
 * sets finished and closes the screen, which stops Back from clearing the gesture.
 */
package com.huawei.hebplatform.business.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.SetSignPasswd;
import com.huawei.hebplatformmix.R;

public class GestureChangeAty extends BaseHubActivity {

    GestrueUtil gestrueUtil;
    private boolean finished = false;

    /**
     * Setup step: 1 first drawing, 2 first drawing passed, 3 second drawing, 4 second drawing
     * passed and ready to submit.
     */
    private int step = 1;

    private void submitPassword() {
        showProgressDialog();
        SetSignPasswd req = new SetSignPasswd();

        req.imei = DeviceUtil2.getImei(this);
        req.username = HBSession.getAccounts4A();
        req.handswitch = GestureLockUtil.isGestureLockOpen() ? "1" : "0";
        // The pattern string has its ", " separators collapsed, so a value like "1, 2, 3" is sent
        // as "1,2,3".
        req.handpwd = GestrueUtil.getLockPaternString().replace(", ", ",");
        req.mobile = DeviceUtil2.getPhoneNumber(this);
        launchRequest(req, null);
    }

    private void updateButtons() {
        Button bLeft = (Button) findViewById(R.id.btn_pre_step);
        Button bRight = (Button) findViewById(R.id.btn_pre_next);
        bLeft.setVisibility(View.VISIBLE);
        bRight.setVisibility(View.VISIBLE);
        // The right button is enabled only at steps 2 and 4, once a drawing has passed; at steps 1
        // and 3 it stays disabled until onResult advances the step.
        if (step == 1) {
            bLeft.setEnabled(true);
            bRight.setEnabled(false);
            bLeft.setText("取消");
            bRight.setText("继续");
        } else if (step == 2) {
            bLeft.setEnabled(true);
            bRight.setEnabled(true);
            bLeft.setText("重试");
            bRight.setText("继续");
        } else if (step == 3) {
            bLeft.setEnabled(true);
            bRight.setEnabled(false);
            bLeft.setText("取消");
            bRight.setText("确认");
        } else if (step == 4) {
            bLeft.setEnabled(true);
            bRight.setEnabled(true);
            bLeft.setText("取消");
            bRight.setText("确认");
        }
    }

    private void bindButtons() {
        Button bLeft = (Button) findViewById(R.id.btn_pre_step);
        Button bRight = (Button) findViewById(R.id.btn_pre_next);
        bLeft.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The left button cancels the whole flow at steps 1, 3 and 4; at step 2 it
                // discards the first drawing and returns to step 1.
                if (step == 4 || step == 1 || step == 3) {
                    finish();
                } else if (step == 2) {
                    gestrueUtil.reInit();
                    step = 1;
                    updateButtons();
                }
            }
        });
        bRight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Step 2 moves on to the second drawing and step 4 submits; clicks at steps 1 and
                // 3 do nothing.
                if (step == 2) {
                    step = 3;
                    gestrueUtil.goStep2();
                    updateButtons();
                } else if (step == 4) {
                    ToastUtil.show("手势密码已设置");
                    submitPassword();
                }
            }
        });
    }

    private TextView tipView;

    private void initView() {
        updateButtons();
        bindButtons();
        gestrueUtil = new GestrueUtil(this) {
            @Override public void onResult(boolean pass) {
                if (pass) {
                    // Two separate checks: a pass at step 1 becomes 2 and a pass at step 3 becomes
                    // 4, and 2 never matches the second check, so one pass advances at most one
                    // step.
                    if (GestureChangeAty.this.step == 1) {
                        GestureChangeAty.this.step = 2;
                    }
                    if (GestureChangeAty.this.step == 3) {
                        GestureChangeAty.this.step = 4;
                    }
                    GestureChangeAty.this.updateButtons();
                    // The open status is set on every passed drawing, before anything is
                    // submitted.
                    GestrueUtil.setOpenStatus(true);
                }
            }

            @Override public void onShowMsg(String msg) {
                GestureChangeAty.this.tipView.setText(msg);
            }
        };

        gestrueUtil.setWaitForConfirm(true);
        gestrueUtil.setNeedCheckDotNum(true);
        gestrueUtil.setActionListener("init");
    }

    /**
     * Leaving with Back once the setup flow has started and before a successful submit clears the
     * stored gesture. finished is set only
     * in updateSuccess.
     */
    @Override public void onBackPressed() {
        // gestrueUtil is still null while a "check" verification is pending, so backing out then
        // leaves the stored gesture untouched.
        if (!finished && gestrueUtil != null) {
            GestrueUtil.forget();
        }
        super.onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.gesture_change);
        setCustomTitle();
        setTitle("屏幕锁定");
        // Assigned before any GestrueUtil is created, because every message callback writes to it.
        tipView = (TextView) findViewById(R.id.tv_gestureset_tip);

        if ("check".equals(getIntent().getAction())) {
            Button bLeft = (Button) findViewById(R.id.btn_pre_step);
            Button bRight = (Button) findViewById(R.id.btn_pre_next);
            bLeft.setVisibility(View.GONE);
            bRight.setVisibility(View.GONE);
            GestrueUtil mGestrueUtil = new GestrueUtil(this) {
                @Override public void onShowMsg(String msg) {
                    GestureChangeAty.this.tipView.setText(msg);
                }

                @Override protected void reachFaultNumber() {
                    ToastUtil.show("输入错误5次！请稍后再试");
                    // After too many wrong attempts the screen closes without entering setup.
                    GestureChangeAty.this.finish();
                }

                @Override public void onResult(boolean pass) {
                    recordResult(pass ? 1 : 0);
                    if (pass) {
                        GestureChangeAty.this.initView();
                    }
                }
            };
            mGestrueUtil.setNeedCheckDotNum(true);
            mGestrueUtil.setActionListener("check");
        } else {
            initView();
        }
    }

    /**
     * Errors get only the base handling; finished stays false, so Back afterwards still clears the
     * gesture.
     */
    @Override public void updateResponseError(String tag, RequestInfo requestInfo, String errorInfo) {
        super.updateResponseError(tag, requestInfo, errorInfo);
    }

    @Override public void updateSuccess(String tag, RequestInfo requestInfo, Object data) {
        super.updateSuccess(tag, requestInfo, data);
        finished = true;
        finish();
    }
}
