/*
 * Verifies the user's 4A account by SMS before a gesture password can be set. A send-code tap
 * checks the typed 4A password, asks for SMS and phone-state permissions, and requests a dynamic
 * code whose response supplies a ticket. The confirm tap sends the SMS code with that ticket in a
 * login request. updateSuccess tells the two requests apart by the tags that launchRequest
 * returned. On success the incoming intent is forwarded, carrying the password and account name,
 * to the face check or to gesture setup.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.etas.CheckAccountActivity;
import com.huawei.hebplatform.business.etas.FaceState;
import com.huawei.hebplatform.business.login.LoginInputView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.GetdynamicpwdReq;
import com.huawei.hebplatform.common.meta.req.UserLoginReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.GetdynamicpwdResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatformmix.R;

import face.res.FaceSupportChecker;
import app.util.StringUtils;

/**
 * 4A账号手势密码界面  用于设置手势密码验证
 */
public class CheckAccountPwdActivity extends BaseHubAty {

    @BindView(R.id.tv_account4a)
    LoginInputView tvAccount4a;
    @BindView(R.id.edt_account4a_pwd)
    LoginInputView edtAccount4aPwd;
    @BindView(R.id.et_login_graphics_code)
    LoginInputView etLoginGraphicsCode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * This is the intent the activity was started with, reused for forwarding, so its original
     * extras travel on with the ones added in onVerifySuccess.
     */
    private Intent intent;

    private String accountName;
    private String password;
    /**
     * Set in the permission-granted callback right after the code request is launched, so it does
     * not mean that request succeeded.
     */
    private boolean codeRequested;
    private String dynamicPwdRequestTag;
    private String loginRequestTag;

    /**
     * Filled from the dynamic-password response and sent with the SMS login; it stays null until
     * that response arrives.
     */
    private String ticket;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        Window window = getWindow();
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview while
        // passwords are typed.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_verification_account4a);
        ButterKnife.bind(this);
        initTitle("登录验证");
        title.setTitleBarColor(getResources().getColor(R.color.title_bar_blue));
        intent = getIntent();
        etLoginGraphicsCode.setActionListener(new LoginInputView.OnSendCodeListener() {
            @Override
            public void onSendCodeClick() {
                // 优先申请权限
                requestPermissionsAndSend();
            }
        });

        new AccountInfoLoader(this,true).queryAccountInfo(HBSession.getAccounts4A(), new AccountInfoLoader.AccountQueryListener() {
            @Override
            public void onAccountInfo(GetMAccBaseInfoResp mAccBaseInfoResp) {
                // If the lookup returns null, accountName keeps its current value (null on first
                // load), and that value is both shown and later sent in the login request.
                if (mAccBaseInfoResp != null) {
                    accountName = mAccBaseInfoResp.mAcc;
                }
                tvAccount4a.setText(accountName);
            }

            @Override
            public void onAccount(String s) {

            }
        });
    }


    /**
     * 校验并下发随机码
     */
    private void requestPermissionsAndSend() {
        final String account = tvAccount4a.getText().toString();
        final String pwd = edtAccount4aPwd.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入4A密码");
            return;
        }
        this.password = pwd;
        // The code request goes out only after both permissions are granted. On denial nothing is
        // sent and codeRequested stays false, so the confirm button keeps refusing.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                requestDynamicPwd(account, pwd);
                etLoginGraphicsCode.startCountdown();
                codeRequested = true;
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.show(getString(R.string.open_permission_tip, "短信和电话"));
            }
        }, android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_PHONE_STATE);

    }

    /**
     * 下发动态码
     */
    private void requestDynamicPwd(String account, String pwd) {
        showProgressDialog();
        GetdynamicpwdReq req = new GetdynamicpwdReq();
        req.master = account;
        // The request carries the uppercased MD5 string of the password, not the typed text.
        req.password = Md5Util.md5(pwd).toUpperCase();
        req.loginip = DeviceUtil2.getIpAddress();
        req.loginipv6 = "";
        req.terminal.osversion = Build.VERSION.RELEASE;
        req.terminal.imei = DeviceUtil2.getImei(getApplicationContext());
        dynamicPwdRequestTag = launchRequest(req, GetdynamicpwdResp.class);
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // Refuses to proceed before a code was requested; an empty SMS code is refused as well,
        // without any request.
        if (!codeRequested) {
            ToastUtil.show("请先获取验证码");
            return;
        }
        final String pwd = etLoginGraphicsCode.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入验证码");
        } else {
            loginWithSms(pwd);
        }

    }


    private void loginWithSms(String pwd) {
        showProgressDialog();
        UserLoginReq req = new UserLoginReq();
        // Uses accountName from the lookup, whereas the code request used the text shown in
        // tvAccount4a.
        req.master = accountName;
        req.loginip = DeviceUtil2.getIpAddress();
        req.loginipv6 = "";
        req.smscode = pwd;
        req.ticket = ticket;
        loginRequestTag = launchRequest(req, UserLoginResp.class);

    }

    @Override
    public void updateResponseError(String tag, RequestInfo requestInfo, String s) {
        dismissProgressDialog();
        ToastUtil.show(s);
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object objArg) {
        super.updateSuccess(tag, requestInfo, objArg);
        dismissProgressDialog();
        // Responses are routed by the tag of the request that produced them; any other tag is
        // ignored.
        if (tag.equals(dynamicPwdRequestTag)) {
            GetdynamicpwdResp resp = (GetdynamicpwdResp) objArg;
            ticket = resp.ticket;
            ToastUtil.show("短信随机码已下发");
        } else if (tag.equals(loginRequestTag)) {
            UserLoginResp loginResp = (UserLoginResp)objArg;
            // Any non-null login response counts as a pass; its fields are not inspected.
            if (loginResp != null) {
                onVerifySuccess();
            } else {
                ToastUtil.show("校验失败");
            }
        }
    }

    private void onVerifySuccess() {
        ToastUtil.show("校验通过");
        // Goes to CheckAccountActivity only when a face is registered and face checks are
        // supported, otherwise straight to gesture setup. finish then drops this screen from the
        // back stack.
        intent.setClass(this,
                FaceState.getFaceRegistered() && FaceSupportChecker.isSupported() ? CheckAccountActivity.class
                        : Gesture4aSettingActivity.class);
        intent.putExtra("password", password);
        intent.putExtra("accounts4A", accountName);
        startActivity(intent);
        finish();
    }

}
