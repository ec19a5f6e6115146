/*
 * Listens to the not-registered dialog on the platform-menu path. Confirming starts
 * CheckAccountPwdActivity through the JsObject view with request code 0. Cancelling does nothing.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;

import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;

class RegisterFaceDialogCallback implements TipsDialogListener {
    RegisterFaceDialogCallback(FaceStatusCallback faceStatusCallback) {
        faceStatus = faceStatusCallback;
    }

    final FaceStatusCallback faceStatus;

    @Override
    public void onConfirm() {
        faceStatus.faceAuthStatus.jsObject.mView.startActivity(new Intent(faceStatus.faceAuthStatus.jsObject.context, CheckAccountPwdActivity.class), 0);
    }

    @Override
    public void onCancel() {
    }
}
