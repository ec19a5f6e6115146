package com.huawei.hebplatform.business.gesturepwd;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.meta.req.GetMAccBaseInfoReq;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;

/**
 * 查询账号信息：有缓存就用缓存的，没有才查询
 */

public class AccountInfoLoader implements ResponseListener {
    private AccountQueryListener listener;
    private DataLoadingProgressDialog progressDialog;
    private boolean showProgress;

    public AccountInfoLoader(Context context, boolean showProgress) {
        this.showProgress = showProgress;
        this.progressDialog = new DataLoadingProgressDialog(context);
    }

    /**
     * The dialog is only shown when showProgress is true, so dismiss is guarded by isShowing.
     */
    private void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Without a listener, the result is only logged and dropped.
     */
    private void notifyListener(GetMAccBaseInfoResp resp, String account) {
        if (listener == null) {
            Logger.warn(this, "listener为空");
        } else {
            listener.onAccountInfo(resp);
            // onAccount receives the response serialised as JSON, not a bare account name. On
            // failure it receives an empty string.
            listener.onAccount(account);
        }
    }


    public void requestAccountInfo(String mobileOrName) {
        if (showProgress) {
            progressDialog.show();
        }
        GetMAccBaseInfoReq getMAccBaseInfoReq = new GetMAccBaseInfoReq();
        getMAccBaseInfoReq.master = mobileOrName;
        RequestManager.getInstance().createRequest(this, StringUtils.getSerialNumber(), getMAccBaseInfoReq, GetMAccBaseInfoResp.class);
    }

    /**
     * 查询账号信息，有缓存时直接返回缓存，否则发送请求查询
     *
     * @param mobileOrName 手机号或者账号
     * @param l            查询结果回调
     */
    public void queryAccountInfo(String mobileOrName, AccountQueryListener l) {
        // Each call replaces the listener, so any pending reply goes to the latest caller.
        this.listener = l;
        String s = PrefsUtil.getInstance().getString(mobileOrName);
        if (StringUtils.isNotEmpty(s)) {
            // On a cache hit, the listener is called synchronously with no request and no dialog.
            notifyListener(JsonUtil.fromJson(s, GetMAccBaseInfoResp.class), s);
        } else {
            requestAccountInfo(mobileOrName);
        }
    }

    @Override
    public void updateHttpFail(String reqTag) {
        hideProgress();
        // On failure, onAccountInfo receives null and onAccount receives "".
        notifyListener(null, "");
    }

    @Override
    public void updateResponseError(String s, RequestInfo requestInfo, String s1) {
        hideProgress();
        notifyListener(null, "");
    }

    @Override
    public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
        hideProgress();
        GetMAccBaseInfoResp resp = (GetMAccBaseInfoResp) o;
        if (resp != null) {
            // The reply is cached under both mAcc and preferredMobile, so a later queryAccountInfo
            // by either key hits the cache.
            PrefsUtil.getInstance().putString(resp.mAcc, JsonUtil.toJson(resp));
            PrefsUtil.getInstance().putString(resp.preferredMobile, JsonUtil.toJson(resp));
            notifyListener(resp, JsonUtil.toJson(resp));
        } else {
            // Only a null success reply shows a toast. Network and response errors notify the
            // listener silently.
            ToastUtil.show("查询帐号信息失败");
            notifyListener(null, "");
        }
    }

    public interface AccountQueryListener {
        void onAccountInfo(GetMAccBaseInfoResp info);

        void onAccount(String accountInfo);
    }
}
