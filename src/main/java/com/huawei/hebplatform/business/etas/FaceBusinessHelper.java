package com.huawei.hebplatform.business.etas;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.network.http.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.etas.callback.ErrorCallback;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.req.FaceBusinessReq;
import com.huawei.hebplatform.common.meta.resp.FaceBusinessMessageResp;
import com.huawei.hebplatform.common.meta.resp.FaceBusinessResp;

/**
 * 人脸识别下发，请求到服务端处理
 */
public class FaceBusinessHelper extends BaseHelper {

    private ErrorCallback callback;

    /**
     * The callback receives the inner message text of a successful response; error responses and
     * empty messages are shown as toasts instead.
     */
    public FaceBusinessHelper(Context context, ErrorCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Each message is sent with a new serial number and shows the loading indicator; the reply
     * arrives later in updateSuccess or updateResponseError.
     */
    public void sendMessage(String message) {
        FaceBusinessReq req = new FaceBusinessReq();
        req.setMessage(message);
        String serialNumber = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, serialNumber, req, FaceBusinessResp.class);
        showDataLoading();
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo requestInfo, String errorInfo) {
        super.updateResponseError(serialNumber, requestInfo, errorInfo);
        Logger.info(this, "FaceBusinessResp updateResponseError");
        ToastUtil.showError(errorInfo);
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo requestInfo, Object data) {
        super.updateSuccess(serialNumber, requestInfo, data);
        // The response's message field is itself JSON and is parsed a second time into
        // FaceBusinessMessageResp. A non-empty inner message goes to callback.onError. Otherwise
        // the raw response string is shown as an error toast.
        if (data instanceof FaceBusinessResp) {
            FaceBusinessMessageResp messageResp = JsonUtil.fromJson(((FaceBusinessResp) data).getMessage(),
                    FaceBusinessMessageResp.class);
            String message = messageResp.getMessage();
            if (StringUtils.isNotEmpty(message)) {
                callback.onError(message);
            } else {
                Logger.info(this, "FaceBusinessResp message is null");
                ToastUtil.showError(requestInfo.getRespString());
            }
        }
    }
}
