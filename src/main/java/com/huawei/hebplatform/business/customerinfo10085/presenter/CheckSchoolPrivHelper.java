/*
 * Decides whether a customer may take the campus discount and reports true or false to a
 * ResultCallback. The first checkSchoolPriv call reads the IsCheckSchoolPriv parameter and caches
 * its isHave and value, and later calls reuse them. When the parameter is switched on ("1" with a
 * value), the server checks the number, certificate and name set through setCertInfo. Its return
 * code then passes, asks the user whether to continue, or refuses through a dialog. Each pass is
 * remembered per certificate id, so repeating the same certificate and name skips the server.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.customerinfo10085.ResultCallback;
import com.huawei.hebplatform.common.meta.req.LocActiveSubsChkReq;
import com.huawei.hebplatform.common.meta.resp.LocActiveSubsChResp;

import app.util.StringUtils;

import java.util.HashMap;

public class CheckSchoolPrivHelper implements ResponseListener {
    /**
     * Shown before each of the two requests and dismissed at the start of every callback.
     */
    private final DataLoadingProgressDialog progressDialog;

    private ResultCallback listener;
    private Context context;

    /**
     * Cached from the IsCheckSchoolPriv query; while isHave is empty, checkSchoolPriv queries the
     * parameter again.
     */
    private String isHave;
    private String paramValue;

    /**
     * Ids of the parameter query and the subscriber check, which updateSuccess uses to tell the
     * two responses apart.
     */
    private String qryReqId;
    private String subsChkReqId;

    private String servNumber;
    private String certType;
    private String certId;
    private String custName;
    //已通过校验的证件号码和客户姓名
    private final HashMap<String, String > passedItems;

    public CheckSchoolPrivHelper(Context context) {
        this.context = context;
        this.progressDialog = new DataLoadingProgressDialog(context);
        this.passedItems = new HashMap<>();
    }

    /**
     * 校验校园优惠资格
     */
    public void checkSchoolPriv() {
        // passedItems maps each passed cert id to the name it passed with. The server is skipped
        // only when the current cert id was passed together with the current name.
        if(!StringUtils.isEmpty(custName) && custName.equals(this.passedItems.get(certId))){
            notifyResult(true);
            return;
        }

        // Example: on the first call isHave is null, so the parameter is fetched and updateSuccess
        // continues with checkActiveSubs; a later call with isHave "0" goes straight to
        // checkActiveSubs.
        if(StringUtils.isEmpty(isHave)) {
            progressDialog.show();
            QryParamValueReq req = new QryParamValueReq();
            QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
            tagset.setOrgid(CRMSession.getOrgid());
            tagset.setRegion(CRMSession.getAdminRegion());
            tagset.setParamid("IsCheckSchoolPriv");
            req.setTagset(tagset);
            qryReqId = StringUtils.generateRequestId();
            RequestManager.getInstance().createRequest(this, qryReqId, req, QryParamValueResp.class);
        }else{
            checkActiveSubs();
        }
    }

    //校验校园优惠资格
    private void checkActiveSubs() {
        // Passes without asking the server unless isHave is exactly "1" and a parameter value is
        // present; for example, isHave "0", or "1" with an empty value, both pass.
        if (!"1".equals(isHave) || StringUtils.isEmpty(paramValue)) {
            notifyResult(true);
        } else{
            progressDialog.show();
            LocActiveSubsChkReq req = new LocActiveSubsChkReq();
            req.setServNumber(servNumber);
            req.setNewCustCertType(certType);
            req.setNewCustCertId(certId);
            req.setNewCustName(custName);
            req.setRecType("AgentAppendInfo");

            RequestParamsOpen params = new RequestParamsOpen(req);
            subsChkReqId = StringUtils.generateRequestId();
            RequestManager.getInstance().createRequest(this, subsChkReqId, params, LocActiveSubsChResp.class);
        }
    }

    private void notifyResult(boolean isPass) {
        // With no listener set, nothing is reported and the pass is not recorded in passedItems.
        if (listener != null) {
            if (isPass) {
                // Passes that come from the continue button are recorded too; a failure leaves any
                // earlier entry for the same certificate in place.
                this.passedItems.put(this.certId, this.custName);
            }

            listener.onResult(isPass);
        }
    }

    private void showPromptDialog(final boolean isContinue, String retMsg) {
        DialogCustom.Builder b = new DialogCustom.Builder(context);
        b.setTitle("提示");
        b.setCancelable(false);
        b.setMessage(retMsg);
        // With isContinue the positive button reports a pass and a second button reports a
        // failure; otherwise the single button reports a failure.
        b.setPositiveButton(isContinue ? "继续" : "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                notifyResult(isContinue);
            }
        });
        if (isContinue) {
            b.setNegativeButton("退出办理", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    notifyResult(false);
                }
            });
        }
        b.show();
    }

    /**
     * 结果回调
     * @param listener
     */
    public void setListener(ResultCallback listener){
        this.listener = listener;
    }

    /**
     * 设置客户信息
     * 服务号码、证件类型、证件号码
     * @param custName 客户姓名
     */
    public void setCertInfo(String servNumber, String certType, String certId, String custName){
        this.servNumber = servNumber;
        this.certType = certType;
        this.certId = certId;
        this.custName = custName;
    }

    @Override
    public void updateHttpFail(String id) {
        // Only the dialog is closed; the listener gets no result for a network failure.
        progressDialog.dismiss();
    }

    @Override
    public void updateResponseError(String id, RequestInfo requestInfo, String msg) {
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
        progressDialog.dismiss();
        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.showMessage(msg);
        }
    }

    @Override
    public void updateSuccess(String id, RequestInfo requestInfo, Object pojo) {
        progressDialog.dismiss();
        if (id.equals(qryReqId)) {
            QryParamValueResp.Tagset tagset = ((QryParamValueResp)pojo).getTagset();
            // A missing tagset leaves isHave empty, so checkActiveSubs passes at once and the next
            // checkSchoolPriv queries the parameter again.
            if (tagset == null) {
                checkActiveSubs();
                return;
            }

            this.isHave = tagset.getIshave();
            this.paramValue = tagset.getParamvalue();
            checkActiveSubs();
        } else if (id.equals(subsChkReqId) && pojo instanceof LocActiveSubsChResp) {
            LocActiveSubsChResp resp = (LocActiveSubsChResp) pojo;
            String retCode = resp.getRetCode();
            String retMsg = resp.getRetMsg();
            // Return code "1" passes, "2" lets the user choose, and any other code refuses, using
            // a fixed age message when the server sends none.
            if ("1".equals(retCode)) {
                notifyResult(true);
            } else if ("2".equals(retCode)) {
                showPromptDialog(true, retMsg);
            } else {
                showPromptDialog(false, TextUtils.isEmpty(retMsg) ? "此证件不符合校园优惠办理年龄，不允许办理！" : retMsg);
            }
        }
    }
}
