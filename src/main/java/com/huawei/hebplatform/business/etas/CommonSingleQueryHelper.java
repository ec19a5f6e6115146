/*
 * Sends one paged query, named by a report id and a page id, and turns the reply into a class the
 * caller chooses. Callers set the business id, conditions and callback, then call query or
 * queryWithHeaders. Both methods build the same head from session values and a body with the page
 * number and a page size of 10, register this object with RequestManager and show a loading
 * indicator. The reply comes back through updateSuccess or updateResponseError. A res_code of "0"
 * has its result parsed into responseClass; any other code sends res_desc to onError.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.etas.callback.ResponseCallback;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.req.CommonSingleQryReq;
import com.huawei.hebplatform.common.meta.req.ConditionBean;
import com.huawei.hebplatform.common.meta.resp.CommonSingleQryResp;

import java.util.List;

/**
 * 通过编号、页码查询相关信息
 * 只需要设置编号、页码、contions
 */
public class CommonSingleQueryHelper extends BaseHelper {

    //编号
    private String businessId;
    /**
     * Given once in the constructor; together with pageId it selects the server-side query.
     */
    private String reportId;
    private String pageId;
    //条件
    private List<ConditionBean> conditions;

    //返回结果
    private ResponseCallback callback;
    //外部传入
    private Class<?> responseClass;

    public CommonSingleQueryHelper(Context context, String reportId, String pageId) {
        super(context);
        this.context = context;
        this.reportId = reportId;
        this.pageId = pageId;

    }

    /**
     * The setters only store values; query reads them when it builds the request, so they must be
     * called first.
     */
    public void setConditions(List<ConditionBean> conditions) {
        this.conditions = conditions;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * @param responseClass 响应类
     * @param pageNum       页码
     */
    public void query(Class<?> responseClass, int pageNum) {
        // Stored because the reply is parsed later in updateSuccess. Starting a second query on
        // the same helper before the first reply arrives replaces it.
        this.responseClass = responseClass;

        // A fresh serial number identifies this request to RequestManager.
        String requestSeq = StringUtils.getSerialNumber();

        CommonSingleQryReq.Head head = new CommonSingleQryReq.Head();
        head.setBusiId(businessId);
        head.setOperatorID(CRMSession.getOperId());
        head.setRegion(CRMSession.getAdminRegion());
        head.setUnitid(CRMSession.getOrgid());

        CommonSingleQryReq.Body body = new CommonSingleQryReq.Body();
        // The page number is sent as text, so page 1 becomes "1"; the page size below is fixed at
        // "10".
        body.setCurrentpage(String.valueOf(pageNum));
        body.setPageid(pageId);
        body.setReportid(reportId);
        body.setConditions(conditions);
        body.setNumberpage("10");

        final CommonSingleQryReq request = new CommonSingleQryReq();
        request.setHead(head);
        request.setBody(body);
        RequestParamsOpen requestTrans = new RequestParamsOpen(request);


        // This helper itself receives the reply through the updateSuccess and updateResponseError
        // overrides.
        RequestManager.getInstance().createRequest(CommonSingleQueryHelper.this, requestSeq,
                requestTrans, CommonSingleQryResp.class);
        showDataLoading();

    }

    /**
     * Builds the same request as query, then applies the regional limit for the given region and
     * operator. The head still takes its values from the session, not from these arguments.
     */
    public void queryWithHeaders(Class<?> responseClass, int pageNum, String operId, String region) {
        this.responseClass = responseClass;

        String requestSeq = StringUtils.getSerialNumber();

        CommonSingleQryReq.Head head = new CommonSingleQryReq.Head();
        head.setBusiId(businessId);
        head.setOperatorID(CRMSession.getOperId());
        head.setRegion(CRMSession.getAdminRegion());
        head.setUnitid(CRMSession.getOrgid());

        CommonSingleQryReq.Body body = new CommonSingleQryReq.Body();
        body.setCurrentpage(String.valueOf(pageNum));
        body.setPageid(pageId);
        body.setReportid(reportId);
        body.setConditions(conditions);
        body.setNumberpage("10");

        final CommonSingleQryReq request = new CommonSingleQryReq();
        request.setHead(head);
        request.setBody(body);
        RequestParamsOpen requestTrans = new RequestParamsOpen(request);

        // The limit is applied to the wrapped request after it is built and before it is sent.
        RegionalLimitationUtil.setRegionalLimitForRequest(requestTrans, region, operId);

        RequestManager.getInstance().createRequest(CommonSingleQueryHelper.this, requestSeq,
                requestTrans, CommonSingleQryResp.class);
        showDataLoading();

    }

    //错误回调
    @Override
    public void updateResponseError(String identifier, RequestInfo resultInfo, String errorMsg) {
        super.updateResponseError(identifier, resultInfo, errorMsg);
        // The caller's onError receives the raw response text, not errorMsg.
        String respString = resultInfo.getRespString();
        callback.onError(respString);
    }

    @Override
    public void updateSuccess(String identifier, RequestInfo resultInfo, Object responseObj) {
        super.updateSuccess(identifier, resultInfo, responseObj);
        if (responseObj instanceof CommonSingleQryResp) {
            CommonSingleQryResp response = (CommonSingleQryResp) responseObj;

            // The constant is on the left, so a null res_code goes to the error branch instead of
            // throwing.
            if ("0".equals(response.res_code)) {
                //返回结果码0
                if (callback != null) {
                    //将result转换成指定Object
                    String resJson = JsonUtil.toJson(response.getResult());
                    // The result is written to JSON and read back as responseClass, which converts
                    // the generic result object into the requested type. For example, it turns the
                    // status query's result into LocqryApproveStatus.
                    Object parseJson = JsonUtil.fromJson(resJson, responseClass);

                    callback.onSuccess(parseJson);
                }

            } else {
                //返回结果其他
                callback.onError(response.res_desc);

            }

        }

    }


}
