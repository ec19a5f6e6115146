/*
 * Supports gesture-password login with three separate helpers: a certificate check through
 * CertHelperUtils, a network query for account base info that reports to an optional listener, and
 * a lookup that maps the session account to its account name. The query shows a progress dialog,
 * and each response callback dismisses it before notifying. A successful response is cached in
 * PrefsUtil under both the account name and the preferred mobile, which is the cache
 * getLoginAccount reads.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.content.Context;

import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.GetMAccBaseInfoReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;

/**
 * 手势信息开启 校验
 *
 */

public class GestureEnableCheck implements ResponseListener {
    private AccountInfoListener listener;
    /**
     * Shown only by queryAccountInfo and dismissed by each of the three response callbacks.
     */
    public final DataLoadingProgressDialog progressDialog;

    /**
     * 检测证书是否存在
     *
     * @param context 上下文
     * @param account 账号
     * @return true：证书存在 false：证书不存在
     */
    public static boolean isCertExist(Context context, String account) {
        // Only code 3 counts as missing, so an expired (0), not yet valid (2) or unrecognised
        // certificate still returns true.
        int verifyCode = CertHelperUtils.verifyCert(context, account);
        Logger.info("isCertExist", String.format("证书校验【%s】【%s】【%s】", context.getClass().getSimpleName(), account, certStatusText(verifyCode)));
        // 3：证书不存在
        return verifyCode != 3;
    }


    public GestureEnableCheck(Context context) {
        progressDialog = new DataLoadingProgressDialog(context);
    }

    /**
     * Call setListener first; without a listener the response is still cached, but nobody is
     * notified.
     */
    public void queryAccountInfo(String mobileNo) {
        progressDialog.show();
        GetMAccBaseInfoReq getMAccBaseInfoReq = new GetMAccBaseInfoReq();
        getMAccBaseInfoReq.master = mobileNo;
        RequestManager.getInstance().createRequest(this, StringUtils.getSerialNumber(), getMAccBaseInfoReq, GetMAccBaseInfoResp.class);
    }

    /**
     * 获取当前登录的账号（手机号时取缓存的账号信息中的账号）
     *
     * @return 账号
     */
    public String getLoginAccount() {
        String account = HBSession.getAccounts4A();
        // A mobile number is swapped for the mAcc of the cached info stored under it; any other
        // value, including an empty one or a mobile with no cache entry, is returned unchanged.
        if (StringUtils.isNotEmpty(account) && StringUtils.isMobileNO(account)) {
            GetMAccBaseInfoResp accountInfo = JsonUtil.fromJson(PrefsUtil.getInstance().getString(account), GetMAccBaseInfoResp.class);
            if (accountInfo != null) {
                account = accountInfo.mAcc;
            }
        }
        return account;
    }

    public void setListener(AccountInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateHttpFail(String reqTag) {
        progressDialog.dismiss();
        if (listener != null) {
            listener.onAccountInfo(null);
        }
    }

    @Override
    public void updateResponseError(String s, RequestInfo requestInfo, String s1) {
        progressDialog.dismiss();
        if (listener != null) {
            listener.onAccountInfo(null);
        }
    }

    @Override
    public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
        progressDialog.dismiss();
        GetMAccBaseInfoResp resp = (GetMAccBaseInfoResp) o;
        if (resp != null) {
            PrefsUtil.getInstance().putString(resp.mAcc, JsonUtil.toJson(resp));
            PrefsUtil.getInstance().putString(resp.preferredMobile, JsonUtil.toJson(resp));
            if (listener != null) {
                listener.onAccountInfo(resp);
            }
        } else {
            if (listener != null) {
                listener.onAccountInfo(null);
            }
        }
    }

    private static String certStatusText(int status) {
        String verifyCodeText = "未知";
        // The labels are used only for logging; any code outside 0 to 3 keeps the default "未知".
        switch (status) {
            case 3:
                verifyCodeText = "不存在";
                break;
            case 2:
                verifyCodeText = "未生效";
                break;
            case 1:
                verifyCodeText = "有效";
                break;
            case 0:
                verifyCodeText = "过期";
                break;
        }
        return verifyCodeText;
    }

    public interface AccountInfoListener {
        void onAccountInfo(GetMAccBaseInfoResp info);
    }
}
