/*
 * Base for request helpers: it shows a loading dialog while a request runs and dismisses it in
 * every response callback, adding a toast for HTTP failures. Subclasses call showDataLoading or
 * showProgress before sending. If they override the callbacks, they must call super or the dialog
 * stays up.
 */
package com.huawei.hebplatform.common.helper;

import android.app.Activity;
import android.content.Context;

import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatformmix.R;

public class BaseHelper implements ResponseListener {

    protected Context context;

    private DataLoadingProgressDialog progressDialog;

    public BaseHelper(Context context) {
        super();
        this.context = context;
        progressDialog = new DataLoadingProgressDialog(context);
    }

    public void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示“数据加载中...”
     */
    public void showDataLoading() {
        showLoadingWithMessage(context.getString(R.string.data_loading));
    }

    public void showLoadingWithMessage(String message) {
        showProgress(message, true);
    }

    /**
     * A finishing Activity gets no dialog. Otherwise the message is always updated, and the dialog
     * is shown only if it is not already visible, so repeated calls reuse one dialog.
     */
    public void showProgress(String msg, boolean cancel) {
        if (this.context instanceof Activity
                && ((Activity) this.context).isFinishing()) {
            return;
        }
        if (null == progressDialog) {
            progressDialog = new DataLoadingProgressDialog(context, msg, cancel);
        }
        progressDialog.setBackCancelable(cancel);
        if (!progressDialog.isShowing()) {
            progressDialog.setLoadingMessage(msg);
            progressDialog.show();
        } else {
            progressDialog.setLoadingMessage(msg);
        }
    }

    /**
     * Any HTTP failure reaching this listener shows the toast, whichever request it belonged to.
     */
    @Override
    public void updateHttpFail(String error) {
        dismissProgress();
        ToastUtil.show(context.getString(R.string.http_error));
    }

    @Override
    public void updateResponseError(String serial, RequestInfo request, String errorMsg) {
        dismissProgress();
    }

    @Override
    public void updateSuccess(String serial, RequestInfo request, Object t) {
        dismissProgress();
    }

}
