package com.huawei.hebplatform.business.etas;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.request.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.login.RsaEncryptor;
import com.huawei.hebplatform.business.main.WebEndChannelAty;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.restricted.LoginRestrictedAuthenticationActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.req.LocFaceGenerateTokenReq;
import com.huawei.hebplatform.common.meta.reqhelper.CheckEndChannelReqHelper;
import com.huawei.hebplatform.common.meta.reqhelper.HttpListener;
import com.huawei.hebplatform.common.meta.resp.LocFaceGenerateTokenResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatformmix.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** 终端渠道登录 */
public class EndChannelLogin extends BaseHelper {
    /**
     * Package-private so ParamCheckTask can read the account.
     */
    String userAccount;
    private String responseDesc;

    /** 密码登录标记 */
    private boolean passwordLogin;

    /** 生成人脸token请求的请求串码 */
    private String serialNumber;

    private String password;
    private String faceAuthentication;

    /**
     * Every login outcome is posted here. A what of 1 means success and 90201 opens the
     * registration dialog. Anything else, including 0 (HTTP failure) and -1 (non-numeric error
     * code), is reported and shown as a failure using the text in obj.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissProgress();
            switch (msg.what) {
                case 1: {
                    // 登录成功，开始进行限制访问认证工作
                    checkRestrictedAuth();
                }
                break;
                case 90201:
                    showRegistrationDialog();
                    break;
                default:
                    reportLoginResult(false, StringUtils.nvl(msg.obj.toString(), "登录失败"));
                    // 给出登录失败提示
                    ToastUtil.show(msg.obj.toString());
                    break;
            }
        }
    };

    public EndChannelLogin(Context context) {
        super(context);
    }

    /** 人脸登录 */
    public void loginByFace(String userAccount) {
        this.userAccount = userAccount;
        this.passwordLogin = false;
        requestFaceToken();
    }

    /** 密码登录 */
    public void loginByPassword(String userAccount, String password) {
        this.userAccount = userAccount;
        this.password = password;
        this.passwordLogin = true;
        doLogin();
    }

