/*
 * Registers a user's face in stages, and each reply feeds the next stage. startRegister asks for
 * camera permission and then builds an init request from the register handler. That message goes
 * out through FaceBusinessHelper, and the text it hands back goes to registerFace, which builds
 * the face model. On code "0", the model's message is sent as a token through submitFaceToken, and
 * the final reply is parsed by handleAuthResponse. Every stage reports through notifyResult. A
 * denied permission or any non-"0" code ends the chain with false.
 */
package com.huawei.hebplatform.business.etas;

import android.Manifest;
import android.content.Context;

import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.business.FaceRegisterHandler;
import com.valmeza.etasface.business.FaceResultCallback;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.etas.callback.ErrorCallback;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;

public class FaceHandleRegister {

    private Context context;
    /**
     * Created anew by each startRegister call and used again by the later stages inside callbacks.
     */
    private FaceRegisterHandler registerService;
    private ResultCallback resultCallback;

    public FaceHandleRegister(Context context) {
        this.context = context;
    }

    public void startRegister(String userId, ResultCallback resultCallback) {
        // Stored so that every stage, including the asynchronous ones, can report through
        // notifyResult.
        this.resultCallback = resultCallback;

        // The handler is built from base info for this user before the permission prompt, so it
        // exists when the grant callback runs.
        registerService = new FaceRegisterHandler(FaceInfoBuilder.buildBaseInfo(context, userId));

        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                //初始化
                FaceResult faceRegisterInit = registerService.buildRegisterInitRequest();
                Logger.log(this, "注册初始化 faceRegisterInit : " + faceRegisterInit.toJson());
                // Only code "0" goes on to send the init message; the init result's message is
                // then the payload sent.
                if ("0".equals(faceRegisterInit.getCode())) {
                    //请求初始化成功
                    String message = faceRegisterInit.getMessage();

                    new FaceBusinessHelper(context, new ErrorCallback() {
                        @Override
                        public void onError(String errorMsg) {
                            // The text FaceBusinessHelper passes to onError is treated as the
                            // server's reply and handed to the model-building step.
                            registerFace(errorMsg);
                        }
                    }).sendMessage(message);

                } else {
                    //请求初始化失败
                    notifyResult(false, faceRegisterInit.getMessage());
                }
            }

            @Override
            public void permissionDenied(String[] permissions) {
                // On denial a toast is shown and resultCallback reports failure.
                ToastUtil.show("请打开相机权限");
                notifyResult(false, "请打开相机权限");
            }
        }, Manifest.permission.CAMERA);

    }

    private void registerFace(String response) {

        // The handler interprets the reply and reports through FaceResultCallback instead of
        // returning a value.
        registerService.handleRegisterResponse(response, new FaceResultCallback() {
            @Override
            public void onResult(FaceResult faceRegister) {
                Logger.log(this, " 人脸注册 faceRegister : " + faceRegister.toJson());

                if ("0".equals(faceRegister.getCode())) {
                    //人脸建模成功
                    String body = faceRegister.getMessage();
                    // On success the model's message is the face token submitted in the final
                    // stage.
                    submitFaceToken(body);

                } else {
                    //人脸建模失败
                    notifyResult(false, faceRegister.getMessage());
                }
            }
        });
    }

    private void submitFaceToken(String faceToken) {
        new FaceBusinessHelper(context, new ErrorCallback() {
            @Override
            public void onError(String errorMsg) {
                // The last reply is parsed by handleAuthResponse, and its code "0" is what decides
                // isSuccess.
                FaceResult faceRegisterFinish = registerService.handleAuthResponse(errorMsg);
                Logger.log(this, "注册完成结果 faceRegisterFinish : " + faceRegisterFinish.toJson());
                boolean isSuccess = "0".equals(faceRegisterFinish.getCode());
                notifyResult(isSuccess, faceRegisterFinish.getMessage());
            }
        }).sendMessage(faceToken);
    }

    /**
     * true 注册成功    false 注册失败
     */
    private void notifyResult(boolean isSuccess, String msg) {
        // With a null callback, results are dropped without notice.
        if (resultCallback != null) {
            resultCallback.onResult(isSuccess, msg);
        }

    }
}
