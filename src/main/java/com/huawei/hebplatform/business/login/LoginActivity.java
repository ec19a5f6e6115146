/*
 * Runs the login screen. A phone-number step decides whether the user gets the 4A account form or
 * the service-password form, and each form then submits through its own chain of requests. Each
 * request is launched through the base activity, which returns a tag, and the update callbacks
 * match that tag to pick the next step. For 4A login, tapping send-code requests a dynamic
 * password, whose reply stores a ticket; submitting then queries the last slave account and sends
 * the user login with that ticket. When bypassSmsCode is set, the dynamic-password request is
 * instead sent at submit and its reply triggers the login. An SMS broadcast receiver, with a
 * content-observer fallback, fills in the code field.
 */
package com.huawei.hebplatform.business.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.menu.SlaveMenuProvider;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import app.log.Logger;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.SDSession;
import com.huawei.hebplatform.business.etas.EndChannelLogin;
import com.huawei.hebplatform.business.etas.FaceHandleRegister;
import com.huawei.hebplatform.business.etas.FaceState;
import com.huawei.hebplatform.business.etas.LoginTypeActivity;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.gesturepwd.GestureLoginActivity;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.WebEndChannelAty;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.GetdynamicpwdReq;
import com.huawei.hebplatform.common.meta.req.QryLastslaveaccountReq;
import com.huawei.hebplatform.common.meta.req.QrySessionConfigurationReq;
import com.huawei.hebplatform.common.meta.req.UserLoginReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.GetdynamicpwdResp;
import com.huawei.hebplatform.common.meta.resp.QryLastslaveaccountResp;
import com.huawei.hebplatform.common.meta.resp.QrySessionConfigurationResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatform.common.utils.PreventHijackService;
import com.huawei.hebplatform.common.view.PrivacyPolicyDialog;
import com.huawei.hebplatformmix.R;
import app.util.StatusLabels;
import app.util.StringUtils;

/**
 * Serves as the click listener only for the login button and the registration link; every other
 * view gets its own listener in initView.
 */
