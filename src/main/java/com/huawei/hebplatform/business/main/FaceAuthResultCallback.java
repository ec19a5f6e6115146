/*
 * Receives the result of the face authentication started by FaceStatusCallback. On success it
 * opens the platform menu with the menu id, name and two parameters captured in
 * FaceAuthStatusCallback. On failure it shows the message as a toast.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.etas.callback.ResultCallback;

class FaceAuthResultCallback implements ResultCallback {
    FaceAuthResultCallback(FaceStatusCallback faceStatusCallback) {
        faceStatus = faceStatusCallback;
    }

    final FaceStatusCallback faceStatus;

    @Override
    public void onResult(boolean z, String str) {
        if (z) {
            faceStatus.faceAuthStatus.jsObject.openPlatformMenu(faceStatus.faceAuthStatus.menuId, faceStatus.faceAuthStatus.menuName, faceStatus.faceAuthStatus.param1, faceStatus.faceAuthStatus.param2);
        } else {
            faceStatus.faceAuthStatus.jsObject.mView.toast(str);
        }
    }
}
