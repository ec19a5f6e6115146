/*
 * Starts the face check that comes before a platform menu opens. It captures the menu id, name and
 * two parameters. When account info arrives, it asks FaceHandleStatus whether the account's
 * preferred mobile number is registered for face checks, and FaceStatusCallback receives the
 * answer and reads back these fields.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.hebplatform.business.etas.FaceHandleStatus;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader.AccountQueryListener;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;

class FaceAuthStatusCallback implements AccountQueryListener {
    FaceAuthStatusCallback(JsObject jsObject2, String str, String str2, String str3, String str4) {
        jsObject = jsObject2;
        menuId = str;
        menuName = str2;
        param1 = str3;
        param2 = str4;
    }

    final JsObject jsObject;
    final String menuId;
    final String menuName;
    final String param1;
    final String param2;

    /**
     * The plain account string is ignored, and only the account-info callback moves the flow
     * forward.
     */
    @Override
    public void onAccount(String str) {
    }

    @Override
    public void onAccountInfo(GetMAccBaseInfoResp getMAccBaseInfoResp) {
        // Null account info ends the chain without a message, and no menu opens.
        if (getMAccBaseInfoResp != null) {
            new FaceHandleStatus(jsObject.context).checkRegisterStatus(getMAccBaseInfoResp.preferredMobile, new FaceStatusCallback(this, getMAccBaseInfoResp));
        }
    }
}
