/*
 * Lets the user choose how to sign in. onCreate reads account ids from the launching intent, shows
 * the ETAS and service options only when their ids are present, and starts a lookup of the last
 * used sub-account. Both face options run FaceHandleAuth. On success the ETAS path checks for a
 * stored certificate, requests a challenge, signs it and sends the signature for verification,
 * then turns the reply into a login result. The service path hands off to EndChannelLogin. All
 * server replies arrive in updateSuccess and are told apart by the request ids saved when each
 * request went out.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.business.gesturepwd.AccountStore;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.ApplyChallengeReq;
import com.huawei.hebplatform.common.meta.req.QryLastslaveaccountReq;
import com.huawei.hebplatform.common.meta.req.VerifyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyChallengeResp;
import com.huawei.hebplatform.common.meta.resp.QryLastslaveaccountResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.meta.resp.VerifyCertResp;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatformmix.R;

/**
 * 选择登录方式：ETAS认证、服务号认证或4A账号登录
 */
public class LoginTypeActivity extends BaseActivity2 {

    @BindView(R.id.logintype_etas)
    TextView logintypeEtas;
    @BindView(R.id.logintype_service)
    TextView logintypeService;
    @BindView(R.id.logintype_account4a)
    TextView logintypeAccount4a;


    /**
     * Taken from the "master4a" extra; it is the key for the stored password, the certificate and
     * the resId.
     */
    private String masterAccount;
    /**
     * Stamped when ETAS face auth succeeds and sent later as startime in the certificate check.
     */
    private String startTime;
    /**
     * These three ids are returned by launchRequest and matched in updateSuccess to route each
     * reply.
     */
    private String applyChallengeRequestId;
    private String verifyCertRequestId;
    private String slaveQueryRequestId;
    /**
     * The launching intent is kept so that switching to LoginActivity reuses it and its extras.
     */
    private Intent intent;

