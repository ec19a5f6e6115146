/*
 * Runs after the upgrade check and ignores its outcome and data; it starts the new-version ZST
 * query, whose ZstCheckCallback later runs the stored runnable. The GroupCheckCallback argument
 * isn't kept.
 */
package com.huawei.hebplatform.common.utils;

import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.client.common.base.FinishCallback;

class NewVersionCheckCallback implements FinishCallback<UpgradeChecker.UpgradeInfo> {
    final Runnable runnable;

    NewVersionCheckCallback(GroupCheckCallback groupCheckCallback, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFinish(boolean success, String data, UpgradeChecker.UpgradeInfo upgradeResp) {
        LoginFlowUtil.qryNewVersionZSTAndDoTask(new ZstCheckCallback(this));
    }
}
