package com.huawei.hebplatform.common.meta;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.UpdateLastslaveaccountReq;

/**
 * Records the last slave account for a resource under the current session user. The response
 * callbacks are empty, so the outcome is never acted on.
 */
public class UpdatelastslaveaccountReqHelper implements ResponseListener {

    private String serialSlaveaccountReq;


    public void doUpdatelastslaveaccountReq(String resid, String slaveaccount) {

        UpdateLastslaveaccountReq updatelastslaveaccountReq = new UpdateLastslaveaccountReq();
        updatelastslaveaccountReq.setAccount(HBSession.getUsername());
        updatelastslaveaccountReq.setResid(resid);
        updatelastslaveaccountReq.setSlaveaccount(slaveaccount);
        // A new serial is made on every call, and the field keeps only the latest one.
        serialSlaveaccountReq = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, serialSlaveaccountReq, updatelastslaveaccountReq, null);
    }

    @Override
    public void updateHttpFail(String serial) {

    }

    @Override
    public void updateResponseError(String serial, RequestInfo requestInfo, String errorcode) {

    }

    @Override
    public void updateSuccess(String serial, RequestInfo requestInfo, Object result) {

    }
}
