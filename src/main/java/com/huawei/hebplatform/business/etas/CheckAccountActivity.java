package com.huawei.hebplatform.business.etas;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.network.request.RequestInfo;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.business.etas.callback.VoidCallback;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.gesturepwd.AccountStore;
import com.huawei.hebplatform.business.gesturepwd.Gesture4aSettingActivity;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.ApplyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyCertResp;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatformmix.R;
import com.google.gson.Gson;

/**
 * 终端渠道业务：验证账号可替脸
 */
public class CheckAccountActivity extends BaseEtasActivity {

    /**
     * Both buttons are bound by the generated view binding, which also routes their clicks to the
     * two handlers below.
     */
    @BindView(R.id.btn_gesture)
    Button btnGesture;
    @BindView(R.id.btn_examine_and_approve)
    Button btnExamineAndApprove;

    /**
     * Holds the "accounts4A" extra at first. It is replaced by the preferred mobile once the
     * account query returns, and masterAccount stays null until then.
     */
    private String account4A;
    private String masterAccount;
    private String certRequestId;
    /**
     * Defaults to empty so the MD5 step in requestCertificate has a non-null input when no
     * "password" extra is passed.
     */
    private String password = "";
    private Intent intent;


    /**
     * Confirming runs the change-approval check, which then leads back into face registration.
     * Cancelling leaves everything unchanged.
     */
    private void showFaceChangeDialog() {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否要更换人脸?");
        // 设置确定按钮
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startFaceVerification();
            }
        });
        // 设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 创建对话框并显示
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 请求证书
     */
    private void requestCertificate() {
        // 1. 生成P10请求串
        String p10 = CertHelperUtils.createCertRequest(this, masterAccount);
        // Without a P10 string there is nothing to send, so stop before the progress dialog is
        // shown.
        if (StringUtils.isEmpty(p10)) {
            ToastUtil.show("p10请求串生成失败");
            return;
        }
        showProgressDialog();
        // 2. 调用发证服务，进行证书申请
        ApplyCertReq req = new ApplyCertReq();
        req.master = masterAccount;
        req.loginIp = DeviceUtil2.getLocalIp();
        req.osVersion = android.os.Build.VERSION.RELEASE;
        req.imei = DeviceUtil2.getImei(getApplicationContext());
        req.p10 = p10;
        // The password is sent as its upper-cased MD5 value, never as entered.
        req.password = Md5Util.md5(password).toUpperCase();
        req.resId = getResId();
        // The serial number is kept so updateSuccess handles only this request's response.
        certRequestId = launchRequest(req, ApplyCertResp.class);
    }

    /**
     * 发起人脸检验
     */
    private void startFaceVerification() {
        // Both onStart and onFinish lead to face registration, so registration runs whichever
        // callback the helper fires.
        new ChangeFaceApproveHelper(CheckAccountActivity.this, new VoidCallback() {
            @Override
            public void onStart() {
                verifyFaceRegister();
            }

            @Override
            public void onFinish() {
                verifyFaceRegister();
            }
        }).checkChangeApproval("0");
    }

    /**
     * The session resid may hold several values separated by ';', and only the first is used:
     * "A1;B2" gives "A1". A value without ';' is returned whole.
     */
    private String getResId() {
        String resId;
        if (!HBSession.getResid().contains(";")) {
            resId = HBSession.getResid();
        } else {
            resId = HBSession.getResid().split(";")[0];
        }
        return resId;
    }

    private void showFaceRegisterFailed() {
        ToastUtil.show("人脸注册失败，请重新注册");
    }

    /**
     * 验证人脸是否注册等相关操作
     */
    private void verifyFaceRegister() {
        // On success, an installed certificate for masterAccount ends setup at once; otherwise one
        // is requested first. On failure only the error text is shown and the screen stays open.
        new FaceHandleRegister(this).startRegister(account4A, new ResultCallback() {
            @Override
            public void onResult(boolean result, String error) {
                if (result) {
                    if (GestureEnableCheck.isCertExist(CheckAccountActivity.this, masterAccount)) {
                        finishGestureSetup();
                    } else {
                        requestCertificate();
                    }
                } else {
                    ToastUtil.show(error);
                }
            }
        });
    }

    /**
     * Stores the resId under the master account and records it as the ETAS user before closing
     * this screen.
     */
    private void finishGestureSetup() {
        AccountStore.getInstance().saveResId(masterAccount, getResId());
        PrefsUtil.getInstance().putString("USERID_ETAS", masterAccount);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_check);
        ButterKnife.bind(this);
        setTitle("帐号验证");

        intent = getIntent();
        // The extra is optional; when it is absent, the query below receives a null account.
        if (intent.hasExtra("accounts4A")) {
            account4A = intent.getStringExtra("accounts4A");
        }
        // The answer arrives later. A null response leaves account4A and masterAccount as they
        // were.
        new AccountInfoLoader(this, true).queryAccountInfo(account4A, new AccountInfoLoader.AccountQueryListener() {
            @Override
            public void onAccountInfo(GetMAccBaseInfoResp response) {
                if (response != null) {
                    account4A = response.preferredMobile;
                    masterAccount = response.mAcc;
                }
            }

            @Override
            public void onAccount(String mAccount) {}
        });

        if (intent.hasExtra("password")) {
            password = intent.getStringExtra("password");
        }
    }

    /**
     * Any failed request from this screen, including the certificate request, is reported as a
     * face registration failure.
     */
    @Override
    public void updateHttpFail(String msg) {
        super.updateHttpFail(msg);
        showFaceRegisterFailed();
    }

    @Override
    public void updateResponseError(String serialNo, RequestInfo requestInfo, String responseDesc) {
        super.updateResponseError(serialNo, requestInfo, responseDesc);
        showFaceRegisterFailed();
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo requestInfo, Object jsonObjectData) {
        super.updateSuccess(serialNumber, requestInfo, jsonObjectData);
        // The progress dialog is closed for every successful response, not only the certificate
        // one.
        dismissProgressDialog();
        if (serialNumber.equals(certRequestId)) {
            ApplyCertResp rsp = (ApplyCertResp) jsonObjectData;
            // A response without certificate text counts as a failed request. If the text built
            // from the response is empty, no message is shown.
            if (rsp != null && StringUtils.isNotEmpty(rsp.cert)) {
                String certJsonText = new Gson().toJson(rsp);
                if (StringUtils.isNotEmpty(certJsonText)) {
                    if (CertHelperUtils.installCert(this, masterAccount, certJsonText)) {
                        finishGestureSetup();
                    } else {
                        ToastUtil.show("人脸证书安装错误");
                    }
                }
            } else {
                ToastUtil.show("人脸证书请求失败");
            }
        }
    }

    /**
     * The camera permission must be granted before the face status check; a denial only shows a
     * hint.
     */
    @OnClick(R.id.btn_examine_and_approve)
    public void onBtnExamineAndApproveClicked() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                new FaceHandleStatus(CheckAccountActivity.this).checkRegisterStatus(account4A, new ResultCallback() {
                    @Override
                    public void onResult(boolean result, String errorMessage) {
                        // An already registered face leads to the change dialog; otherwise
                        // registration starts.
                        if (result) {
                            //显示更换人脸
                            showFaceChangeDialog();
                        } else {
                            //注册人脸
                            verifyFaceRegister();
                        }
                    }
                });

            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.show(getString(R.string.open_permission_tip, "相机"));

            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * This screen's own intent is reused, so all its extras carry over to gesture setup, and this
     * screen then closes.
     */
    @OnClick(R.id.btn_gesture)
    public void onBtnGestureClicked() {
        Intent intent = getIntent();
        intent.setClass(CheckAccountActivity.this, Gesture4aSettingActivity.class);
        startActivity(intent);
        finish();
    }

}
