/*
 * Handles the result of a restricted group check by first running the app upgrade check and the
 * new-version query, then dismissing the progress dialog and opening the next screen. A failed
 * check always opens the restricted authentication activity. A passed check opens it only when the
 * result dialog must be shown, and otherwise starts the post-login flow.
 */
package com.huawei.hebplatform.common.utils;

import android.app.Activity;
import android.content.Context;

import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.hebplatform.business.main.helper.AppUpgradeManager;

final class GroupCheckCallback implements LoginRestrictedAuthenticationUtil.OnGroupCheckListener {
    final DataLoadingProgressDialog dialog;
    final Context context;

    GroupCheckCallback(DataLoadingProgressDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * The context is cast to Activity for the upgrade start, so it must be one. The runnable runs
     * only after NewVersionCheckCallback and then ZstCheckCallback have finished.
     */
    private void runAfterVersionCheck(Runnable runnable) {
        // 先检查升级并查询是否为新版ZST，再执行后续任务
        AppUpgradeManager.startUpgrade((Activity) context, new NewVersionCheckCallback(this, runnable));
    }

    @Override
    public void onCheckFailed(final LoginRestrictedAuthenticationUtil.GroupCheckData data) {
        runAfterVersionCheck(() -> {
            dialog.dismiss();
            LoginFlowUtil.startRestrictedAuthActivity(context, data);
        });
    }

    @Override
    public void onCheckPassed(final LoginRestrictedAuthenticationUtil.GroupCheckData data, final boolean needToShowRestrictedAuthResultDialog) {
        runAfterVersionCheck(() -> {
            dialog.dismiss();
            if (needToShowRestrictedAuthResultDialog) {
                LoginFlowUtil.startRestrictedAuthActivity(context, data);
            } else {
                LoginFlowUtil.startPostLoginFlow(context);
            }
        });
    }
}
