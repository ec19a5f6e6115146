/*
 * Receives the face authentication result on the webview-menu path. On success it calls
 * startNewWebviewActivityImpl with the menu, name and two parameters held by
 * StartWebviewFaceCallback. On failure it shows the message as a toast.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.etas.callback.ResultCallback;

class MenuFaceAuthResultCallback implements ResultCallback {
    MenuFaceAuthResultCallback(MenuFaceStatusCallback menuFaceStatusCallback) {
        faceStatus = menuFaceStatusCallback;
    }

    final MenuFaceStatusCallback faceStatus;

    @Override
    public void onResult(boolean z, String str) {
        if (z) {
            faceStatus.startWebviewFace.jsObject.startNewWebviewActivityImpl(faceStatus.startWebviewFace.menu, faceStatus.startWebviewFace.menuName, faceStatus.startWebviewFace.param1, faceStatus.startWebviewFace.param2);
        } else {
            faceStatus.startWebviewFace.jsObject.mView.toast(str);
        }
    }
}
