/*
 * Asks a backend whether a number is a ZW person and passes the answer to a callback as a string.
 * queryIsZWPerson builds the request from the number and region and sends it through
 * RequestManager. The listener turns HTTP failures, error responses and unusable results into "",
 * and a usable result into its isZWPerson value.
 */
package com.huawei.hebplatform.business.main.helper;

import android.text.TextUtils;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.req.QryIsZWPersonReq;
import com.huawei.hebplatform.common.meta.resp.QryIsZWPersonResp;

public class ZwPersonQuery {
    private QryIsZWPersonResp res;
    /**
     * Held per instance, so a later query on the same object replaces it, and a response still
     * pending reports to the newer callback.
     */
    private Callback callback;

    /**
     * 查询是否为ZW人员，结果通过回调返回，失败时返回空字符串
     *
     * @param number           recopid
     * @param channnelDomain   region
     * @param querySuccessCbFn 回调
     */
    public void queryIsZWPerson(final String number, String channnelDomain, final Callback querySuccessCbFn) {
        // Empty input returns without calling the callback at all, unlike the other failure paths,
        // which deliver "".
        if (TextUtils.isEmpty(channnelDomain) || TextUtils.isEmpty(number)) {
            return;
        }
        this.callback = querySuccessCbFn;
        QryIsZWPersonReq reqBody = new QryIsZWPersonReq();
        reqBody.region = channnelDomain;
        reqBody.recopid = number;
        reqBody.CHANNELID = "bsacG3CRM";
        RequestParamsOpen params = new RequestParamsOpen(reqBody);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String tag) {
                if (callback != null) {
                    callback.onResult("");
                }
            }

            @Override
            public void updateResponseError(String tag, RequestInfo info, String message) {
                if (callback != null) {
                    callback.onResult("");
                }
            }

            @Override
            public void updateSuccess(String tag, RequestInfo requestInfo, Object response) {
                // A response of any other type produces no callback.
                if (response instanceof QryIsZWPersonResp) {
                    res = (QryIsZWPersonResp) response;
                    // Only res_code "0" together with a non-empty isZWPerson counts as an answer;
                    // failing either check gives "".
                    if (!"0".equals(res.res_code) || TextUtils.isEmpty(res.isZWPerson)) {
                        if (callback != null) {
                            callback.onResult("");
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(res.isZWPerson);
                        }
                    }
                }
            }
        }, StringUtils.getSerialNumber(), params, QryIsZWPersonResp.class);
    }

    public interface Callback {
        public void onResult(String isZWPerson);
    }
}
