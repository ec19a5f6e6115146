/*
 * Looks up the operator record for an id over the network, shows a loading dialog while the
 * request runs, and reports through OperatorCallback whether the record can be used. queryOperator
 * fails at once for an empty id. Otherwise it sends a QryOperatorByIdReq through RequestManager
 * and accepts only a response with res_code "0" and non-empty region and orgid, keeping that
 * response in operatorInfo. HTTP failures and error responses report false with null info.
 */
package com.huawei.hebplatform.business.main.helper;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.QryOperatorByIdReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorByIdResp;

/**
 * 针对存在区域限制的模块，提供区域校验接口
 *
 *
 */
public class LimitedAreaUseHelper {
    private static final String TAG = "LimitedAreaUseHelper";
    /**
     * Holds the last response that passed the checks; each accepted lookup replaces it.
     */
    private QryOperatorByIdResp operatorInfo;

    private DataLoadingProgressDialog loadingDialog;

    public interface OperatorCallback{
        /**
         * 结果回调
         */
        public void onResult(boolean isSuccess, QryOperatorByIdResp operatorInfo);
    }

    public LimitedAreaUseHelper(Context context){
        // Created once per helper with this context and reused by every query.
        this.loadingDialog = new DataLoadingProgressDialog(context);
    }

    public void queryOperator(final OperatorCallback callback, String operId){
        // An empty id calls back at once with false, before any dialog is shown or request sent.
        if(StringUtils.isEmpty(operId)){
            callback.onResult(false, null);
            return;
        }
        this.loadingDialog.show();
        QryOperatorByIdReq queryOperatorByIdReq = new QryOperatorByIdReq();
        // CHANNELID is a fixed value and PUBLICPARAM is left empty; only OPERID changes from call
        // to call.
        queryOperatorByIdReq.CHANNELID = "bsacG3CRM";
        queryOperatorByIdReq.OPERID = operId;
        queryOperatorByIdReq.PUBLICPARAM = "";
        RequestParamsOpen params = new RequestParamsOpen(queryOperatorByIdReq);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String s) {
                // Every listener path dismisses the dialog before calling back, so it does not
                // stay on screen after a failure.
                loadingDialog.dismiss();
                callback.onResult(false, null);
            }

            @Override
            public void updateResponseError(String type, RequestInfo requestInfo, String s2) {
                loadingDialog.dismiss();
                callback.onResult(false, null);
            }

            @Override
            public void updateSuccess(String type, RequestInfo requestInfo, Object object) {
                loadingDialog.dismiss();
                if(object instanceof QryOperatorByIdResp){
                    QryOperatorByIdResp response = (QryOperatorByIdResp) object;
                    Logger.debug(TAG, "查询当前工号基本信息结果：" + response.toString());
                    // Example: res_code "0" with region set but orgid empty counts as a failure
                    // and reports false with null info.
                    if("0".equals(response.res_code) && StringUtils.isNotEmpty(response.region) && StringUtils.isNotEmpty(response.orgid)){
                        operatorInfo = response;
                        callback.onResult(true, operatorInfo);
                    }else{
                        loadingDialog.dismiss();
                        callback.onResult(false, null);
                    }
                }
            }
        }, StringUtils.getSerialNumber(), params, QryOperatorByIdResp.class);
    }

    public void setOnLimitedAreaUseListener(OperatorCallback listener){

    }

}
