/*
 * Handles the third-party-pay query sent by OnlinePayCheckCallback. Each outcome first dismisses
 * the loading indicator. On a reply, it records in CRMSession whether online pay is shown and,
 * unless the person is blocked, calls checkXieZhuan with the captured menu data and the
 * region/operator pair from HBSession.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryG3OpenThirdPayResp;
import com.huawei.hebplatformmix.R;

class OnlinePayResultCallback implements ResponseListener {
    OnlinePayResultCallback(OnlinePayCheckCallback onlinePayCheckCallback) {
        onlinePayCheck = onlinePayCheckCallback;
    }

    final OnlinePayCheckCallback onlinePayCheck;

    @Override
    public void updateHttpFail(String str) {
        onlinePayCheck.jsObject.mWebView.dismissOnUI();
    }

    @Override
    public void updateResponseError(String str, RequestInfo requestInfo, String str2) {
        onlinePayCheck.jsObject.mWebView.dismissOnUI();
        // A response error also shows its message as a toast, while an HTTP failure shows nothing.
        ToastUtil.show(str2);
    }

    @Override
    public void updateSuccess(String str, RequestInfo requestInfo, Object obj) {
        onlinePayCheck.jsObject.mWebView.dismissOnUI();
        QryG3OpenThirdPayResp qryG3OpenThirdPayResp = (QryG3OpenThirdPayResp) obj;
        if (qryG3OpenThirdPayResp != null) {
            // The open case needs both res_code "0000" and isOpen "1"; the flag then becomes "0"
            // and the menu proceeds.
            if ("0000".equals(qryG3OpenThirdPayResp.getRes_code()) && "1".equals(qryG3OpenThirdPayResp.getIsOpen())) {
                CRMSession.setShowOnLinePay("0");
                // The pair's second element is passed before its first.
                onlinePayCheck.jsObject.checkXieZhuan(onlinePayCheck.menuId, onlinePayCheck.menuName, HBSession.getRegionOperatorIdPair().second, HBSession.getRegionOperatorIdPair().first, HBSession.getIsZwPerson(), onlinePayCheck.param1, onlinePayCheck.param2);
            } else if (HBSession.getIsZwPerson().equals("1")) {
                CRMSession.setShowOnLinePay("1");
                ToastUtil.show(onlinePayCheck.jsObject.context.getResources().getString(R.string.can_not_complete_business));
            } else {
                CRMSession.setShowOnLinePay("1");
                onlinePayCheck.jsObject.checkXieZhuan(onlinePayCheck.menuId, onlinePayCheck.menuName, HBSession.getRegionOperatorIdPair().second, HBSession.getRegionOperatorIdPair().first, HBSession.getIsZwPerson(), onlinePayCheck.param1, onlinePayCheck.param2);
            }
        } else {
            // A null body falls back to the response description from the request info.
            ToastUtil.show(requestInfo.getRspdesc());
        }
    }
}