    /** 生成人脸登录token */
    private void requestFaceToken() {
        LocFaceGenerateTokenReq body = new LocFaceGenerateTokenReq();
        body.username = userAccount;
        RequestParamsOpen params = new RequestParamsOpen(body);
        // Kept so updateSuccess accepts only this request's response.
        serialNumber = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, serialNumber, params, LocFaceGenerateTokenResp.class);
        showDataLoading();
    }

    /** 发送登录请求 */
    private void sendLoginRequest(String url, String params) {
        showDataLoading();
        CheckEndChannelReqHelper reqHelper = new CheckEndChannelReqHelper();
        reqHelper.setLoginPage(true);
        reqHelper.setmHttpListener(new HttpListener() {
            @Override
            public void updataSuccess(String responseJson) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
            }

            @Override
            public void updataHttpFail(String error) {
                Message message = new Message();
                message.what = 0;
                message.obj = error;
                messageHandler.sendMessage(message);
            }

            @Override
            public void updataError(String errocode, String errorinfo) {
                Message message = new Message();
                message.obj = errorinfo;
                try {
                    // Non-numeric error codes become -1, so they fall into the generic failure
                    // branch.
                    message.what = Integer.parseInt(errocode);
                } catch (Exception e) {
                    message.what = -1;
                }
                messageHandler.sendMessage(message);
            }
        });
        // Cleared before each attempt so an earlier description is not reported with this login.
        // The response listener fills it in.
        responseDesc = null;
        reqHelper.setmResponseDataListener(new FinishCallback<String>() {
            @Override
            public void onFinish(boolean success, String o, String errMsg) {
                responseDesc = errMsg;
            }
        });
        // The parameter lookup and the request run on a new thread; results come back through
        // messageHandler.
        new Thread(new ParamCheckTask(this, reqHelper, url, params)).start();
    }


    /**
     * 登录成功，进行限制访问认证相关工作
     */
    private void checkRestrictedAuth() {
        DataLoadingProgressDialog progressDialog = new DataLoadingProgressDialog(context);
        // The back key cannot close this dialog; only the two group check callbacks dismiss it.
        progressDialog.setBackCancelable(false);
        progressDialog.show();
        LoginRestrictedAuthenticationUtil groupCheckUtil = new LoginRestrictedAuthenticationUtil(context);
        groupCheckUtil.checkEtasGroup(userAccount, false, new LoginRestrictedAuthenticationUtil.OnGroupCheckListener() {
            @Override
            public void onCheckPassed(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData, boolean needRestrictedAuthenticationActivity) {
                progressDialog.dismiss();
                if (needRestrictedAuthenticationActivity) {
                    openRestrictedAuthActivity(groupCheckData);
                } else {
                    openEndChannelPage(context);
                    reportLoginResult(true, "登录成功且不需要进行认证");
                }
            }

            @Override
            public void onCheckFailed(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData) {
                progressDialog.dismiss();
                openRestrictedAuthActivity(groupCheckData);

                // 根据认证结果确定上报的结果码和描述
                String resCode;
                String resDesc;
                String nlpResponse = null;
                if (!groupCheckData.isIdentityAuthenticationPassed() && groupCheckData.isDeviceAuthenticationPassed()) {
                    resCode = "1";
                    resDesc = groupCheckData.getIdentityAuthenticationWarnTips();
                } else if (groupCheckData.isIdentityAuthenticationPassed() && !groupCheckData.isDeviceAuthenticationPassed()) {
                    resCode = "2";
                    resDesc = groupCheckData.getDeviceAuthenticationWarnTips();
                } else if (!groupCheckData.isIdentityAuthenticationPassed() && !groupCheckData.isDeviceAuthenticationPassed()) {
                    resCode = "3";
                    resDesc = "实名认证：" + groupCheckData.getIdentityAuthenticationWarnTips() + "；终端绑定认证：" + groupCheckData.getDeviceAuthenticationWarnTips();
                } else {
                    resCode = "4";
                    resDesc = "接口报错";
                }
                // 取出每个映射中第一条域名和响应报文
                LoginRestrictedAuthenticationUtil.StaffCheckData etasStaffCheckData = groupCheckData.getEtasStaffCheckData();
                String nlpAddress = null;
                for (Map<String, String> map : Arrays.asList(groupCheckData.getResponseByDomainMap(), etasStaffCheckData.getResponseByDomainMap())) {
                    Iterator<String> iterator = map.keySet().iterator();
                    if (iterator.hasNext()) {
                        String key = iterator.next();
                        nlpAddress = key.replaceAll("^.*:", "");
                        nlpResponse = map.get(key);
                    }
                }
                // 上报认证结果
                showRestrictedAuthFailure(groupCheckData, resCode, resDesc, nlpAddress, nlpResponse);
            }
        });
    }


    private void showRestrictedAuthFailure(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData,
                                           String loginResCode, String loginResDesc, String nlpAddress, String nlpResponse) {
        LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(groupCheckData, false, null, null,
                loginResCode, loginResDesc, nlpAddress, nlpResponse, null);
    }

    /**
     * The result code is "0" on success and "4" on failure. Only a failure carries the step
     * "login" and the latest responseDesc.
     */
    private void reportLoginResult(boolean isLoginSuccess, String loginDesc) {
        LoginRestrictedAuthenticationUtil groupCheckUtil = new LoginRestrictedAuthenticationUtil(context);
        LoginRestrictedAuthenticationUtil.uploadLoginLog(userAccount, false, null,
                groupCheckUtil.getDeviceId(), null, null, false, null, isLoginSuccess ? "0" : "4", loginDesc,
                isLoginSuccess ? null : "login", !isLoginSuccess ? responseDesc : null, null);
    }

    private void openRestrictedAuthActivity(LoginRestrictedAuthenticationUtil.GroupCheckData groupCheckData) {
        Intent intent = new Intent(context, LoginRestrictedAuthenticationActivity.class);
        intent.putExtra("result", JsonUtil.toJson(groupCheckData));
        intent.putExtra("forEtas", true);
        intent.putExtra("needsJumpToWorkbenchWhenFinish", false);
        context.startActivity(intent);
    }

    private void doLogin() {
        // These session values are written before the request is sent, so they stay set even if
        // the login fails.
        HBSession.setServiceAccount(userAccount);
        HBSession.setLastLoginType(WorkbenchType.ETAS.getName());
        HBSession.setLastLoginTelnum(userAccount);
        HBSession.setLastAgreePrivacyPolicyAccounts4A(userAccount);
        RsaEncryptor rsaEncryptor = new RsaEncryptor();

        String url;
        String params;
        // The account and secret are RSA-encrypted before going into the form body, and the
        // encrypted forms are kept in the session.
        String phoneNumDes = rsaEncryptor.encrypt(userAccount);
        HBSession.setPhoneNumDes(phoneNumDes);
        if (this.passwordLogin) {
            url = Config.getProperty("end_channel_login_url");
            String passwardDes = rsaEncryptor.encrypt(password);
            HBSession.setServicePasswardDes(passwardDes);
            params = "username=" + phoneNumDes + "&password=" + passwardDes;
        } else {
            url = Config.getProperty("end_channel_login_url_face");
            String passwardDes = rsaEncryptor.encrypt(faceAuthentication);
            HBSession.setServicePasswardDes(passwardDes);
            params = "username=" + phoneNumDes + "&authentication=" + passwardDes;
        }
        // Only a placeholder is logged, so the encrypted params never reach the log.
        Logger.d("http", "reqParams = ***");
        sendLoginRequest(url, params);
    }

    private void showRegistrationDialog() {
        final AlertDialog alertDialog = new AlertDialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_login_registration_dialog, null, false);
        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_diss_registration);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        alertDialog.setContentView(root);
    }

    public static void openEndChannelPage(Context context) {
        Intent intent = new Intent(context, WebEndChannelAty.class);
        intent.putExtra("endChannelUrl", Config.getProperty("end_channel_html_url"));
        intent.putExtra("isFromChannelLogin", true);
        context.startActivity(intent);
        // 进入到主页面后，对endChannelLoginMode进行设置
        HBSession.setEndChannelLoginMode(1);
    }

    @Override
    public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
        super.updateSuccess(s, requestInfo, o);
        // Only the face token response is handled here; other successes go to super alone.
        if(serialNumber.equals(s) && (o instanceof LocFaceGenerateTokenResp)) {
            LocFaceGenerateTokenResp faceGenerateTokenResp = (LocFaceGenerateTokenResp) o;
            if ("0000".equals(faceGenerateTokenResp.res_code)) {
                faceAuthentication = faceGenerateTokenResp.authentication;
                doLogin();
            } else {
                ToastUtil.show(faceGenerateTokenResp.res_desc);
            }
        }
    }
}
