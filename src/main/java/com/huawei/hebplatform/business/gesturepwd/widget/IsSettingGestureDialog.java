/*
 * Asks whether to set a gesture password and keeps a per-account "don't show again" flag from the
 * checkbox. onCreate must run first, because it builds the launch intent and reads accounts4A from
 * HBSession. Each of the three buttons records the checkbox state through recordNotShowState. Only
 * "set now" goes on to open CheckAccountPwdActivity. When the login account is a mobile number, it
 * is first resolved asynchronously through GestureEnableCheck, and the result's mAcc is the
 * account passed on.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatformmix.R;

/**
 * @des 是否设置手势密码弹窗逻辑
 */

public class IsSettingGestureDialog extends Dialog {

    /**
     * Bound by the generated binding in ButterKnife.bind; its checked state is the value saved as
     * "gesture tip hidden".
     */
    @BindView(R.id.cb_not_show)
    CheckBox cbNotShow;

    /**
     * Built once in onCreate and reused for every launch, so it stays null until the dialog has
     * been created.
     */
    private Intent intent;
    /**
     * Read from HBSession in onCreate, and used as the account key when the close or "not set"
     * buttons record state.
     */
    private String accounts4A;

    public IsSettingGestureDialog(Context context) {
        super(context, R.style.IsShowSetDialogStyle);
    }

    /**
     * The dialog is dismissed first; the activity is started later, possibly after an asynchronous
     * account query returns.
     */
    @OnClick(R.id.btn_set_now)
    public void onBtnSetNowClicked() {
        dismiss();
        recordNotShowState(accounts4A);
        final String account = PrefsUtil.getInstance().getLoginAccount();
        // A mobile-number login is swapped for the mAcc value returned by the query; any other
        // account is passed straight through.
        if (StringUtils.isMobileNO(account)) {
            GestureEnableCheck check = new GestureEnableCheck(getContext());
            check.setListener(new GestureEnableCheck.AccountInfoListener() {
                @Override
                public void onAccountInfo(GetMAccBaseInfoResp baseInfoResp) {
                    // A null response means the query failed, so only a warning toast appears and
                    // no activity is started.
                    if (baseInfoResp != null) {
                        openCheckAccountPwd(baseInfoResp.mAcc);
                    } else {
                        showRequestFailedTip();
                    }
                }
            });
            check.queryAccountInfo(account);
        } else {
            openCheckAccountPwd(account);
        }
    }

    /**
     * Records the flag again under the account actually handed to the activity, which may differ
     * from accounts4A.
     */
    private void openCheckAccountPwd(String account) {
        recordNotShowState(account);
        intent.putExtra("accounts4A", account);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.btn_not_set)
    public void onBtnNotSetClicked() {
        // State is saved before dismissing, while the checkbox still holds the user's choice.
        recordNotShowState(accounts4A);
        dismiss();
        showSetGestureTip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_setting_gesture);
        ButterKnife.bind(this);
        intent = new Intent(getContext(), CheckAccountPwdActivity.class);
        accounts4A = HBSession.getAccounts4A();
        // Back cannot close the dialog, so the user must press one of the three buttons, each of
        // which saves the checkbox state.
        setCancelable(false);
    }

    @OnClick(R.id.tv_close)
    public void onTvCloseClicked() {
        recordNotShowState(accounts4A);
        dismiss();
        // The follow-up hint is shown only when "don't show again" is ticked, since otherwise the
        // dialog will appear again later.
        if (cbNotShow.isChecked()) {
            showSetGestureTip();
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window type and centre gravity are set before super.show() so the window is added with
        // these attributes.
        params.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        super.show();
    }

    /**
     * The checkbox value is captured once, up front, so the asynchronous callback stores the
     * choice made at click time. For a mobile-number account the flag is keyed by the queried
     * mAcc, falling back to the raw number if the query returns null.
     */
    private void recordNotShowState(final String account) {
        final boolean notShow = cbNotShow.isChecked();
        if (StringUtils.isMobileNO(account)) {
            GestureEnableCheck check = new GestureEnableCheck(getContext());
            check.setListener(new GestureEnableCheck.AccountInfoListener() {
                @Override
                public void onAccountInfo(GetMAccBaseInfoResp baseInfoResp) {
                    if (baseInfoResp != null) {
                        PrefsUtil.getInstance().setGestureTipHidden(baseInfoResp.mAcc, notShow);
                    } else {
                        PrefsUtil.getInstance().setGestureTipHidden(account, notShow);
                    }
                }
            });
            check.queryAccountInfo(account);
        } else {
            PrefsUtil.getInstance().setGestureTipHidden(account, notShow);
        }
    }

    private void showSetGestureTip() {
        ToastUtil.showInfo("后续请自行到“我的”-->“手势登录”菜单进行设置手势密码");
    }

    private void showRequestFailedTip() {
        ToastUtil.showWarning("请求失败,请到“我的”-->“手势密码” 设置");
    }
}
