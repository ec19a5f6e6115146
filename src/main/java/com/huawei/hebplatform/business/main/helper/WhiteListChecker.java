/*
 * Asks the server whether an operator in a region is allowed and reports yes or no to a
 * WhiteListCallback. checkWhiteList builds the request and an anonymous listener that turns each
 * response into a boolean. A network failure also shows a toast, and every other failure reports
 * false.
 */
package com.huawei.hebplatform.business.main.helper;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.QryWhiteUseForXieZhuanReq;
import com.huawei.hebplatform.common.meta.resp.QryWhiteUseForXieZhuanResp;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class WhiteListChecker {

    private WhiteListCallback callback;

    // 定义白名单校验结果回调接口
    public interface WhiteListCallback {
        void onWhiteListResult(boolean isInWhiteList);
    }

    public WhiteListChecker(WhiteListCallback callback) {
        this.callback = callback;
    }

    // 执行白名单校验
    public void checkWhiteList(String operid, String region) {
        QryWhiteUseForXieZhuanReq req = new QryWhiteUseForXieZhuanReq();
        req.setOperid(operid);
        req.setRegion(region);
        RequestParamsOpen params = new RequestParamsOpen(req);
        // Each call sends one request. Results from overlapping calls arrive through the same
        // callback with nothing to identify the operator.
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String requestid) {
                // A network failure is reported as not allowed, followed by a toast so the user
                // sees the cause.
                callback.onWhiteListResult(false);
                ToastUtil.show(G3Application.getContext().getString(R.string.network_connect_fail));
            }

            @Override
            public void updateResponseError(String requestid, RequestInfo requestInfo, String msg) {
                // A server-side error is reported as not allowed, with no toast.
                callback.onWhiteListResult(false);
            }

            @Override
            public void updateSuccess(String requestid, RequestInfo requestInfo, Object responseObj) {
                // A response of any other type produces no callback at all.
                if (responseObj instanceof QryWhiteUseForXieZhuanResp) {
                    QryWhiteUseForXieZhuanResp resp = (QryWhiteUseForXieZhuanResp) responseObj;
                    QryWhiteUseForXieZhuanResp.Result result = resp.getResult();
                    // Allowed only when res_code is "0", a result exists and isAllow is "1". For
                    // example, res_code "0" with isAllow "0" gives false.
                    if ("0".equals(resp.getRes_code()) && result != null) {
                        String isAllow = result.getIsAllow();
                        if ("1".equals(isAllow)) {
                            callback.onWhiteListResult(true);
                        } else {
                            callback.onWhiteListResult(false);
                        }
                    } else {
                        callback.onWhiteListResult(false);
                    }
                }
            }
        }, StringUtils.generateRequestId(), params, QryWhiteUseForXieZhuanResp.class);
    }
}
