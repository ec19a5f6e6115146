/*
 * Handles failures of the face authentication on the webview-menu path started by
 * MenuFaceStatusCallback. The error message is shown as a toast through the JsObject's view.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.etas.FaceHandleAuth.AuthCallback;

class MenuFaceAuthErrorCallback implements AuthCallback {
    MenuFaceAuthErrorCallback(MenuFaceStatusCallback menuFaceStatusCallback) {
        faceStatus = menuFaceStatusCallback;
    }

    final MenuFaceStatusCallback faceStatus;

    @Override
    public void onFailure(String str) {
        faceStatus.startWebviewFace.jsObject.mView.toast(str);
    }
}
