/*
 * Decides where the login screen goes once account info arrives: if the account has a certificate
 * on the device, it opens the gesture login screen for that account; otherwise it shows the
 * account-not-found toast.
 */
package com.huawei.hebplatform.business.login;

import android.content.Intent;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.gesturepwd.GestureLoginActivity;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatformmix.R;

class AccountCheckCallback implements GestureEnableCheck.AccountInfoListener {
    /**
     * The login screen that supplies the strings and the context for the certificate check, starts
     * the next screen and is finished on success.
     */
    final LoginActivity activity;

    AccountCheckCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountInfo(GetMAccBaseInfoResp accInfo) {
        // A null response and a missing certificate end the same way, with the account-not-found
        // toast and no navigation.
        if (accInfo != null) {
            String tv_gLoginerYhm = accInfo.mAcc;
            if (!GestureEnableCheck.isCertExist(this.activity, tv_gLoginerYhm)) {
                ToastUtil.show(activity.getString(R.string.str_account_not_exist));
            } else {
                Intent intent = new Intent(activity, GestureLoginActivity.class);
                intent.putExtra("account", tv_gLoginerYhm);

                activity.startActivity(intent);
                // Finishing after startActivity takes the login screen off the back stack, so Back
                // from gesture login does not return to it.
                activity.finish();
            }
        } else {
            ToastUtil.show(activity.getString(R.string.str_account_not_exist));
        }
    }
}
