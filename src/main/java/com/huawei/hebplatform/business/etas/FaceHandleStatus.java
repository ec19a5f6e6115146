/*
 * Checks whether a user's face is registered. statusHandler.register builds an init result. If its
 * code is "0", its message is sent through FaceBusinessHelper, and the text handed back is parsed
 * by checkStatusResponse; code "0" there reports true. A failed init reports false at once with
 * the init message.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;

import com.valmeza.etasface.bean.FaceResult;
import com.valmeza.etasface.business.FaceStatusHandler;
import app.log.Logger;
import com.huawei.hebplatform.business.etas.callback.ErrorCallback;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;

public class FaceHandleStatus {

    private Context context;

    public FaceHandleStatus(Context context) {
        this.context = context;
    }

    public void checkRegisterStatus(String userId, ResultCallback resultCallback) {
        // Final so the anonymous callback below can use the same handler for parsing the reply.
        final FaceStatusHandler statusHandler = new FaceStatusHandler(FaceInfoBuilder.buildBaseInfo(context, userId));

        // register returns its result directly, so the init check happens before any message is
        // sent.
        final FaceResult faceStatusInit = statusHandler.register();
        Logger.log(this, " 注册状态初始化  :  " + faceStatusInit.toJson());

        if ("0".equals(faceStatusInit.getCode())) {
            //请求初始化成功
            String message = faceStatusInit.getMessage();

            new FaceBusinessHelper(context, new ErrorCallback() {
                @Override
                public void onError(String errorMsg) {
                    // The text passed to onError is treated as the status reply and parsed here.
                    FaceResult faceCheckStatus = statusHandler.checkStatusResponse(errorMsg);
                    Logger.log(this, "注册状态 faceCheckStatus  :  " + faceCheckStatus.toJson());

                    // A null callback means the outcome is only logged.
                    if (resultCallback != null) {
                        boolean isSuccess = "0".equals(faceCheckStatus.getCode());
                        String msg = faceCheckStatus.getMessage();
                        resultCallback.onResult(isSuccess, msg);
                    }
                }
            }).sendMessage(message);

        } else {
            //请求初始化失败
            if (resultCallback != null) {
                resultCallback.onResult(false, faceStatusInit.getMessage());
            }
        }
    }

}
