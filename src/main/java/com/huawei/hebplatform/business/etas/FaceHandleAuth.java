/*
 * Runs face authentication for an account and reports the outcome through a ResultCallback.
 * startFaceAuth builds the authenticator and asks for camera permission. Once granted, it sends
 * the init message through FaceBusinessHelper and passes the reply to verifyFace, which sends
 * again. handleAuthResult parses the final reply. When that check fails, authType is 1 and region
 * and orgId are set, the code queries the "noFaceLogin" parameter and may offer a no-face login.
 * Failures on that path go to the separate AuthCallback, so setRegion, setOrgId and setCallback
 * belong before startFaceAuth.
 */
package com.huawei.hebplatform.business.etas;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import com.valmeza.etasface.bean.FaceBaseInfo;
import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.business.FaceAuthenticator;
import com.valmeza.etasface.business.FaceResultCallback;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.etas.callback.ErrorCallback;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.business.etas.callback.VoidCallback;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.resp.FaceReqResult;

/**
 * 用户认证
 */
public class FaceHandleAuth extends BaseHelper {

    /**
     * Receives the stored face failure message when the no-face path ends without a login: the
     * query failed, the parameter is absent, or the dialog was declined.
     */
    public interface AuthCallback {

        void onFailure(String msg);
    }

    private FaceAuthenticator faceAuth;
    private Context context2;
    /**
     * Set by startFaceAuth; notifyResult does nothing while it is null.
     */
    private ResultCallback listener;
    /**
     * Only the value 1 enables the no-face login fallback.
     */
    private int authType;
    private AuthCallback callback;
    /**
     * Serial of the parameter query; updateSuccess ignores replies with any other transaction
     * number.
     */
    private String requestSerial;
    private String region;
    private String orgId;
    /**
     * Stored by handleAuthResult and passed to AuthCallback on every no-face failure path.
     */
    private String failMessage;

    public FaceHandleAuth(Context context) {
        super(context);
        context2 = context;
    }

    //免人脸登录
    private void startNoFaceLogin() {

        // Both the start and finish callbacks of the change-approval check report success to the
        // result listener.
        ChangeFaceApproveHelper helper = new ChangeFaceApproveHelper(context2, new VoidCallback() {
            @Override
            public void onStart() {

                notifyResult(true, "");
            }

            @Override
            public void onFinish() {

                notifyResult(true, "");
            }
        });

        helper.checkChangeApproval("1");
    }

    private void verifyFace(String resultMsg) {

        // A "0" result means the authenticator accepted the reply. Its message is sent again and
        // the answer goes to handleAuthResult; any other code fails with the result's message.
        FaceResultCallback callback = new FaceResultCallback() {
            @Override
            public void onResult(FaceResult result) {
                if ("0".equals(result.getCode())) {
                    Context context = context2;
                    FaceBusinessHelper helper = new FaceBusinessHelper(context, new ErrorCallback() {
                        @Override
                        public void onError(String message) {

                            handleAuthResult(message);
                        }
                    });
                    helper.sendMessage(result.getMessage());

                } else {
                    notifyResult(false, result.getMessage());
                }
            }
        };

        faceAuth.handleAuthResponse(resultMsg, callback);
    }

    private void handleAuthResult(String message) {

        Logger.debug(this, "authResult message :" + message);

        try {
            FaceReqResult result = JsonUtil.fromJson(message, FaceReqResult.class);
            // Face code "F0000" means authentication passed. Parse errors go to the catch block
            // and are reported as a failure carrying the exception message.
            if (result != null && "F0000".equals(result.getFace().getCode())) {

                notifyResult(true, "");
            } else {

                failMessage = result.getFace().getMessage();

                // The decision is left to the noFaceLogin query only for authType 1 with both
                // region and orgId present. Otherwise the failure is reported at once.
                if (authType == 1 && StringUtils.isNotEmpty(region) && StringUtils.isNotEmpty(orgId)) {

                    queryNoFaceLoginParam();
                } else {
                    listener.onResult(false, failMessage);
                }
            }
        } catch (Exception e) {
            Logger.error(this, "authResult Exception : " + e.getMessage());
            notifyResult(false, e.getMessage());
        }
    }