    /**
     * Set at click time and read again inside the face-auth callback to pick the ETAS or service
     * path.
     */
    private boolean isEtasLogin;
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_type);
        ButterKnife.bind(this);
        intent = getIntent();
        masterAccount = intent.getStringExtra("master4a");
        String userETAS = intent.getStringExtra("USERID_ETAS");
        String userService = intent.getStringExtra("USERID_SERVICE");

        // An option whose id extra is missing or empty is hidden; the 4A option is always shown.
        logintypeEtas.setVisibility(StringUtils.isNotEmpty(userETAS) ? View.VISIBLE : View.GONE);
        logintypeService.setVisibility(StringUtils.isNotEmpty(userService) ? View.VISIBLE : View.GONE);

        // The lookup runs on every screen open, independent of the option the user picks.
        querySlaveAccount(masterAccount);
    }

    @OnClick({R.id.logintype_etas, R.id.logintype_service, R.id.logintype_account4a})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logintype_etas:
                //ETAS认证
                isEtasLogin = true;
                // The user id is read again from the intent at click time instead of being cached
                // in onCreate.
                userId = intent.getStringExtra("USERID_ETAS");

                startFaceLogin();
                break;
            case R.id.logintype_service:
                //服务号认证
                isEtasLogin = false;
                userId = intent.getStringExtra("USERID_SERVICE");

                startFaceLogin();
                break;
            case R.id.logintype_account4a:
                //原账号登录
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    private void requestChallenge() {
        showProgressDialog();
        //申请挑战码
        ApplyChallengeReq request = new ApplyChallengeReq();
        request.master = masterAccount;
        // The password stored for the master account is sent along with the challenge request.
        String password = PrefsUtil.getInstance().getPassword(request.master);
        request.password = password;
        request.loginIp = DeviceUtil2.getIpAddress();
        request.osVersion = android.os.Build.VERSION.RELEASE;
        request.imei = DeviceUtil2.getImei(getApplicationContext());
        request.resId = getResId();
        applyChallengeRequestId = launchRequest(request, ApplyChallengeResp.class);
    }

    private void querySlaveAccount(String master4a) {
        //根据4a账号查询上次使用的从账号
        QryLastslaveaccountReq request = new QryLastslaveaccountReq();
        request.setAccount(master4a);
        slaveQueryRequestId = launchRequest(request, QryLastslaveaccountResp.class);
    }

    private void verifyCert(String challenge) {
        //证书验证，申请ticket
        VerifyCertReq request = new VerifyCertReq();
        request.challenge = challenge;
        request.master = masterAccount;
        // The challenge is signed with the certificate held for the master account; the ETAS
        // branch checked isCertExist before any challenge was requested.
        String signValue = CertHelperUtils.signMessage(this, masterAccount, challenge);
        request.signValue = signValue;
        request.password = "";
        request.loginIp = DeviceUtil2.getIpAddress();
        request.sendMsg = "false";
        request.osVersion = android.os.Build.VERSION.RELEASE;
        request.imei = DeviceUtil2.getImei(getApplicationContext());
        request.resId = getResId();
        // startTime was set when face auth succeeded, so it marks the start of this login attempt.
        request.startime = startTime;
        verifyCertRequestId = launchRequest(request, VerifyCertResp.class);
    }

    /**
     * 根据4a账号获取resId
     */
    private String getResId() {
        return AccountStore.getInstance()
                .getResId(masterAccount);
    }

    private void loginWithCert(VerifyCertResp responseObj) {
        // The certificate reply is copied field by field into a UserLoginResp so the shared login
        // flow can consume it.
        UserLoginResp userLoginResp = new UserLoginResp();
        userLoginResp.accessoryid = responseObj.accessoryid;
        userLoginResp.canlogin = responseObj.canlogin;
        userLoginResp.endtime = responseObj.endtime;
        userLoginResp.handpwd = responseObj.handpwd;
        userLoginResp.handswitch = responseObj.handswitch;
        userLoginResp.imgurl = responseObj.imgurl;
        userLoginResp.lastlogintime = responseObj.lastlogintime;
        userLoginResp.serverupd = responseObj.serverupd;
        userLoginResp.slaves = responseObj.slaves;
        userLoginResp.ssotoken = responseObj.ssotoken;
        userLoginResp.starttime = responseObj.starttime;
        userLoginResp.upddesc = responseObj.upddesc;
        userLoginResp.emallroteserver = responseObj.emallroteserver;

        // The flags are set before handleLoginResult so the login flow already sees them.
        HBSession.setIsPlatformFaceLogin(true);
        HBSession.setRootticket(responseObj.ticket);

        LoginFlowUtil.handleLoginResult(userLoginResp, masterAccount, "", this, null);
    }

    private void startFaceLogin() {
        // Region and org id come from the current session and are set before startFaceAuth.
        FaceHandleAuth faceAuth = new FaceHandleAuth(this);
        String region = CRMSession.getAdminRegion();
        faceAuth.setRegion(region);
        String orgid = CRMSession.getOrgid();
        faceAuth.setOrgId(orgid);

        // ETAS maps to auth type 1 and the service option to 2.
        int authType = isEtasLogin ? 1 : 2;
        faceAuth.startFaceAuth(userId, authType, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg) {
                if (isSuccess) {

                    if (isEtasLogin) {
                        startTime = DateUtil.formatNow(DateUtil.dateTimePattern);
                        // Without a stored certificate the ETAS path cannot sign a challenge, so
                        // it sends the user to account login.
                        if (GestureEnableCheck.isCertExist(
                                LoginTypeActivity.this, masterAccount)) {
                            //发挑战码
                            requestChallenge();
                        } else {
                            ToastUtil.show("证书过期或已经失效，请使用帐号登录后重新认证");
                            goToLoginPage();
                        }
                    } else {
                        // The service path does not use the certificate steps and logs in with the
                        // user id alone.
                        new EndChannelLogin(LoginTypeActivity.this).loginByFace(userId);
                    }

                } else {
                    // A failed face auth only shows the message, and the user stays on this
                    // screen.
                    ToastUtil.show(msg);
                }
            }
        });


    }

    private void goToLoginPage() {
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateSuccess(String identifier, RequestInfo resultInfo, Object responseObj) {
        super.updateSuccess(identifier, resultInfo, responseObj);
        // A reply whose identifier matches none of the saved ids is ignored.
        if (identifier.equals(applyChallengeRequestId)) {
            ApplyChallengeResp applyChallengeResp = (ApplyChallengeResp) responseObj;
            // A null reply or an empty challenge stops the chain and closes the progress dialog
            // opened in requestChallenge.
            if (applyChallengeResp != null && StringUtils.isNotEmpty(applyChallengeResp.challenge)) {
                verifyCert(applyChallengeResp.challenge);
            } else {
                dismissProgressDialog();
                ToastUtil.show("挑战码申请失败");
            }
        } else if (identifier.equals(verifyCertRequestId)) {
            VerifyCertResp verifyCertResp = (VerifyCertResp) responseObj;
            if (verifyCertResp != null) {
                // The progress dialog is not closed here; the next step is left to LoginFlowUtil.
                loginWithCert(verifyCertResp);
            } else {
                dismissProgressDialog();
                ToastUtil.show("登录失败，请重试");
            }
        } else if (identifier.equals(slaveQueryRequestId)) {
            QryLastslaveaccountResp lastslaveaccountResp = (QryLastslaveaccountResp) responseObj;
            if (lastslaveaccountResp != null) {
                String slaveaccount = lastslaveaccountResp.getSlaveaccount();

                String resid = lastslaveaccountResp.getResid();
                // The session is updated only when both the sub-account and the resid are
                // non-empty; otherwise it stays unchanged.
                if (StringUtils.isNotEmpty(slaveaccount) && StringUtils.isNotEmpty(resid)) {
                    HBSession.setSlaveAccount(slaveaccount);
                    HBSession.setResid(resid);
                    //有记录
                }
            }
        }
    }
}
