package com.huawei.hebplatform.business.login;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.resp.QryG3OpenThirdPayResp;

/**
 * 查询系统参数配置并写入 CRMSession。
 */
public class ParamQueryCallback implements ResponseListener {
    private String paramId;

    /***
     * 按参数编码查询参数值
     */
    public void queryParam(String paramId) {
        QryParamValueReq req = new QryParamValueReq();
        QryParamValueReq.Tagset tagSet = new QryParamValueReq.Tagset();
        tagSet.setRegion(CRMSession.getAdminRegion());
        tagSet.setParamid(paramId);
        tagSet.setOrgid(CRMSession.getOrgid());
        req.setTagset(tagSet);
        RequestManager.getInstance().createRequest(this, paramId, req, QryParamValueResp.class);
    }

    @Override
    public void updateHttpFail(String requestTag) {
        ToastUtil.showError("网络连接失败！");
    }

    @Override
    public void updateResponseError(String requestTag, RequestInfo requestInfo, String resultDesc) {
        showQueryError(requestTag);
    }

    @Override
    public void updateSuccess(String requestTag, RequestInfo requestInfo, Object response) {
        if (requestTag.equals(paramId)) {
            QryG3OpenThirdPayResp result = (QryG3OpenThirdPayResp) response;
            if (result == null) {
                return;
            }
            if ("0000".equals(result.getRes_code()) && "1".equals(result.getIsOpen())) {
                //yes
                CRMSession.setShowOnLinePay("0");
            } else {
                //no
                CRMSession.setShowOnLinePay("1");
            }
            return;
        }

        QryParamValueResp result = (QryParamValueResp) response;
        String is_have = result.getTagset().getIshave();
        String param_value = result.getTagset().getParamvalue();
        if ("G3CRMOpenNEWAuth".equals(requestTag)) {
            if ("1".equals(is_have) && !StringUtils.isEmpty(param_value)) {
                //yes
                CRMSession.setOpenNEWAuth("1");
            } else {
                //no
                CRMSession.setOpenNEWAuth("0");
            }
        } else if ("OnLinePay".equals(requestTag)) {
            if ("1".equals(is_have) && "1".equals(param_value)) {
                //yes
                CRMSession.setShowOnLinePay("0");
            } else {
                //no
                CRMSession.setShowOnLinePay("1");
            }
        } else if ("checkMinSizePic".equals(requestTag)) {
            if ("1".equals(is_have) && !StringUtils.isEmpty(param_value)) {
                try {
                    CRMSession.setCheckMinSizePic(Integer.parseInt(param_value));
                } catch (Exception e) {
                }
            }
        } else if ("IsRecordDelegateInfo".equals(requestTag)) {
            //是否显示智联宝弹窗 0不显示   1显示
            if ("1".equals(is_have) && "1".equals(param_value)) {
                CRMSession.setIsParamShowZlblDialog(true);
            } else {
                CRMSession.setIsParamShowZlblDialog(false);
            }

        } else if (requestTag.equals("IsOpenLocSavePhoto")) {
            //精准拍照插件是否打开
            if ("1".equals(is_have) && StringUtils.isNotEmpty(param_value)) {
                CRMSession.setIsOpenLocSavePhoto(true);
            } else {
                CRMSession.setIsOpenLocSavePhoto(false);
            }

        }

    }

    private void showQueryError(String requestTag) {
        if ("G3CRMOpenNEWAuth".equals(requestTag)) {
            ToastUtil.showError("获取新的鉴权方式配置信息失败！");
        } else if ("OnLinePay".equals(requestTag)) {
            ToastUtil.showError("获取在线支付配置信息失败！");
        } else if ("checkMinSizePic".equals(requestTag)) {
            ToastUtil.showError("获取限制图片大小信息失败！");
        } else if ("IsRecordDelegateInfo".equals(requestTag)) {
            ToastUtil.showError("查询是否记录经办人信息失败！");
        }
    }

}
