/*
 * Sends a certificate pick request through RequestManager, with this object as the response
 * listener, and reports the outcome to a CertPickCallback. The progress dialog is shown when a
 * request starts and hidden on every response. A request queued with setPendingReq is sent only
 * after the first response comes back with res_code "1". Only then does the callback get
 * onSucceed(true).
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.content.Context;

import app.util.StringUtils;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.PTNationallyCertPickReq;
import com.huawei.hebplatform.common.meta.resp.PTNationallyCertPickResp;

/**
 * 证书信息拾取请求
 */
public class CertPickRequester implements ResponseListener {
	private boolean showDialog;
	private DataLoadingProgressDialog progressDialog;
	private CertPickCallback callback;
	/**
	 * Held until a response has res_code "1". It is cleared before it is sent, so it goes out at
	 * most once.
	 */
	private PTNationallyCertPickReq pendingReq;

	/**
	 * The progress dialog is created here and shown per request when showDialog is set.
	 */
	public CertPickRequester(Context context, boolean showDialog, CertPickCallback callback) {
		this.showDialog = showDialog;
		this.progressDialog = new DataLoadingProgressDialog(context);
		this.callback = callback;
	}

	private void hideProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	private void notifyError(String msg) {
		if (callback != null) {
			callback.onError(msg);
		}
	}
	private void notifyFailed(String msg) {
		if (callback != null) {
			callback.onFailed(msg);
		}
	}

	/**
	 * 发起证书拾取请求
	 * @param req
	 */
	public void requestCertPick(PTNationallyCertPickReq req) {
		// A null request does nothing: no dialog, no network call and no callback.
		if (req != null) {
			if (showDialog) {
				progressDialog.show();
			}
           RequestParamsOpen params = new RequestParamsOpen(req);
			RequestManager.getInstance().createRequest(this,
					StringUtils.generateRequestId(), params, PTNationallyCertPickResp.class);
		}
	}

	/**
	 * 首个请求成功后再发送的请求
	 */
	public void setPendingReq(PTNationallyCertPickReq req) {
		this.pendingReq = req;

	}

	@Override
	public void updateHttpFail(String serialNo) {
		hideProgress();
		notifyError("网络连接失败");
	}

	@Override
	public void updateResponseError(String functionCode, RequestInfo errorInfo, String error) {
		hideProgress();
		notifyError(error);
		ErrorReporter.report(errorInfo.getRspcode(), errorInfo.getRspdesc());
	}

	@Override
	public void updateSuccess(String functionCode, RequestInfo successInfo, Object response) {
		hideProgress();
		PTNationallyCertPickResp pickResp = (PTNationallyCertPickResp) response;
		if (pickResp != null) {
			// Only res_code "1" counts as success. Any other value, null included, goes to
			// onFailed with res_desc.
			if ("1".equals(pickResp.res_code)) {
				if (this.pendingReq != null) {
					RequestParamsOpen params = new RequestParamsOpen(pendingReq);
					// Cleared first, so the second successful response reaches onSucceed instead
					// of resending. The dialog is not shown again for this chained request.
					pendingReq = null;
					RequestManager.getInstance().createRequest(this,
							StringUtils.generateRequestId(), params, PTNationallyCertPickResp.class);
				} else {
					if (this.callback != null) {
						this.callback.onSucceed(true);
					}
				}
			} else {
				notifyFailed(pickResp.res_desc);
			}
		} else if (successInfo != null) {
			notifyError(successInfo.getRspdesc());
		}
	}

	public interface CertPickCallback {
		void onSucceed(boolean success);
		void onError(String error);
		void onFailed(String failmsg);
	}
}
