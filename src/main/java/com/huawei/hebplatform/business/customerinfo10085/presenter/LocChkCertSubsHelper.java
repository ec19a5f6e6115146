/*
 * Checks a customer's certificate against the subscriber service in three steps. It fetches an
 * encryption key, has DesEncryptReqHelper encrypt the customer name with that key, and then sends
 * the caller's request carrying the encrypted name. The request object given to startCheck is kept
 * in a field and changed in place between the steps. Any failure along the way, including a code
 * other than "0000" from either server call, goes to CertCheckListener.onError; only a "0000"
 * answer to the final call reaches onSuccess.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.reqtask.DesEncryptReqHelper;
import com.huawei.hebplatform.business.reqtask.EncryptResultListener;
import com.huawei.hebplatform.common.meta.req.LocChkCertSubsReq;
import com.huawei.hebplatform.common.meta.req.QryZYZXUseKeyReq;
import com.huawei.hebplatform.common.meta.resp.QryZYZXUseKeyResp;
import com.huawei.hebplatform.common.meta.resp.SubsAuthServiceResp;

import app.util.StringUtils;

public class LocChkCertSubsHelper implements ResponseListener{

    /**
     * The caller's request; its custName is replaced by the encrypted name before it is sent.
     */
    private LocChkCertSubsReq req;

    private Context context;
    private String keyReqId;
    private String subsAuthReqId;

    /**
     * Called without a null check in every callback, so setListener must come before startCheck.
     */
    private CertCheckListener listener;

    public LocChkCertSubsHelper(Context context) {
        this.context = context;
    }


    /**
     * 获取密钥
     */

    public void startCheck(LocChkCertSubsReq request) {
        this.req = request;

        // This local req is the key query and shadows the field, which still holds the caller's
        // request.
        QryZYZXUseKeyReq req = new QryZYZXUseKeyReq();
        req.CHANNELID = "bsacG3CRM";
        req.KEYTYPE = "WSK";
        RequestParamsOpen params = new RequestParamsOpen(req);
        keyReqId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, keyReqId, params, QryZYZXUseKeyResp.class);
    }

    private void requestSubsAuth() {
        RequestParamsOpen params = new RequestParamsOpen(req);
        subsAuthReqId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, subsAuthReqId, params, SubsAuthServiceResp.class);
    }

    public void setListener(CertCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateHttpFail(String id) {
        listener.onError("网络连接失败！");
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
        listener.onError(msg);
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
        // Responses are told apart by the two stored request ids; any other id is ignored.
        if (id.equals(keyReqId)) {

            QryZYZXUseKeyResp zyzxUseKeyResp = (QryZYZXUseKeyResp) pojo;
            if ("0000".equals(zyzxUseKeyResp.res_code)) {
                String keyValue = zyzxUseKeyResp.getResult().KEYVALUE;
                DesEncryptReqHelper encryptReqHelper = new DesEncryptReqHelper(context);
                encryptReqHelper.setListener(new EncryptResultListener() {
                    @Override
                    public void onResult(boolean success, String encryptCust) {
                        if (success) {
                            // Overwrites the plain name on the stored request, so the subscriber
                            // check sends only the encrypted value.
                            req.custName = encryptCust;
                            requestSubsAuth();
                        } else {
                            listener.onError("客户信息加密失败，请重试！");
                        }
                    }
                });
                encryptReqHelper.setEncryptKey(keyValue);
                encryptReqHelper.setSrcValue(req.custName);
                encryptReqHelper.encrypt();
            } else {
                listener.onError("获取密钥失败，请重试！");
            }
        } else if (id.equals(subsAuthReqId)) {
            SubsAuthServiceResp subsAuthServiceResp = (SubsAuthServiceResp) pojo;
            if ("0000".equals(subsAuthServiceResp.res_code)) {
                listener.onSuccess();
            } else {
                // Falls back to a fixed message when the server's description is empty.
                listener.onError(StringUtils.defaultIfEmpty(subsAuthServiceResp.res_desc, "客户证件检查失败"));
            }
        }
    }


    public interface CertCheckListener {
        void onError(String msg);

        void onSuccess();
    }
}
