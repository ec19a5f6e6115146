/*
 * Handles failures of the face authentication that FaceStatusCallback starts. It shows the error
 * message as a toast through the owning JsObject's view.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.etas.FaceHandleAuth.AuthCallback;

class FaceAuthErrorCallback implements AuthCallback {
    FaceAuthErrorCallback(FaceStatusCallback faceStatusCallback) {
        faceStatus = faceStatusCallback;
    }

    final FaceStatusCallback faceStatus;

    @Override
    public void onFailure(String str) {
        faceStatus.faceAuthStatus.jsObject.mView.toast(str);
    }
}
