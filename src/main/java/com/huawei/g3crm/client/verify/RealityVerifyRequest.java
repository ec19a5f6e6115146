/*
 * Wraps one real-name check request. The constructor parses the caller's JSON into request info
 * and builds the envelope; submit sends it through RequestManager with this object as listener;
 * the update callbacks forward outcomes to the RealityVerifyCallback. A parse failure is deferred:
 * request stays null and submit reports an error instead of sending. Every callback is skipped
 * when no callback was given.
 */
package com.huawei.g3crm.client.verify;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealityVerifyCheckReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealityVerifyCheckResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;

import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.HBConfig;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RealityVerifyRequest implements ResponseListener {

    /**
     * Null after a parse failure; otherwise sent by submit and handed back to onSuccess with the
     * response.
     */
    private RealityVerifyCheckReq request;
    /**
     * Holds the ID generated by the latest submit call.
     */
    private String requestUrl;
    private RealityVerifyCallback callback;

    public RealityVerifyRequest(String param, String url, RealityVerifyCallback callback) {
        RealityVerifyCheckReq.Crset.Reqinfo reqinfo;
        try {
            // The JSON supplies the request info. User name and password are always replaced by
            // the configured login. If parsing fails, a tip is shown and the constructor returns
            // early, leaving request null, so submit() reports the error to the callback.
            reqinfo = JsonUtil.fromJson(param, RealityVerifyCheckReq.Crset.Reqinfo.class);
            reqinfo.setUserName(HBConfig.getUSERNAME());
            reqinfo.setPassword(HBConfig.getPASSWORD());
        } catch (Exception e) {
            Logger.debug("ANDLOG", "Class:RealityVerify-----Method:RealityVerify\n" + e.getMessage());
            ToastUtil.showTip("第三方实名认证失败，数据有误");
            this.callback = callback;
            return;
        }

        // Envelope: a fresh tagset and crset, with the parsed info as the only entry in the crset
        // list.
        request = new RealityVerifyCheckReq();
        RealityVerifyCheckReq.Tagset tagset = new RealityVerifyCheckReq.Tagset();
        RealityVerifyCheckReq.Crset crset = new RealityVerifyCheckReq.Crset();
        request.setTagset(tagset);
        request.setCrset(crset);
        // Transaction ID is the new tagset's source code, then the current time in compact format,
        // then 6 random digits.
        tagset.setTransactionid(request.getTagset().getSourcecode()
                + DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat())
                + StringUtils.getRandomNumbers(6));
        tagset.setParamvalueurl(url);


        List<RealityVerifyCheckReq.Crset.Reqinfo> list = new ArrayList<>();
        list.add(reqinfo);
        crset.setReqinfo(list);

        this.callback = callback;
    }

    public void submit() {
        if (request == null) {
            if (callback != null) {
                callback.onError("第三方实名认证失败，数据有误");
            }
            return;
        }
        // A fresh ID per call, so calling submit twice sends two requests.
        requestUrl = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, requestUrl, request, RealityVerifyCheckResp.class);
    }

    @Override
    public void updateHttpFail(String requestId) {
        if(callback != null) {
            callback.onError("网络连接失败");
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo reqInfo, String desc) {
        if(callback != null) {
            callback.onError(desc);
        }
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo reqInfo, Object resBody) {
        if(callback != null) {
            // A null body is reported as an error; any other body is cast to
            // RealityVerifyCheckResp and passed on with the sent request.
            if (null != resBody) {
                Logger.info("ANDLOG", "Class:RealityVerify-----Method:updateSuccess\n" + "---" + "resp.toString() = " + resBody.toString());
                callback.onSuccess((RealityVerifyCheckResp) resBody, request);
            }else{
                callback.onError("实名查验请求失败");
            }
        }
    }

    /**
     * onError receives either a fixed message or the server's error description; onSuccess also
     * receives the request that was sent.
     */
    public interface RealityVerifyCallback {
        public void onSuccess(RealityVerifyCheckResp resp, RealityVerifyCheckReq req);
        public void onError(String errorMsg);
    }

}
