/*
 * Mirrors FaceStatusCallback for the webview-menu path. If the account is registered for face
 * checks, it authenticates the preferred mobile with the session's region and org id, and
 * MenuFaceAuthResultCallback and MenuFaceAuthErrorCallback handle the result. If not, it shows a
 * tips dialog asking for registration, and MenuRegisterFaceDialogCallback handles that dialog.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.etas.FaceHandleAuth;
import com.huawei.hebplatform.business.etas.callback.ResultCallback;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;

class MenuFaceStatusCallback implements ResultCallback {
    MenuFaceStatusCallback(StartWebviewFaceCallback startWebviewFaceCallback, GetMAccBaseInfoResp getMAccBaseInfoResp) {
        startWebviewFace = startWebviewFaceCallback;
        accountInfo = getMAccBaseInfoResp;
    }

    final StartWebviewFaceCallback startWebviewFace;
    final GetMAccBaseInfoResp accountInfo;

    @Override
    public void onResult(boolean z, String str) {
        if (z) {
            FaceHandleAuth faceHandleAuth = new FaceHandleAuth(startWebviewFace.jsObject.context);
            faceHandleAuth.setRegion(CRMSession.getAdminRegion());
            faceHandleAuth.setOrgId(CRMSession.getOrgid());
            // The literal 1 is passed through to startFaceAuth as on the platform-menu path.
            faceHandleAuth.startFaceAuth(accountInfo.preferredMobile, 1, new MenuFaceAuthResultCallback(this));
            faceHandleAuth.setCallback(new MenuFaceAuthErrorCallback(this));
            return;
        }
        TipsDialog tipsDialog = new TipsDialog(startWebviewFace.jsObject.context);
        // The dialog is shown before its title, content and listener are set.
        tipsDialog.show();
        tipsDialog.setTitleText("提示");
        tipsDialog.setContentText("您未进行人脸注册，请先完成人脸注册");
        tipsDialog.setDialogListener(new MenuRegisterFaceDialogCallback(this));
    }
}
