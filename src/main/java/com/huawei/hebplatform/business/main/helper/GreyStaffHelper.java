/*
 * Asks the server, once per operator, whether that operator belongs to the grey group, then
 * switches the whole app to the grey or production environment. checkGreyStaff sends one request
 * and turns its outcome into a FinishCallback call whose third argument is the grey flag.
 * qryEnvironment fires one such check for each operator in HBSession and joins the callbacks
 * through a shared counter and flag before it switches and reports once.
 */
package com.huawei.hebplatform.business.main.helper;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.IsGreyStaffReq;
import com.huawei.hebplatform.common.meta.resp.IsGreyStaffResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;

import app.util.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <br/>灰度工号判断类
 */
public class GreyStaffHelper {

    //灰度工号校验
    public static void checkGreyStaff(String staffid,final FinishCallback<Boolean> callback) {

        IsGreyStaffReq isGreyStaffReq = new IsGreyStaffReq();
        isGreyStaffReq.setSTAFFID(staffid);
        RequestParamsOpen open = new RequestParamsOpen(isGreyStaffReq);
        RequestManager.getInstance().requestWithCallback(open, IsGreyStaffResp.class, new RequestCallback<IsGreyStaffResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, IsGreyStaffResp isGreyStaffResp) {
                // The grey flag is true only when res_msg is exactly "1"; any other value,
                // including null, reports a successful call with a non-grey result.
                notifyFinish(true, "接口调用成功", "1".equals(isGreyStaffResp.getRes_msg()));
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String code, String rawError, IsGreyStaffResp isGreyStaffResp) {
                String error = "接口调用失败";
                // The error text falls back in order: the raw error, then the response
                // description, then the fixed failure text. A failed call always reports not grey.
                notifyFinish(false, StringUtils.defaultIfEmpty(StringUtils.defaultIfEmpty(rawError, isGreyStaffResp.getRes_desc()), error), false);
            }

            private void notifyFinish(boolean isSuccess, String errorReason, boolean fromError){
                callback.onFinish(isSuccess, errorReason, fromError);
            }
        });

    }

    //按所有工号的灰度校验结果切换环境
    public static void qryEnvironment(final FinishCallback<Boolean> callback){

        // Counts the checks still pending, plus one held until all checks are started. Whichever
        // callback brings the count to zero switches the environment and reports.
        AtomicInteger checkCount = new AtomicInteger(1);
        FinishCallback<Boolean> finishCallback = new FinishCallback<Boolean>() {
           private boolean fromInternet =false;
            @Override
            public void onFinish(boolean isSuccess, String resultText, Boolean isTurnGray) {
                // A single grey result is enough to make the combined result grey. Once the flag
                // is true, later non-grey answers cannot reset it.
                fromInternet = fromInternet || isTurnGray;
                if (checkCount.decrementAndGet() == 0) {
                    // With an empty operator list, the only call is the one after the loop, which
                    // passes false, so the counter goes from 1 to 0 and production (config 0) is
                    // chosen. Grey maps to config 1.
                    String serverZst = fromInternet ? "GRAY" : "PRODUCT";
                    Session.setZst_roteServer(serverZst);
                    G3Application.getInstance().switchConfig(fromInternet ? 1 : 0);
                    // Reports success even when some of the individual checks failed, because
                    // failures only count as not grey.
                    callback.onFinish(true,"接口调用成功",fromInternet);
                }

            }

        };
        for (QryOperatorListByIdResp.Result result : HBSession.getOperatorList()) {
            checkCount.incrementAndGet();
            checkGreyStaff(result.operid,finishCallback);
        }
        finishCallback.onFinish(true, "接口调用成功", false);
    }

}
