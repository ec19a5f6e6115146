/*
 * Reacts to a staff account picked in StaffDialog. It queries that account's operator list and,
 * through OperatorListCallback, switches the session to the picked slave account. The switch
 * stores the account and resource id, clears cached operator data, tickets, web cache and cookies,
 * and logs the CRM user out. It then posts a first-page reload event, reports the new last slave
 * account and shows a notice toast.
 */
package com.huawei.hebplatform.business.main;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.base.web.WebClearUtils;
import com.huawei.hebplatform.business.main.helper.QryOperatorListByIdHelper;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.UpdatelastslaveaccountReqHelper;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.StaffDialog;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

class SlaveAccountSelectCallback implements StaffDialog.OnStaffSelectedListener {
    SlaveAccountSelectCallback(JsObject jsObject2) {
        jsObject = jsObject2;
    }

    final JsObject jsObject;

    /**
     * The method is synchronized so that two switches cannot interleave their session writes.
     */
    synchronized void applySlaveAccount(String str, String str2) {
        HBSession.setSlaveAccount(str2);
        HBSession.setResid(str);
        PrefsUtil.getInstance().putString("H5DATAoperatorInfo", "");
        HBSession.clearTickets();
        WebClearUtils.clearCache();
        WebClearUtils.clearCookies(jsObject.context);
        CRMSession.userLoginOut();
        // The reload event is posted only after the session and web state are cleared.
        EventBus.getDefault().post(new ReloadFirstPageEventNew(2));
        new UpdatelastslaveaccountReqHelper().doUpdatelastslaveaccountReq(str, str2);
        ToastUtil.show(jsObject.context.getString(R.string.account_change_tips));
    }

    @Override
    public void onAccountSelected(UserLoginResp.Slave workAccount) {
        Logger.log("onselected:", workAccount.toString());
        String str = workAccount.slaveAcc;
        String str2 = workAccount.resId;
        // The helper takes slaveAcc and then resId, while OperatorListCallback takes resId and
        // then slaveAcc.
        new QryOperatorListByIdHelper(jsObject.context).queryOperatorList(str, str2, new OperatorListCallback(this, str2, str));
    }
}