    public void startFaceAuth(String account, int authType, ResultCallback callback) {

        // Stored before the permission request because every later step reads them.
        listener = callback;
        this.authType = authType;

        FaceBaseInfo faceInfo = FaceInfoBuilder.buildBaseInfo(context2, account);
        faceAuth = new FaceAuthenticator(faceInfo);

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {

                // Authentication begins only after camera permission is granted. A denial shows a
                // toast, and the result listener is not called.
                FaceResult authInit = faceAuth.initAuth();
                String initMessage = authInit.toJson();
                Logger.debug(this, "faceAuthInit  :  " + initMessage);
                if ("0".equals(authInit.getCode())) {
                    new FaceBusinessHelper(context2, new ErrorCallback() {
                        @Override
                        public void onError(String message) {
                            verifyFace(message);
                        }
                    }).sendMessage(authInit.getMessage());
                } else {
                    notifyResult(false, authInit.getMessage());
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {

                ToastUtil.show("请打开相机权限");
            }
        };

        PermissionsUtil.requestPermission(context2, permissionListener, Manifest.permission.CAMERA);
    }

    private void notifyResult(boolean success, String msg) {
        if (listener != null) {
            listener.onResult(success, msg);
        }
    }

    //-----------------------免人脸登录------------------------

    private void queryNoFaceLoginParam() {

        // Looks up the parameter "noFaceLogin" for this region and org. This helper is passed as
        // the listener, so the reply arrives in its update overrides below.
        QryParamValueReq request = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(region);
        tagset.setParamid("noFaceLogin");
        tagset.setOrgid(orgId);
        request.setTagset(tagset);

        // Saved so updateSuccess can match the reply to this query.
        requestSerial = StringUtils.getSerialNumber();

        RequestManager.getInstance().createRequest(this, requestSerial, request, QryParamValueResp.class);
    }

    private void showNoFaceLoginPrompt() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context2);
        dialog.setTitle2("提示");
        dialog.setMessage("是否免人脸登录？");
        // "Yes" starts the no-face login. "No" reports failMessage to AuthCallback.
        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                startNoFaceLogin();
            }
        });

        dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(callback != null){
                    callback.onFailure(failMessage);
                }
            }
        });

        dialog.show();
    }

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void updateHttpFail(String transNo) {
        super.updateHttpFail(transNo);
        // A failed parameter query ends the no-face path, so AuthCallback gets the face failure
        // message.
        if(callback != null){
            callback.onFailure(failMessage);
        }
    }

    @Override
    public void updateResponseError(String transNo, RequestInfo requestInfo, String errorMsg) {
        super.updateResponseError(transNo, requestInfo, errorMsg);
        if(callback != null){
            callback.onFailure(failMessage);
        }
    }

    @Override
    public void updateSuccess(String transNo, RequestInfo requestInfo, Object responseObj) {
        super.updateSuccess(transNo, requestInfo, responseObj);
        // Replies whose serial differs from requestSerial are ignored.
        if (!requestSerial.equals(transNo)) {
            return;
        }

        if (responseObj instanceof QryParamValueResp) {
            QryParamValueResp resp = (QryParamValueResp) responseObj;
            QryParamValueResp.Tagset tagset = resp.getTagset();
            String isHave = tagset.getIshave();
            String paramValue = tagset.getParamvalue();

            // The parameter counts as set only when ishave is "1" and its value is non-empty,
            // which brings up the prompt. Otherwise AuthCallback receives failMessage.
            if ("1".equals(isHave) && StringUtils.isNotEmpty(paramValue)) {
                showNoFaceLoginPrompt();
            } else {
                if(callback != null){
                    callback.onFailure(failMessage);
                }
            }


            return;
        }
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
