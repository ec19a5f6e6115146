/*
 * Asks the server whether an operator has a given right or role. checkRight builds a right query
 * for the operator held in CRMSession and leaves the response to the caller's listener and tag.
 * checkRole sends a role query for any operator ID and reduces every outcome to a single boolean
 * through ResultCallback.
 */
package com.huawei.g3crm.client.business.reqtask;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.HaveRightReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.HaveRightResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.QryRoleByOperIdReq;
import com.huawei.hebplatform.common.meta.resp.QryRoleByOperIdResp;

/**
 * 权限类
 */
public class RightChecker {

    /**
     * Receives true only when the role query succeeds and reports the role. Any failure or
     * unexpected response gives false.
     */
    public interface ResultCallback{
        void onResult(boolean result);
    }

    public static void checkRight(String tag,String rightId,ResponseListener listener){
        HaveRightReq reqBean= new HaveRightReq();
        HaveRightReq.Tagset ts = new HaveRightReq.Tagset();
        // The operator ID is read from the session at call time, so the check covers whoever is in
        // the session when this runs.
        ts.setOperid(CRMSession.getOperId());
        ts.setRightid(rightId);
        reqBean.setTagset(ts);
        RequestManager.getInstance().createRequest(listener, tag, reqBean, HaveRightResp.class);
    }



    public static void checkRole(String operId,String roleId,final ResultCallback callback){


        QryRoleByOperIdReq params = new QryRoleByOperIdReq();
        params.setOPERID(operId);
        params.setROLEID(roleId);
        // The role query is wrapped in RequestParamsOpen before sending, whereas checkRight passes
        // its request bean directly.
        RequestParamsOpen reqParams = new RequestParamsOpen(params);

        // The tag comes from StringUtils.getSerialNumber(), and this listener ignores it.
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String tag) {
                callback.onResult(false);
            }

            @Override
            public void updateResponseError(String tag, RequestInfo request, String error) {
                callback.onResult(false);
            }

            @Override
            public void updateSuccess(String tag, RequestInfo request, Object jo) {
                // A response of any other type counts as a denial instead of causing a cast error.
                if(jo instanceof QryRoleByOperIdResp){
                    QryRoleByOperIdResp.Result right = ((QryRoleByOperIdResp) jo).getResult();
                    // A haveright value of "1" gives true. "0", any other value, or a null result
                    // gives false.
                    callback.onResult(right!=null && "1".equals(right.getHaveright()));
                }else{
                    callback.onResult(false);
                }
            }
        },StringUtils.getSerialNumber(), reqParams, QryRoleByOperIdResp.class);
    }
}
