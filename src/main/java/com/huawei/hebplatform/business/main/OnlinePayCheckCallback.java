package com.huawei.hebplatform.business.main;

import android.app.Activity;

import android.support.v4.util.Pair;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryG3OpenThirdPayReq;
import com.huawei.hebplatform.common.meta.resp.QryG3OpenThirdPayResp;

/**
 * Handles the online-pay parameter query for menuId. It then either sends the open-third-pay query
 * or shows the refusal toast on the UI thread.
 */
class OnlinePayCheckCallback implements ResponseListener {
    OnlinePayCheckCallback(JsObject jsObject2, String str, String str2, String str3, String str4) {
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

    @Override
    public void updateHttpFail(String str) {
        if (jsObject.mWebView != null) {
            jsObject.mWebView.dismissOnUI();
        }
    }

    @Override
    public void updateResponseError(String str, RequestInfo requestInfo, String str2) {
        if (jsObject.mWebView != null) {
            jsObject.mWebView.dismissOnUI();
        }
    }

    @Override
    public void updateSuccess(String str, RequestInfo requestInfo, Object obj) {
        QryParamValueResp qryParamValueResp = (QryParamValueResp) obj;
        String ishave = qryParamValueResp.getTagset().getIshave();
        String paramvalue = qryParamValueResp.getTagset().getParamvalue();
        // Saves ishave and paramvalue in the session before the check below, whichever branch
        // runs.
        HBSession.setOnlinePayPair(new Pair<>(ishave, paramvalue));
        // The menu is refused only when all three hold: IsZwPerson is "1", isOnlinePay() is false,
        // and menuId is in mMustOnlinePayMenuList.
        if (!HBSession.getIsZwPerson().equals("1") || HBSession.isOnlinePay() || !jsObject.mMustOnlinePayMenuList.contains(menuId)) {
            jsObject.mWebView.showLoadingOnUI("加载中", false);
            final QryG3OpenThirdPayReq qryG3OpenThirdPayReq = new QryG3OpenThirdPayReq();
            qryG3OpenThirdPayReq.CHANNELID = "bsacG3CRM";
            qryG3OpenThirdPayReq.PARAMID = "OnLinePay";
            qryG3OpenThirdPayReq.RECORGID = CRMSession.getOrgid();
            // OnlinePayResultCallback dismisses the loading indicator shown above on every
            // outcome. The return skips the refusal toast.
            RequestManager.getInstance().createRequest(new OnlinePayResultCallback(this), StringUtils.getSerialNumber(), new RequestParamsOpen(qryG3OpenThirdPayReq), QryG3OpenThirdPayResp.class);
            return;
        }
        ((Activity) jsObject.context).runOnUiThread(new ShowCannotCompleteToastRunnable(this));
    }
}
