/*
 * Starts the face check that comes before a webview menu opens. It holds the menu, its name and
 * two parameters. When account info arrives, it asks FaceHandleStatus whether the preferred mobile
 * is registered for face checks. MenuFaceStatusCallback takes the answer, and after successful
 * authentication MenuFaceAuthResultCallback opens the webview with these fields.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.hebplatform.business.etas.FaceHandleStatus;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader.AccountQueryListener;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;

class StartWebviewFaceCallback implements AccountQueryListener {
    StartWebviewFaceCallback(JsObject jsObject2, MenuidQryResp.Crset.Menu menu2, String str, String str2, String str3) {
        jsObject = jsObject2;
        menu = menu2;
        menuName = str;
        param1 = str2;
        param2 = str3;
    }

    final JsObject jsObject;
    final MenuidQryResp.Crset.Menu menu;
    final String menuName;
    final String param1;
    final String param2;

    /**
     * The plain account string is ignored.
     */
    @Override
    public void onAccount(String str) {
    }

    @Override
    public void onAccountInfo(GetMAccBaseInfoResp getMAccBaseInfoResp) {
        // Null account info stops the flow without a message, so the webview never opens.
        if (getMAccBaseInfoResp != null) {
            new FaceHandleStatus(jsObject.context).checkRegisterStatus(getMAccBaseInfoResp.preferredMobile, new MenuFaceStatusCallback(this, getMAccBaseInfoResp));
        }
    }
}
