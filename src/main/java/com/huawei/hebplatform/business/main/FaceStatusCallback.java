/*
 * Acts on the face-registration check for the platform-menu path. If the account is registered, it
 * starts face authentication against the account's preferred mobile, with FaceAuthResultCallback
 * for the result and FaceAuthErrorCallback for failures. If not, it shows a tips dialog, and
 * confirming that dialog goes through RegisterFaceDialogCallback.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.etas.FaceHandleAuth;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;

class FaceStatusCallback implements ResultCallback {
    FaceStatusCallback(FaceAuthStatusCallback faceAuthStatusCallback, GetMAccBaseInfoResp getMAccBaseInfoResp) {
        faceAuthStatus = faceAuthStatusCallback;
        accountInfo = getMAccBaseInfoResp;
    }

    final FaceAuthStatusCallback faceAuthStatus;
    final GetMAccBaseInfoResp accountInfo;

    @Override
    public void onResult(boolean z, String str) {
        if (z) {
            FaceHandleAuth faceHandleAuth = new FaceHandleAuth(faceAuthStatus.jsObject.context);
            // Region and org id come from the current CRMSession and are set before startFaceAuth
            // is called.
            faceHandleAuth.setRegion(CRMSession.getAdminRegion());
            faceHandleAuth.setOrgId(CRMSession.getOrgid());
            // The literal 1 is passed through as given to startFaceAuth.
            faceHandleAuth.startFaceAuth(accountInfo.preferredMobile, 1, new FaceAuthResultCallback(this));
            faceHandleAuth.setCallback(new FaceAuthErrorCallback(this));
            return;
        }
        TipsDialog tipsDialog = new TipsDialog(faceAuthStatus.jsObject.context);
        // The dialog is shown first and then given its title, content and listener, so it opens
        // before its text is set.
        tipsDialog.show();
        tipsDialog.setTitleText("提示");
        tipsDialog.setContentText("您未进行人脸注册，请先完成人脸注册");
        // Cancelling the dialog does nothing, so the menu stays closed.
        tipsDialog.setDialogListener(new RegisterFaceDialogCallback(this));
    }
}
