/*
 * Loads the age limits into CRMSession through a chain of parameter queries, one request at a
 * time. startQuery reads AgeScale. If it is "Day", the chain continues with minAgeDay and then
 * maxAgeDay; otherwise it continues with minAge and then maxAge. Once the maximum is stored, the
 * listener receives the AgeScale value. The paramId field records which query is in flight and
 * alone decides the next step, and any failure or bad value shows a toast naming the parameter and
 * stops the chain without calling the listener.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 查询年龄配置
 */
public class QryAgeParam implements ResponseListener {

    /**
     * Name of the parameter whose response is awaited; request ids are not stored, so responses
     * are matched only through this field.
     */
    private String paramId;
    private ParamListener listener;
    private String scaleValue;

    private String ageScaleParamId = "AgeScale";
    private String maxAgeDayParamId = "maxAgeDay";
    private String minAgeDayParamId = "minAgeDay";
    private String maxAgeParamId = "maxAge";
    private String minAgeParamId = "minAge";

    public QryAgeParam(Context context) {}

    // 判断是否是数字
    private boolean isNumeric(String num) {
        // Matches digits only; an empty string also matches, but empty values are rejected before
        // this is called.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(num);
        return isNum.matches();
    }

    /**
     * Reached only after the maximum is stored, so the listener can read both limits from
     * CRMSession.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onResult(scaleValue);
        }
    }

    /**
     *  查询参数
     * @param paramId
     */
    private void queryParam(String paramId) {
        this.paramId = paramId;

        QryParamValueReq req = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid(paramId);
        tagset.setOrgid(CRMSession.getOrgid());
        req.setTagset(tagset);
        RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), req, QryParamValueResp.class);
    }

    /**
     * 查询年龄配置
     */
    public void startQuery() {
        queryParam(ageScaleParamId);
    }

    private void showQueryError() {
        ToastUtil.show(String.format("查询参数【%s】失败，请重试", paramId));
    }

    private void showConfigError(String paramValue) {
        ToastUtil.show(String.format("参数【%s】配置错误，当前参数值【%s】", paramId, paramValue));
    }

    public void setParamListener(ParamListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateHttpFail(String id) {
        showQueryError();
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
        showQueryError();
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
        QryParamValueResp paramValueResp = (QryParamValueResp) pojo;
        if (paramValueResp == null) {
            showQueryError();
            return;
        }
        String ishave = paramValueResp.getTagset().getIshave();
        String paramvalue = paramValueResp.getTagset().getParamvalue();
        // For every parameter, an ishave of "0" or an empty value counts as a failed query.
        if ("0".equals(ishave) || StringUtils.isEmpty(paramvalue)) {
            showQueryError();
            return;
        }

        // Only the limits must be numeric; the AgeScale value is taken as text.
        if (!ageScaleParamId.equals(paramId) && !isNumeric(paramvalue)) {
            showConfigError(paramvalue);
            return;
        }

        // Example: AgeScale "Year" leads to a minAge query; "18" sets the minimum and queries
        // maxAge; "60" sets the maximum and calls onResult("Year").
        if (ageScaleParamId.equals(paramId)) {
            scaleValue = paramvalue;
            if ("Day".equals(paramvalue)) {
                queryParam(minAgeDayParamId);
            } else {
                queryParam(minAgeParamId);
            }
        } else if (minAgeParamId.equals(paramId)) {
            CRMSession.setAgeMin(Integer.parseInt(paramvalue));
            queryParam(maxAgeParamId);
        } else if (minAgeDayParamId.equals(paramId)) {
            CRMSession.setAgeMin(Integer.parseInt(paramvalue));
            queryParam(maxAgeDayParamId);
        } else if (maxAgeParamId.equals(paramId)) {
            CRMSession.setAgeMax(Integer.parseInt(paramvalue));
            notifyListener();
        } else if (maxAgeDayParamId.equals(paramId)) {
            CRMSession.setAgeMax(Integer.parseInt(paramvalue));
            notifyListener();
        }
    }

    public interface ParamListener {
        void onResult(String scaleValue);
    }
}