public class LoginActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Created lazily by SmsReceiver the first time a broadcast yields no code; at most one exists,
     * and onDestroy unregisters it if it was made.
     */
    private SmsCodeObserver smsObserver;
    /**
     * Registered in onCreate and unregistered in onDestroy, so codes are only picked up while this
     * activity exists.
     */
    private SmsReceiver smsReceiver;

    private ImageView logoView;
    private LinearLayout phoneLoginLayout;
    private LoginInputView phoneInput;

    private LinearLayout login4aLayout;
    private LinearLayout operates4aLayout;
    private LoginInputView accountInput;
    private LoginInputView passwordInput4a;
    private LoginInputView graphicsCodeInput;
    private CheckBox rememberAccountBox;
    private TextView gestureLoginText;
    private TextView goto4aText;

    private LinearLayout serviceLoginLayout;
    private LinearLayout operatesServiceLayout;
    private LoginInputView servicePhoneInput;
    private LoginInputView servicePasswordInput;
    private TextView registrationText;
    private CheckBox rememberServiceBox;
    private TextView gotoServiceText;

    private CheckBox privacyBox;
    private Button loginButton;
    /**
     * Set just before leaving by the back key so that onPause, which runs as the activity
     * finishes, skips starting the hijack service.
     */
    private boolean backPressed;
    /**
     * Becomes true once permissions are granted and the code request has gone out; setLoginMode
     * uses it to decide whether the 4A login button is enabled.
     */
    private boolean dynamicPwdSent = false;

    /**
     * INPUTTING shows only the phone field, ZST shows the 4A account form and ETAS shows the
     * service-password form.
     */
    private enum LoginMode {
        INPUTTING,
        ZST,
        ETAS
    }
    /**
     * Null until the first setLoginMode call; onResume re-applies the current value.
     */
    private LoginMode loginMode;

    /**
     * Tags returned by launchRequest; the update callbacks compare the incoming flag against each
     * one with equals to route a reply.
     */
    private String slaveAccountTag;
    private String userLoginTag;
    private String dynamicPwdTag;
    private String sessionConfigTag;
    /**
     * Formatted from the clock on each 4A login click and sent as the login start time.
     */
    private String startTime;
    /**
     * Set only from the parameter-value reply; when true, the code field is hidden, a fixed code
     * is sent, and the dynamic password is requested at submit instead of beforehand.
     */
    private boolean bypassSmsCode;
    /**
     * Mirrors whether loginMode is ZST and decides which form onClick validates; onCreate always
     * runs setLoginMode, which overwrites the initial value.
     */
    private boolean zstMode = true;
    private String paramValueTag;

    /**
     * Switches between the phone, 4A and service login layouts, carrying over the typed account.
     */
    private void setLoginMode(LoginMode workMode) {
        // On the first call loginMode is null, so nothing is copied and the accounts restored in
        // initView stay as they are.
        Logger.log(this, "changeWorkMode: [" + loginMode + "] => [" + workMode + "]");
        if (loginMode != null) {
            String account = "";
            // Whatever is in the current mode's account field is copied into both the 4A and
            // service fields; for example, leaving INPUTTING with an 11-digit number prefills both
            // forms.
            if (LoginMode.INPUTTING.equals(loginMode)) {
                account = phoneInput.getText().toString();
            } else if (LoginMode.ZST.equals(loginMode)) {
                account = accountInput.getText().toString();
            } else if (LoginMode.ETAS.equals(loginMode)) {
                account = servicePhoneInput.getText().toString();
            }
            accountInput.setText(account);
            servicePhoneInput.setText(account);
        }
        // The remember checkbox state only carries over between ZST and ETAS, because INPUTTING
        // has no such box.
        if (LoginMode.ZST.equals(loginMode) && LoginMode.ETAS.equals(workMode)) {
            rememberServiceBox.setChecked(rememberAccountBox.isChecked());
        } else if (LoginMode.ETAS.equals(loginMode) && LoginMode.ZST.equals(workMode)) {
            rememberAccountBox.setChecked(rememberServiceBox.isChecked());
        }

        if (LoginMode.INPUTTING.equals(workMode)) {
            logoView.setImageResource(R.drawable.logo_with_appname);
            phoneLoginLayout.setVisibility(View.VISIBLE);
            login4aLayout.setVisibility(View.GONE);
            serviceLoginLayout.setVisibility(View.GONE);
            loginButton.setVisibility(View.GONE);
            operates4aLayout.setVisibility(View.GONE);
            operatesServiceLayout.setVisibility(View.GONE);
        } else if (LoginMode.ZST.equals(workMode)) {
            logoView.setImageResource(R.drawable.logo_with_appname);
            phoneLoginLayout.setVisibility(View.GONE);
            login4aLayout.setVisibility(View.VISIBLE);
            serviceLoginLayout.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            operates4aLayout.setVisibility(View.VISIBLE);
            operatesServiceLayout.setVisibility(View.GONE);
            // In 4A mode the button is usable only after a code has been requested or when no SMS
            // code is needed; otherwise it is disabled again on every mode change or resume.
            if (dynamicPwdSent || bypassSmsCode) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
        } else if (LoginMode.ETAS.equals(workMode)) {
            logoView.setImageResource(R.drawable.logo_for_rrzx);
            phoneLoginLayout.setVisibility(View.GONE);
            login4aLayout.setVisibility(View.GONE);
            serviceLoginLayout.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
            operates4aLayout.setVisibility(View.GONE);
            operatesServiceLayout.setVisibility(View.VISIBLE);
            // Service login has no code step, so its button is always enabled.
            loginButton.setEnabled(true);
        } else {
            // Only a null mode reaches here, and returning early leaves zstMode and loginMode
            // unchanged.
            return;
        }
        // Updated only after a recognized mode, keeping zstMode and loginMode in step.
        zstMode = LoginMode.ZST.equals(workMode);
        this.loginMode = workMode;
    }

    private void checkPhoneLoginType(String mobile) {
        AccountInfoLoader loader = new AccountInfoLoader(this, true);
        // The plain account callback is ignored; only the account-info callback picks the next
        // form.
        loader.queryAccountInfo(mobile, new AccountInfoLoader.AccountQueryListener() {
            @Override
            public void onAccount(String account) {
            }

            @Override
            public void onAccountInfo(GetMAccBaseInfoResp resp) {
                // Numbers without a 4A account go to the service login
                LoginMode workMode = resp == null ? LoginMode.ETAS : LoginMode.ZST;
                // Setting the mode also copies the typed phone into both account fields, because
                // loginMode is INPUTTING at this point.
                setLoginMode(workMode);
            }
        });
    }

    /**
     * Runs first in onCreate, so no ticket, slave account or 4A login from an earlier sign-in
     * reaches the new requests; the slave menu list is refilled from SlaveMenuProvider before the
     * HBSession logout.
     */
    private void clearAllSessions() {
        HBSession.setMenuSlaveList(SlaveMenuProvider.getList());
        HBSession.userLoginOut();
        SDSession.clearInfo();
        CRMSession.userLoginOut();
        CRMSession.clearLogin4A();
    }

    /**
     * The password is sent as an upper-cased MD5 digest, never as typed; the reply is routed by
     * dynamicPwdTag in updateSuccess, which stores the returned ticket.
     */
    private void requestDynamicPassword(String account, String password) {
        showProgressDialog();
        GetdynamicpwdReq r = new GetdynamicpwdReq();
        r.master = account;
        r.password = Md5Util.md5(password).toUpperCase();
        r.loginip = DeviceUtil2.getIpAddress();
        r.loginipv6 = "";
        // The terminal block carries the OS release and the device IMEI, which requires the
        // phone-state permission checked before this call.
        r.terminal.osversion = Build.VERSION.RELEASE;
        r.terminal.imei = DeviceUtil2.getImei(getApplicationContext());
        dynamicPwdTag = launchRequest(r, GetdynamicpwdResp.class);
    }

    /**
     * First request of a 4A submit; whether it succeeds or fails, the flow moves on to
     * continueLogin.
     */
    private void querySlaveAccount(String account) {
        QryLastslaveaccountReq r = new QryLastslaveaccountReq();
        r.setAccount(account);
        slaveAccountTag = launchRequest(r, QryLastslaveaccountResp.class);
    }

    /**
     * Issued once from onCreate; the reply sets the session and lock-screen durations, and both
     * fields must be decimal strings for Long.parseLong.
     */
    private void querySessionConfig() {
        QrySessionConfigurationReq r = new QrySessionConfigurationReq();
        sessionConfigTag = launchRequest(r, QrySessionConfigurationResp.class);
    }

    /**
     * Reads the account from the field rather than taking it as a parameter, and takes the ticket
     * from HBSession, so it must run after a dynamic-password reply has stored one.
     */
    private void requestUserLogin() {
        showProgressDialog();
        UserLoginReq r = new UserLoginReq();
        r.startime = startTime;
        r.master = accountInput.getText().toString();
        r.loginip = DeviceUtil2.getIpAddress();
        r.loginipv6 = "";
        // In bypass mode the typed code is ignored and the fixed value is sent, since the code
        // field is hidden.
        if (bypassSmsCode) {
            r.smscode = "111111";
        } else {
            r.smscode = graphicsCodeInput.getText().toString();
        }
        r.ticket = HBSession.getTicket();
        userLoginTag = launchRequest(r, UserLoginResp.class);
    }

    /**
     * A failed slave-account query does not stop the login; the flow continues without a slave
     * account.
     */
    private void onRequestFailed() {
        dismissProgressDialog();
        continueLogin();
    }

    /**
     * Called from the send-code action, not from the login button; empty account or password stops
     * it with a toast before any permission prompt.
     */
    private void checkPermissionsAndLogin(final String account, final String password) {
        if (StringUtils.isEmpty(account)) {
            ToastUtil.show("请输入4A账号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show("请输入4A密码");
            return;
        }

        final String[] permissions = new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE};
        boolean hasPermission = PermissionsUtil.hasPermission(this, permissions);
        // If either permission is missing, a non-cancelable explanation dialog comes first: the
        // button in the negative slot goes on to the request, and the one in the positive slot
        // ends the process.
        if (!hasPermission) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    com.tencent.wwapi.R.style.Theme_AppCompat_DayNight_Dialog_Alert);
            builder.setTitle("温馨提示");
            builder.setMessage("由于需要读取发送给你的验证码短信完成回填，需要访问您的手机状态、短信权限，请确认是否继续？");
            builder.setNegativeButton("继续申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissionsThenSend(permissions, account, password);
                }
            });
            builder.setPositiveButton("退出程序", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            // With permissions already held, the same request path is used, so the success steps
            // stay in one place.
            requestPermissionsThenSend(permissions, account, password);
        }
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered at runtime, so it receives SMS broadcasts only between onCreate and
        // onDestroy.
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * 未勾选隐私政策时仍可进行获取验证码操作，这里统一进行校验
     */
    private boolean validate4aInput() {
        // Checks run in order (account, password, code unless bypassed, privacy box) and stop at
        // the first failure with one toast.
        if (StringUtils.isEmpty(accountInput.getText().toString())) {
            ToastUtil.show("4A工号不能为空!");
            return false;
        }
        if (StringUtils.isEmpty(passwordInput4a.getText().toString())) {
            ToastUtil.show("4A密码不能为空!");
            return false;
        }
        if (StringUtils.isEmpty(graphicsCodeInput.getText().toString()) && !bypassSmsCode) {
            ToastUtil.show("短信随机码不能为空!");
            return false;
        }
        if (!privacyBox.isChecked()) {
            ToastUtil.showWarning("请先查看隐私政策并勾选同意!");
            return false;
        }
        return true;
    }

    private boolean validateServiceInput() {
        // The phone check is left to StatusLabels; any message on failure comes from there, since
        // nothing is shown here.
        if (!StatusLabels.validatePhoneNumber(servicePhoneInput.getText().toString().trim())) {
            return false;
        }

        String pwd = servicePasswordInput.getText().toString().trim();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.show("服务密码不能为空!");
            return false;
        } else if (pwd.length() != 6) {
            ToastUtil.show("服务密码应为6位!");
            return false;
        }

        if (!privacyBox.isChecked()) {
            ToastUtil.showWarning("请先查看隐私政策并勾选同意!");
            return false;
        }
        return true;
    }

    private void requestPermissionsThenSend(String[] permissions, final String account, final String password) {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] grantedPermissions) {
                HBSession.setAccounts4A(account);
                requestDynamicPassword(account, password);
                graphicsCodeInput.startCountdown();
                loginButton.setEnabled(true);
                dynamicPwdSent = true;
            }

            @Override
            public void permissionDenied(String[] deniedPermissions) {
                ToastUtil.show(getString(R.string.open_permission_tip, "短信和电话"));
            }
        }, permissions);
    }

    private void openEndChannel(String url) {
        Intent intent = new Intent(this, WebEndChannelAty.class);
        intent.putExtra("endChannelUrl", url);
        intent.putExtra("isFromChannelLogin", true);
        startActivity(intent);
        // The end-channel login mode is reset to 0 right after the web page is started.
        HBSession.setEndChannelLoginMode(0);
    }

    /**
     * Second step of a 4A submit: in bypass mode the dynamic password is fetched now and its reply
     * starts the login; otherwise the ticket from the send-code step is already stored.
     */
    private void continueLogin() {
        if (bypassSmsCode) {
            requestDynamicPassword(accountInput.getText().toString(), passwordInput4a.getText().toString());
        } else {
            requestUserLogin();
        }
    }

    private void openLoginType(String mobile) {
        Intent intent = new Intent(this, LoginTypeActivity.class);
        intent.putExtra("USERID_SERVICE", mobile);
        startActivity(intent);
        // This activity finishes so back navigation does not return to the login form.
        finish();
    }

    private void initView() {
        logoView = (ImageView)findViewById(R.id.iv_logo_with_appname);

        phoneLoginLayout = (LinearLayout)findViewById(R.id.ll_login_phone);
        phoneInput = (LoginInputView)findViewById(R.id.et_login_phone);
        phoneInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Acts only while no form has been chosen, so editing later does not re-route; for
                // example, typing the tenth digit does nothing and the eleventh hides the keyboard
                // and starts the lookup.
                boolean inputting = loginMode == null || LoginMode.INPUTTING.equals(loginMode);
                if (!inputting || phone.length() != 11) {
                    return;
                }
                phoneInput.clearFocus();
                InputMethodManager im = (InputMethodManager) LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(phoneInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                checkPhoneLoginType(phone);
            }
        });

        login4aLayout = (LinearLayout)findViewById(R.id.ll_login_4a);
        accountInput = (LoginInputView)findViewById(R.id.et_login_account);
        passwordInput4a = (LoginInputView)findViewById(R.id.et_login_4a_password);
        graphicsCodeInput = (LoginInputView)findViewById(R.id.et_login_graphics_code);
        rememberAccountBox = (CheckBox)findViewById(R.id.cb_is_remember_account);
        // Field values are read when send-code is tapped, so edits made after the form appeared
        // are used.
        graphicsCodeInput.setActionListener(new LoginInputView.OnSendCodeListener() {
            @Override
            public void onSendCodeClick() {
                String account =  accountInput.getText().toString();
                String password = passwordInput4a.getText().toString();
                checkPermissionsAndLogin(account, password);
            }
        });
        operates4aLayout = findViewById(R.id.lly_operates_4a);
        // The saved 4A account is restored only when the remember box was saved as checked;
        // otherwise the field starts empty.
        rememberAccountBox.setChecked(HBSession.getSava4a());
        if (rememberAccountBox.isChecked()) {
            accountInput.setText(HBSession.getAccounts4A());
        } else {
            accountInput.setText("");
        }

        gestureLoginText = (TextView)findViewById(R.id.tv_goto_gesture_login);
        gestureLoginText.setOnClickListener(view -> {
            String account = accountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show("请输入4A账号");
                return;
            }
            // Mobile-number accounts are resolved through an account lookup whose callback decides
            // what happens next; other accounts go straight to gesture login if a local
            // certificate exists for them.
            if (StringUtils.isMobileNO(account)) {
                GestureEnableCheck accountCheck = new GestureEnableCheck(this);
                accountCheck.setListener(new AccountCheckCallback(this));
                accountCheck.queryAccountInfo(account);
            } else  {
                boolean isExists = GestureEnableCheck.isCertExist(this, account);
                if (isExists) {
                    Intent intent = new Intent(this, GestureLoginActivity.class);
                    intent.putExtra("account", account);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showError(getString(R.string.str_account_not_exist));
                }
            }
        });
        loginButton = findViewById(R.id.btn_platform_login);
        loginButton.setOnClickListener(this);
        // Starts disabled; setLoginMode or the send-code grant enables it.
        loginButton.setEnabled(false);

        serviceLoginLayout = (LinearLayout)findViewById(R.id.ll_login_service);
        servicePhoneInput = (LoginInputView) findViewById(R.id.et_login_phone_num);
        servicePasswordInput = (LoginInputView) findViewById(R.id.et_login_service_password);
        // Caps input at six characters, matching the exact-length check in validateServiceInput.
        servicePasswordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        registrationText = findViewById(R.id.tv_login_registration);
        registrationText.setOnClickListener(this);
        rememberServiceBox = (CheckBox) findViewById(R.id.cb_is_service_account);
        rememberServiceBox.setChecked(HBSession.getSaveServiceAccount());
        if (rememberServiceBox.isChecked()) {
            servicePhoneInput.setText(HBSession.getServiceAccount());
        } else {
            servicePhoneInput.setText("");
        }
        operatesServiceLayout = findViewById(R.id.lly_operates_service);

        // 人脸注册
        View tv_login_registration_etas = findViewById(R.id.tv_login_registration_etas);
        // The face-registration link is shown only when FaceState reports face verification as
        // available.
        int faceClient = FaceState.getFaceVerified() ? View.VISIBLE : View.GONE ;
        tv_login_registration_etas.setVisibility(faceClient);
        tv_login_registration_etas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = servicePhoneInput.getText().toString();
                // This link checks the number with isMobileNumber, while the service login itself
                // uses StatusLabels.validatePhoneNumber.
                if (!StringUtils.isMobileNumber(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                // 进行人脸模块接口调用，获取对应结果
                FaceHandleRegister registerHandle = new FaceHandleRegister(LoginActivity.this);
                registerHandle.startRegister(phone, new ResultCallback() {
                    @Override
                    public void onResult(boolean result, String msg) {
                        if (result) {
                            ToastUtil.show("人脸注册完成");
                            // The phone is stored in preferences before the login-type screen
                            // opens, and that screen receives it as an extra too.
                            PrefsUtil.getInstance().putString("endChenalUserid", phone);
                            //跳转到登录方式选择
                            openLoginType(phone);
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });

        gotoServiceText = (TextView)findViewById(R.id.tv_goto_login_service);
        gotoServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLoginMode(LoginMode.ETAS);
            }
        });
        goto4aText = (TextView)findViewById(R.id.tv_goto_login_4a);
        goto4aText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLoginMode(LoginMode.ZST);
            }
        });

        privacyBox = (CheckBox)findViewById(R.id.cb_privacy_policy);
        TextView privacyText = (TextView)findViewById(R.id.tv_privacy_policy);
        // Underline and anti-alias flags are set on the paint so the policy text looks like a
        // link.
        privacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyText.getPaint().setAntiAlias(true);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                // The policy page opens with hideBtn=1 appended as a query parameter.
                intent.putExtra("url", HBConfig.getPrivacyPolicyUrl() + "?hideBtn=1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super so the flag is already true when the finishing activity reaches
        // onPause.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The 4A fields are read even on the service path, where they go unused.
        String account =  accountInput.getText().toString();
        String password = passwordInput4a.getText().toString();
        int id = v.getId();
        if (id == R.id.btn_platform_login) {
            if (zstMode) {
                // The start time is recorded before validation, so a failed attempt still
                // overwrites it and the next click replaces it again.
                startTime = DateUtil.formatNow(DateUtil.dateTimePattern);
                if (validate4aInput()) {
                    // A 4A submit begins with the slave-account query; the login request itself
                    // follows through continueLogin.
                    querySlaveAccount(account);
                }
            } else {
                if (validateServiceInput()) {
                    String mobile = servicePhoneInput.getText().toString().trim();
                    String pwd = servicePasswordInput.getText().toString().trim();
                    EndChannelLogin endChannelLogin = new EndChannelLogin(this);
                    // Service login is handed entirely to EndChannelLogin, which sets no tag here,
                    // so none of the update callbacks below handle its result.
                    endChannelLogin.loginByPassword(mobile, pwd);
                }
            }
        } else if (id == R.id.tv_login_registration) {
            String url = Config.getProperty("end_channel_regis_url");
            openEndChannel(url);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE stops screenshots and screen recording of the login form.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.hideTitle();
        setContentView(R.layout.activity_login);

        // Sessions are cleared before the views are built and before the first request is
        // launched.
        clearAllSessions();
        initView();
        registerSmsReceiver();
        querySessionConfig();
        // With no last login number the phone step is shown; otherwise the last login type picks
        // ZST or ETAS, but only if that form's account was remembered and is non-empty.
        if (StringUtils.isEmpty(HBSession.getLastLoginTelnum())) {
            setLoginMode(LoginMode.INPUTTING);
        } else {
            String lastLoginType = HBSession.getLastLoginType();
            if (WorkbenchType.CRM.getName().equals(lastLoginType)
                && HBSession.getSava4a() && !StringUtils.isEmpty(HBSession.getAccounts4A())) {
                setLoginMode(LoginMode.ZST);
            }
            if (WorkbenchType.ETAS.getName().equals(lastLoginType)
                && HBSession.getSaveServiceAccount() && !StringUtils.isEmpty(HBSession.getServiceAccount())) {
                setLoginMode(LoginMode.ETAS);
            }
        }
        // Fallback for when neither saved account matched, so a mode is always set before the
        // screen shows.
        if (loginMode == null) {
            setLoginMode(LoginMode.INPUTTING);
        }
        // Posting defers the privacy dialog until onCreate has returned; when it closes, the
        // checkbox mirrors the stored agreement.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                PrivacyPolicyDialog.showIfNotAgreedWithListener(LoginActivity.this, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        privacyBox.setChecked(HBSession.isAgreePrivacyPolicy());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null-checked, because the observer exists only if the fallback ran.
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The remember flags are saved on every pause, so the next onCreate restores the same
        // checkbox states and accounts.
        HBSession.setSava4a(rememberAccountBox.isChecked());
        HBSession.setSaveServiceAccount(rememberServiceBox.isChecked());
        // When the config enables hijack checks, leaving the screen any way other than back starts
        // the hijack service.
        if (Config.isIsHijackVerify() && !backPressed) {
            Intent i = new Intent(this, PreventHijackService.class);
            startService(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applying the mode refreshes layout visibility and the login button state, and copies
        // the current account into both forms.
        if (loginMode != null) {
            setLoginMode(loginMode);
        }
    }

    @Override
    public void updateHttpFail(String flag) {
        // Only slave-account failures are handled here; all other tags, including dynamic-password
        // and login failures, go to the base class.
        if (flag.equals(slaveAccountTag)) {
            onRequestFailed();
        } else {
            super.updateHttpFail(flag);
        }
    }

    @Override
    public void updateResponseError(String flag, RequestInfo requestInfo, String error) {
        if (flag.equals(slaveAccountTag)) {
            onRequestFailed();
        } else {
            super.updateResponseError(flag, requestInfo, error);
        }
    }

    @Override
    public void updateSuccess(String flag, RequestInfo requestInfo, Object data) {
        // The base handling runs first for every tag, before the branch for this activity's
        // requests.
        super.updateSuccess(flag, requestInfo, data);
        if (flag.equals(userLoginTag)) {
            final String account = accountInput.getText().toString();
            final String password = passwordInput4a.getText().toString();
            // A successful 4A login records CRM as the last login type and the account as the last
            // login number before LoginFlowUtil handles the result.
            UserLoginResp resp = (UserLoginResp)data;
            HBSession.setIsPlatformFaceLogin(false);
            HBSession.setLastLoginType(WorkbenchType.CRM.getName());
            HBSession.setLastLoginTelnum(account);
            LoginFlowUtil.handleLoginResult(resp, account, password, this,null);
            // For a mobile-number account, the password is saved under the resolved mAcc once the
            // lookup returns; if the lookup yields null, nothing is saved.
            if (StringUtils.isMobileNO(account)) {
                GestureEnableCheck accountCheck = new GestureEnableCheck(this);
                accountCheck.setListener(new GestureEnableCheck.AccountInfoListener() {
                    @Override
                    public void onAccountInfo(GetMAccBaseInfoResp resp) {
                        if (resp != null) {
                            PrefsUtil.getInstance().saveAccountPassword(resp.mAcc, password);
                        }
                    }
                });
                accountCheck.queryAccountInfo(account);
            } else {
                PrefsUtil.getInstance().saveAccountPassword(account, password);
            }
        } else if (flag.equals(slaveAccountTag)) {
            QryLastslaveaccountResp resp = (QryLastslaveaccountResp)data;
            if (resp != null) {
                String slaveaccount = resp.getSlaveaccount();
                String resid = resp.getResid();
                // The slave account and resid are stored only as a pair; if either is empty, the
                // session keeps what it had, which is cleared on create.
                if (StringUtils.isNotEmpty(slaveaccount) && StringUtils.isNotEmpty(resid)) {
                    HBSession.setSlaveAccount(slaveaccount);
                    HBSession.setResid(resid);
                }
            }
            continueLogin();
        } else if (flag.equals(dynamicPwdTag)) {
            GetdynamicpwdResp resp = (GetdynamicpwdResp)data;
            // The same ticket is stored as both ticket and root ticket; the reply must be non-null
            // here.
            HBSession.setTicket(resp.ticket);
            HBSession.setRootticket(resp.ticket);
            // In bypass mode this reply is the middle step started by continueLogin, so the login
            // follows immediately; otherwise it answers the send-code tap and the user still has
            // to enter the code.
            if (bypassSmsCode) {
                requestUserLogin();
            } else {
                ToastUtil.show("短信随机码已下发");
            }
        } else if (flag.equals(sessionConfigTag)) {
            QrySessionConfigurationResp resp = (QrySessionConfigurationResp)data;
            if (resp != null) {
                HBSession.setSessionduration(Long.parseLong(resp.sessionduration));
                HBSession.setLockscreenduration(Long.parseLong(resp.lockscreenduration));
            }
        } else if (flag.equals(paramValueTag)) {
            if (data instanceof QryParamValueResp) {
                QryParamValueResp resp = (QryParamValueResp) data;
                QryParamValueResp.Tagset tagset = resp.getTagset();
                String ishave = tagset.getIshave();
                String pvalue = tagset.getParamvalue();
                // Bypass needs ishave equal to "1" and a non-empty paramvalue; for example, "1"
                // with an empty value keeps the code required.
                bypassSmsCode = "1".equals(ishave) && StringUtils.isNotEmpty(pvalue);
                // The button is enabled and the code field hidden only in 4A mode with bypass on;
                // every other case shows the code field.
                if (zstMode && bypassSmsCode) {
                    loginButton.setEnabled(true);
                    graphicsCodeInput.setVisibility(View.GONE);
                } else {
                    graphicsCodeInput.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    protected boolean getWatermarkOpen() {
        // Reports false for the base class's watermark switch.
        return false;
    }

    /**
     * Fills in the SMS code from the verification message, falling back to watching the SMS database.
     */
    public class SmsReceiver extends BroadcastReceiver {
        /**
         * Only messages whose originating address equals this value are read for a code.
         */
        String smsSenderNumber = "10600000";

        @Override
        public void onReceive(Context context, Intent intent) {
            // If the broadcast carries no usable code, reading falls back to watching the SMS
            // content provider.
            String smsCode = extractSmsCode(intent.getExtras());
            if (StringUtils.isNotEmpty(smsCode)) {
                Logger.d("mytag", "obtainSmsCodeByBroadcastReceiver");
                graphicsCodeInput.setText(smsCode);
            } else {
                Logger.d("mytag", "obtainSmsCodeBySMSDataBase");
                registerSmsObserver();
            }
        }

        /**
         * Returns an empty string when there are no extras or no message from the expected sender;
         * the first matching part in the PDU array decides the result.
         */
        private String extractSmsCode(Bundle extras) {
            if (extras == null) {
                return "";
            }

            String smsCode = "";
            // Each entry of the pdus extra is raw PDU bytes, turned into an SmsMessage one at a
            // time.
            Object[] smsObjs = (Object[]) extras.get("pdus");
            for (Object obj : smsObjs) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) obj);
                if (sms.getOriginatingAddress().equals(smsSenderNumber)) {
                    String msg = sms.getDisplayMessageBody();
                    smsCode = SmsCodeObserver.extractCode(msg);
                    break;
                }
            }
            return smsCode;
        }

        /**
         * The guard keeps a single observer, since every broadcast without a code reaches this
         * method.
         */
        @SuppressLint("HandlerLeak")
        private void registerSmsObserver() {
            if (smsObserver != null) {
                return;
            }
            smsObserver = new SmsCodeObserver(LoginActivity.this, smsSenderNumber, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only what == 1 carries a code, in obj; other messages are ignored.
                    if (msg.what == 1) {
                        graphicsCodeInput.setText(msg.obj.toString());
                    }
                }
            });
            // Passing true for descendants watches every row under the SMS provider, not just the
            // root URI.
            getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
        }
    }
}
