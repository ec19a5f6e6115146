/*
 * Asks the server whether the current session operator holds rightId. It reports the answer to a
 * RightCheckCallback and stores it in SessionPrefs under the rightId key. setOnHaveRightListener
 * must be called before checkRight, because every response path calls the listener with no null
 * check.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.core.SessionPrefs;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.HaveRightReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.HaveRightResp;
import app.util.StringUtils;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * 权限检查
 */
public class HaveRightChecker implements ResponseListener{
    private RightCheckCallback listener;
    private String rightId;
    public HaveRightChecker(String rightId) {
        this.rightId = rightId;
    }
    public void checkRight() {
        HaveRightReq include12Req = new HaveRightReq();
        HaveRightReq.Tagset tagset = new HaveRightReq.Tagset();
        tagset.setOperid(CRMSession.getOperId());
        tagset.setRightid(rightId);
        include12Req.setTagset(tagset);
        // A fresh request id is used on each call, and responses are not matched against it.
        RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), include12Req, HaveRightResp.class);
    }

    public void setOnHaveRightListener(RightCheckCallback listener) {
        this.listener = listener;
    }

    @Override
    public void updateHttpFail(String s) {
        listener.onRightResult(false);
        SessionPrefs.putBoolean(rightId, false);
    }

    @Override
    public void updateResponseError(String s, RequestInfo requestInfo, String s1) {
        listener.onRightResult(false);
        SessionPrefs.putBoolean(rightId, false);
    }

    @Override
    public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
        HaveRightResp resp = (HaveRightResp) o;
        // An empty response reports false but leaves SessionPrefs unchanged, unlike the other
        // failure paths.
        if (resp == null){
            listener.onRightResult(false);
            return;
        }

        // Only "1" counts as holding the right.
        if ("1".equals(resp.getTagset().getHaveright())) {// 有该权限
            listener.onRightResult(true);
            SessionPrefs.putBoolean(rightId, true);
        } else {
            listener.onRightResult(false);
            SessionPrefs.putBoolean(rightId, false);
        }
    }
    public interface RightCheckCallback {
        void onRightResult(boolean has);
    }
}
