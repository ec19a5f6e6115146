/*
 * Listens for the operator-list query made after a slave account is picked. A cancel, a
 * no-operator result or a non-null selection each apply the picked account through
 * SlaveAccountSelectCallback.
 */
package com.huawei.hebplatform.business.main;

import app.log.Logger;
import com.huawei.hebplatform.business.main.helper.QryOperatorListByIdHelper.OperatorSelectionListener;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;

class OperatorListCallback implements OperatorSelectionListener {
    OperatorListCallback(SlaveAccountSelectCallback slaveAccountSelectCallback, String str, String str2) {
        slaveAccountSelect = slaveAccountSelectCallback;
        resId = str;
        slaveAcc = str2;
        resultSent = false;
    }

    final SlaveAccountSelectCallback slaveAccountSelect;
    final String resId;
    final String slaveAcc;
    /**
     * Set once the account has been applied, so repeated callbacks do nothing.
     */
    private boolean resultSent;

    /**
     * Because this method is synchronized, applySlaveAccount runs at most once per instance, even
     * if several listener methods fire.
     */
    private synchronized void finishOnce(String str, String str2) {
        if (!resultSent) {
            resultSent = true;
            slaveAccountSelect.applySlaveAccount(str, str2);
        }
    }

    @Override
    public void onCancelled() {
        finishOnce(resId, slaveAcc);
    }

    @Override
    public void onOperatorSelected(QryOperatorListByIdResp.Result result) {
        // A null selection applies nothing and leaves resultSent false, so a later cancel or
        // no-operator callback can still apply the account.
        if (result != null) {
            Logger.logFrom(this, "onResult: 切换后 : " + result.toString());
            finishOnce(resId, slaveAcc);
        }
    }

    @Override
    public void onNoOperator() {
        finishOnce(resId, slaveAcc);
    }
}
