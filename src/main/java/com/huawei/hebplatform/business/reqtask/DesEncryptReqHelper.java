/*
 * Gets the server to encrypt srcValue and reports the ciphertext to an EncryptResultListener. If
 * no key is held, encrypt first sends a key query. That reply stores the key and calls encrypt
 * again, which sends the encryption request. The two request serials decide which branch of
 * updateSuccess handles a reply, and encryptKey, once set, is reused by later encrypt calls.
 * Callers set the listener and srcValue, optionally the key, then call encrypt.
 */
package com.huawei.hebplatform.business.reqtask;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;

import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.DesEncryptReq;
import com.huawei.hebplatform.common.meta.req.QryZYZXUseKeyReq;
import com.huawei.hebplatform.common.meta.resp.DesEncryptResp;
import com.huawei.hebplatform.common.meta.resp.QryZYZXUseKeyResp;

import app.util.StringUtils;

/**
 * 调用服务获取加密密文
 */

public class DesEncryptReqHelper implements ResponseListener {

    private EncryptResultListener listener;
    private String encryptKey;
    private String srcValue;
    private String encryptSerial;//加密请求的serial
    private String keyReqSerial;//获取加密Key请求的serial
    private Context context;

    public DesEncryptReqHelper(Context context) {
        this.context = context;
    }

    public void setListener(EncryptResultListener listener) {
        this.listener = listener;
    }

    public void setEncryptKey(String encryptKey) {
        // Logs only whether the key is empty, never its value.
        Logger.log(this, "setEncryptKey: " + (StringUtils.isEmpty(encryptKey) ? "empty" : "***"));
        this.encryptKey = encryptKey;
    }

    public void setSrcValue(String srcValue) {
        this.srcValue = srcValue;
    }

    /**
     * With no listener set, the result is dropped.
     */
    private void notifyResult(boolean ok, String encrypted) {
        if (listener != null)
            listener.onResult(ok, encrypted);
    }

    /**
     * 请求加密Key
     */
    public void requestEncryptKey() {
        QryZYZXUseKeyReq req = new QryZYZXUseKeyReq();
        req.CHANNELID = "bsacG3CRM";
        req.KEYTYPE = "WSK";
        RequestParamsOpen open = new RequestParamsOpen(req);
        keyReqSerial = StringUtils.generateRequestId();


        RequestManager.getInstance().createRequest(this, keyReqSerial, open, QryZYZXUseKeyResp.class);
    }

    /**
     * 调用服务加密原始字符串，结果通过回调返回；缺少加密key时先请求key
     */
    public void encrypt() {
        Logger.log(this, "encrypt: srcValue " + (StringUtils.isEmpty(srcValue) ? "empty" : "***"));
        Logger.log(this, "encrypt: encryptKey : " + (StringUtils.isEmpty(encryptKey) ? "empty" : "***"));

        // No result is reported here; it comes later through updateSuccess, after the key reply
        // re-enters encrypt.
        if (StringUtils.isEmpty(encryptKey)) {//需先发起请求获取加密key
            requestEncryptKey();
            return;
        }

        // Checked after the key, so an empty srcValue with no key still fetches a key first and
        // then reports false.
        if (StringUtils.isEmpty(srcValue)) {
            notifyResult(false, "");
            return;
        }
        DesEncryptReq req = new DesEncryptReq();
        req.KEY = encryptKey;
        req.ENCRYPT_DATA = srcValue;
        RequestParamsOpen open = new RequestParamsOpen(req);
        encryptSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, encryptSerial, open, DesEncryptResp.class);
    }


    @Override
    public void updateHttpFail(String serialNumber) {
        Logger.log(this, "updateHttpFail:  : " + serialNumber);
        // Failure of either request reports false with an empty string.
        notifyResult(false, "");
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo info, String error) {
        // The server's error text is also shown to the user before false is reported.
        ToastUtil.show(error);
        notifyResult(false, "");
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo info, Object object) {
        if (serialNumber.equals(encryptSerial)) { //加密请求成功回应

            DesEncryptResp resp = (DesEncryptResp) object;
            if (resp == null) {
                notifyResult(false, "");
                return;
            }
            // Only a non-empty ciphertext counts as success; an empty one reports false.
            if (StringUtils.isNotEmpty(resp.getENCRYPT_DATA())) {
                notifyResult(true, resp.getENCRYPT_DATA());
            }else
                notifyResult(false, "");

        }else if (serialNumber.equals(keyReqSerial)) {//加密key请求回应
            QryZYZXUseKeyResp resp = (QryZYZXUseKeyResp) object;
            // The key is accepted only when res_code is "0000" and a result object exists;
            // otherwise false is reported and no encryption is tried.
            if (resp != null && "0000".equals(resp.res_code) && resp.getResult() != null) {
                encryptKey = resp.getResult().KEYVALUE;
                encrypt();//继续启动加密流程
            }else
                notifyResult(false, "");
        }
    }

    @Override
    public String toString() {
        return "DesEncryptReqHelper{" +
                "context=" + context +
                ", serialNumberDesEncryptReq='" + encryptSerial + '\'' +
                ", listener=" + listener +
                ", encryptKey='" + encryptKey + '\'' +
                ", srcValue='" + srcValue + '\'' +
                ", serailQryZYZXUseKeyReq='" + keyReqSerial + '\'' +
                '}';
    }
}
