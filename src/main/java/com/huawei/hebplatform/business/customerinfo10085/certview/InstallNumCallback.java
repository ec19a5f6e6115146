/*
 * Receives the result of the install-count query started by SchoolPrivCheckCallback and fills the
 * layout again with the card data and image path held by that callback. Success passes the
 * response frequency, so fillCardInfo shows the tips panel; failure passes null, which hides it.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.meta.resp.LocQryInstallNumResp;

class InstallNumCallback implements RequestCallback<LocQryInstallNumResp> {

    final SchoolPrivCheckCallback schoolPrivCallback;

    InstallNumCallback(SchoolPrivCheckCallback schoolPrivCallback) {
        this.schoolPrivCallback = schoolPrivCallback;
    }

    @Override
    public void onFailure(RequestInfo requestInfo, String status, String statusDesc, LocQryInstallNumResp responseData) {
        schoolPrivCallback.layout.fillCardInfo(schoolPrivCallback.info, schoolPrivCallback.imagePath, null);
    }

    @Override
    public void onSuccess(RequestInfo requestInfo, LocQryInstallNumResp responseData) {
        schoolPrivCallback.layout.fillCardInfo(schoolPrivCallback.info, schoolPrivCallback.imagePath, responseData.getFrequency());
    }

}
