/*
 * Fetches one server parameter value for the session's region and org and hands the result to a
 * listener. The constructor sends the request at once, which is why the listener and id are stored
 * first. One of the three response callbacks then reports the outcome, and every failure reports a
 * closed flag with an empty value.
 */
package com.huawei.hebplatform.business.main.helper;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.StringUtils;

public class ParamValueLoader implements ResponseListener {

    private String paramId;
    private OnParamValueListener listener;

    public ParamValueLoader(String paramId, OnParamValueListener listener) {
        this.listener = listener;
        this.paramId = paramId;
        // The request fires from the constructor and there is no separate start call, so each new
        // instance issues exactly one query.
        requestParamValue();
    }

    private void requestParamValue() {
        QryParamValueReq req = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid(paramId);
        tagset.setOrgid(StringUtils.defaultIfEmpty(CRMSession.getOrgid(), "HB"));
        req.setTagset(tagset);

        RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), req, QryParamValueResp.class);
    }

    @Override
    public void updateHttpFail(String requestid) {
        listener.onParamValue(false, "");
    }

    @Override
    public void updateResponseError(String requestid, RequestInfo requestInfo, String msg) {
        listener.onParamValue(false, "");
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object response) {
        QryParamValueResp resp = (QryParamValueResp) response;

        //ishave=1时才有意义
        String ishave = resp.getTagset().getIshave();
        String paramvalue = resp.getTagset().getParamvalue();

        // The flag is true only when ishave equals "1". The value is passed on even when the flag
        // is false, so listeners should read it only when the flag is set.
        listener.onParamValue("1".equals(ishave), paramvalue);
    }

    /**
     * Receives the result; on any failure isOpen is false and the value is empty.
     */
    public interface OnParamValueListener {
        void onParamValue(boolean isOpen, String paramValue);
    }
}
