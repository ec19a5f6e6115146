/*
 * Sends an account-region query for one operator through RequestManager, with this object as the
 * response listener, and optionally shows a loading dialog meanwhile. Every outcome ends as
 * onRegionInfo(true, resp) or onRegionInfo(false, null) on the registered listener. Each
 * queryRegion call stores a fresh request id. A callback carrying an older id only hides the
 * dialog and is not reported.
 */
package com.huawei.testarcgis;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.QryAccountRegionReq;
import com.huawei.hebplatform.common.meta.resp.QryAccountRegionResp;

import app.util.StringUtils;

public class QryAccountRegionRequester implements ResponseListener {
    private final DataLoadingProgressDialog progressDialog;// 加载动画
    private boolean showProgress;
    private OnRegionInfoListener regionInfoListener;
    private String requestId;

    /**
     * The loading dialog is always created, but it is shown only when showProgress is true.
     */
    public QryAccountRegionRequester(Context context, boolean showProgress) {
        this.showProgress = showProgress;
        progressDialog = new DataLoadingProgressDialog(context);
    }

    /**
     * The isShowing check lets every callback call this, including when the dialog was never
     * shown.
     */
    private void dismissProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The given ID goes into OPERID. Starting a new query makes any earlier one unreportable,
     * because requestId is overwritten.
     */
    public void queryRegion(String ID) {

        if (showProgress) {
            progressDialog.show();
        }

        QryAccountRegionReq regionReq = new QryAccountRegionReq();
        regionReq.OPERID = ID;
        requestId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, requestId, regionReq, QryAccountRegionResp.class);
    }

    public void setOnRegionInfoListener(OnRegionInfoListener regionInfoListener) {
        this.regionInfoListener = regionInfoListener;
    }

    /**
     * @descrption HTTP请求失败
     */
    @Override
    public void updateHttpFail(String requestId) {
        // Network failure hides the dialog and reports a failure for the latest query.
        dismissProgress();
        // If no listener was set, this call throws.
        if (requestId.equals(this.requestId)) {
            regionInfoListener.onRegionInfo(false, null);
        }
    }

    /**
     * @descrption 返回结果解析错误
     */
    @Override
    public void updateResponseError(String requestId, RequestInfo requestInfo, String errInfo) {
        dismissProgress();
        Logger.error(this, "QryAccountRegionResp updateResponseError " + errInfo);
        // As in updateSuccess, only the latest query is reported; the listener must be set before queryRegion.
        if (requestId.equals(this.requestId)) {
            regionInfoListener.onRegionInfo(false, null);
        }

    }

    /**
     * @descrption 返回结果解析成功
     */
    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object object) {
        dismissProgress();
        // Only the response to the latest query is handled; a stale response still hides the
        // dialog above.
        if (requestId.equals(this.requestId)) {
            //处理返回结果
            QryAccountRegionResp regionResp = (QryAccountRegionResp) object;
            // A null body is reported like a failure, so onRegionInfo gets a non-null resp only
            // when normal is true.
            if (null == regionResp) {
                Logger.error(this, "QryAccountRegionResp 为null ");
                regionInfoListener.onRegionInfo(false, null);
                return;
            }
            regionInfoListener.onRegionInfo(true, regionResp);

        }
    }

    /**
     * normal is true only on a successful, non-null response; resp is null whenever normal is
     * false.
     */
    public interface OnRegionInfoListener {
        void onRegionInfo(boolean normal, QryAccountRegionResp resp);
    }

}
