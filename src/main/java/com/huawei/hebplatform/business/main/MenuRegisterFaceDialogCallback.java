/*
 * Listens to the not-registered dialog on the webview-menu path. Confirming starts
 * CheckAccountPwdActivity through the JsObject view with request code 0. Cancelling does nothing,
 * so the webview menu stays closed.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;

import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;

class MenuRegisterFaceDialogCallback implements TipsDialogListener {
    MenuRegisterFaceDialogCallback(MenuFaceStatusCallback menuFaceStatusCallback) {
        faceStatus = menuFaceStatusCallback;
    }

    final MenuFaceStatusCallback faceStatus;

    @Override
    public void onConfirm() {
        faceStatus.startWebviewFace.jsObject.mView.startActivity(new Intent(faceStatus.startWebviewFace.jsObject.context, CheckAccountPwdActivity.class), 0);
    }

    @Override
    public void onCancel() {
    }
}
