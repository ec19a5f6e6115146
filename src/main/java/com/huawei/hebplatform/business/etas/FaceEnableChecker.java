/*
 * Decides whether face login may be used and reports the answer through FaceEnableCallback. The
 * constructor takes region, operator id and org id from the CRM session or from stored
 * preferences, then immediately runs checkFaceLogin, so the callback can fire before the
 * constructor returns. checkFaceLogin either answers false at once or queries the faceLogin
 * parameter, and a reply with the switch set leads on to checkWhiteList, whose reply gives the
 * final answer. HTTP failures, error responses, empty parameter replies and whitelist errors all
 * answer false.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.etas.callback.ResponseCallback;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.helper.BaseHelper;
import com.huawei.hebplatform.common.meta.req.ConditionBean;
import com.huawei.hebplatform.common.meta.resp.LocqryApproveWhite;

import face.res.FaceSupportChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别校验类
 */
public class FaceEnableChecker extends BaseHelper {

    /**
     * Serial number of the faceLogin query, compared in updateSuccess to ignore replies to other
     * requests.
     */
    private String serialNumber;
    private String region, operId, orgId;

    private FaceEnableCallback callback;

    /**
     * 构造方法
     *
     * @param context        上下文
     * @param faceEnableCallback 回调
     */
    public FaceEnableChecker(Context context, FaceEnableCallback faceEnableCallback) {
        super(context);
        this.callback = faceEnableCallback;
        region = CRMSession.getAdminRegion();
        operId = CRMSession.getOperId();
        orgId = CRMSession.getOrgid();
        // An empty operator id in the session replaces all three values with the stored preference
        // values, even when region or org id were present in the session.
        if (StringUtils.isEmpty(operId)) {
            region = PrefsUtil.getInstance().getRegion();
            operId = PrefsUtil.getInstance().getOperId();
            orgId = PrefsUtil.getInstance().getOrgId();
        }
        // Runs last so the fields above are already set; the callback must be ready because it may
        // be called from inside this constructor.
        checkFaceLogin();
    }


    /**
     * Queries the approval whitelist for this operator, sending access type 1, the getAccounts4A
     * value and the org id as conditions plus operId and region as headers, and turns the reply
     * into the final callback result.
     */
    private void checkWhiteList() {
        CommonSingleQueryHelper queryHelper =
            new CommonSingleQueryHelper(context, "LocqryApproveWhite", "LocqryApproveWhite_Page");
        queryHelper.setBusinessId("COMMONSINGLEQRY");

        List<ConditionBean> list = new ArrayList<>();
        ConditionBean clientBean = new ConditionBean();
        clientBean.setId("accestype");
        clientBean.setValue("1");
        list.add(clientBean);

        ConditionBean operidBean = new ConditionBean();
        operidBean.setId("operid");
        operidBean.setValue(HBSession.getAccounts4A());
        list.add(operidBean);

        ConditionBean orgidBean = new ConditionBean();
        orgidBean.setId("orgid");
        orgidBean.setValue(orgId);
        list.add(orgidBean);

        queryHelper.setConditions(list);

        queryHelper.setCallback(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof LocqryApproveWhite) {
                    // A code of "1" yields false and any other code, null included, yields true;
                    // data of another type produces no callback.
                    boolean b = !"1".equals(((LocqryApproveWhite) data).getCode());
                    callback.onResult(b);
                }
            }

            @Override
            public void onError(String errInfo) {
                Logger.info(this, "查询白名单接口报错：" + errInfo);
                callback.onResult(false);
            }
        });
        queryHelper.queryWithHeaders(LocqryApproveWhite.class, 1, operId, region);
    }

    /**
     * 方法：checkFaceLogin
     * 简要描述：向后台请求，查询是否启用人脸登录
     */
    private void checkFaceLogin() {
        Logger.debug("CRMSession", toString());
        // Face login is refused without any request when the device has no liveness support or any
        // of region, org id or operator id is empty.
        if (!FaceSupportChecker.isSupported() || StringUtils.isEmpty(region) || StringUtils.isEmpty(orgId) || StringUtils.isEmpty(operId)) {
            callback.onResult(false);
        } else {
            // The loading indicator shown here is dismissed in each of the three response
            // overrides below.
            showDataLoading();

            //构造请求
            QryParamValueReq req = new QryParamValueReq();
            QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
            tagset.setRegion(region);
            tagset.setParamid("faceLogin");
            tagset.setOrgid(orgId);
            req.setTagset(tagset);

            // Stored in the field before the request starts so updateSuccess can match the reply
            // to it.
            serialNumber = StringUtils.getSerialNumber();
            RegionalLimitationUtil.setRegionalLimitForBase(req, region, operId);

            //向后台请求人脸识别开关状态
            RequestManager.getInstance().createRequest(this, serialNumber, req, QryParamValueResp.class);
        }
    }

    @Override
    public String toString() {
        return "FaceEnableCheck{"
                + "region='" + region + '\''
                + ", operid='" + operId + '\''
                + ", orgid='" + orgId + '\''
                + '}';
    }

    @Override
    public void updateHttpFail(String serialNumber) {
        dismissProgress();
        callback.onResult(false);
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo requestInfo, String errorInfo) {
        super.updateResponseError(serialNumber, requestInfo, errorInfo);
        dismissProgress();
        callback.onResult(false);
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo requestInfo, Object entity) {
        super.updateSuccess(serialNumber, requestInfo, entity);
        dismissProgress();
        // A reply with any other serial number gets no callback, though the progress indicator has
        // already been dismissed.
        if (this.serialNumber.equals(serialNumber)) {
            QryParamValueResp queryResp = (QryParamValueResp) entity;
            if (queryResp == null || queryResp.getTagset() == null) {
                callback.onResult(false);
            } else {
                QryParamValueResp.Tagset tagset = queryResp.getTagset();
                String ishave = tagset.getIshave();
                String paramvalue = tagset.getParamvalue();
                // Face login counts as switched on only when ishave is "1" and paramvalue is
                // non-empty; for example ishave "1" with an empty paramvalue, or ishave "0",
                // answers false without the whitelist query.
                boolean c = "1".equals(ishave) && StringUtils.isNotEmpty(paramvalue);
                if (c) {
                    checkWhiteList();
                } else {
                    callback.onResult(false);
                }
            }
        }
    }

    /**
     * 人脸识别校验辅助类，返回结果
     */
    public interface FaceEnableCallback {
        /**
         * 返回是否可以使用人脸识别校验
         *
         * @param b true：可以使用
         */
        void onResult(boolean b);
    }
}
