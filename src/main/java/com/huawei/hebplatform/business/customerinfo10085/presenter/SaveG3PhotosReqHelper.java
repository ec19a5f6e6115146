/*
 * Saves photo data by sending a caller-supplied SaveG3PhotosReq whose customer name must be
 * encrypted first. save() encrypts the request's name once through DesEncryptReqHelper, caches the
 * result in custName and then sends the request; later calls reuse the cached value. The outcome
 * is reported through an EncryptResultListener, with success true only when the server answers
 * "0000".
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.reqtask.DesEncryptReqHelper;
import com.huawei.hebplatform.business.reqtask.EncryptResultListener;
import com.huawei.hebplatform.common.meta.req.SaveG3PhotosReq;
import com.huawei.hebplatform.common.meta.resp.SaveG3PhotosResp;

import app.util.StringUtils;

public class SaveG3PhotosReqHelper implements ResponseListener {

    private EncryptResultListener listener;
    private Context context;
    private String reqId;
    /**
     * Encrypted customer name; while it is empty, save() runs the encryption step first.
     */
    private String custName;

    /**
     * Must be set through setReq before save(), because both paths read or write its fields.
     */
    private SaveG3PhotosReq req;

    public SaveG3PhotosReqHelper(Context context){
        this.context = context;
    }

    private void sendPhotosReq() {
        // Replaces the request's name with the encrypted value just before sending.
        req.custName = custName;
        RequestParamsOpen params = new RequestParamsOpen(req);
        this.reqId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, reqId, params,
                SaveG3PhotosResp.class);
    }

    private void notifyResult(boolean success, String msg) {
        if (listener != null) {
            listener.onResult(success, msg);
        } else {
            // Without a listener the result is lost and only a toast is shown.
            ToastUtil.show("listener 为空");
        }
    }

    /**
     * 开启流程
     */
    public void save() {
        if (StringUtils.isEmpty(custName)) {
            DesEncryptReqHelper encryptReqHelper = new DesEncryptReqHelper(context);
            encryptReqHelper.setSrcValue(req.custName);
            encryptReqHelper.setListener(new EncryptResultListener() {
                @Override
                public void onResult(boolean success, String msg) {
                    if (success) {
                        // Cached so that a second save() skips encryption and sends at once.
                        custName = msg;
                        sendPhotosReq();
                    } else {
                        notifyResult(false, "证件信息加密失败");
                    }
                }
            });
            encryptReqHelper.requestEncryptKey();
        } else {
            sendPhotosReq();
        }
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setListener(EncryptResultListener listener){
        this.listener = listener;
    }

    public void setReq(SaveG3PhotosReq req) {
        this.req = req;
    }

    @Override
    public void updateHttpFail(String id) {
        notifyResult(false, "");
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
        notifyResult(false, msg);
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
        // Only the response to the latest send is handled; a null body counts as failure, and the
        // message is empty on every path through here.
        if (id.equals(reqId)) {
            SaveG3PhotosResp resp = (SaveG3PhotosResp) pojo;
            if (resp == null) {
                notifyResult(false, "");
                return;
            }

            notifyResult("0000".equals(resp.res_code), "");
        }
    }
}
