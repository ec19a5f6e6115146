/*
 * Runs one real-name verification call for a card number. Creating the presenter shows a loading
 * dialog and at once looks up the service address stored under configKey. When that lookup yields
 * a non-empty value, a single-entry request is built and sent with this object as the response
 * listener. Every outcome ends in one onRequestFinished call, which tells the caller's listener
 * and dismisses the dialog: a missing address, an HTTP failure, a server error or a response. A
 * "0000" return code also sends a verification log built from the stored request.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.content.Context;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.protocol.CertOnlineLogCallback;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealityVerifyCheckReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealNameChkforfrontResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealityVerifyCheckResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;

import java.util.ArrayList;

/**
 * 实名查验请求Presenter
 */

public class RealNameCheckPresenter implements ResponseListener {
    /**
     * Kept after sending so the success handler can pass the same request and its first entry to
     * the log callback.
     */
    private RealityVerifyCheckReq verifyRequest;
    private String configKey = "G3CRMRealNameOnlineCheckUrl";
    
    private String idCardNo;
    
    private boolean isIdCard;
    
    private IdCardInfo cardInfo;
    
    private DataLoadingProgressDialog loadingDialog;
    private OnFinishListener listener;
    
    /**
     * @param idCardNo 证件号码
     * @param isIdCard 是否身份证
     * @param cardInfo 身份证读取的对应信息
     * @param listener 请求结束监听
     */
    public RealNameCheckPresenter(Context context, String idCardNo, boolean isIdCard,
            IdCardInfo cardInfo, OnFinishListener listener) {
        this.idCardNo = idCardNo;
        this.isIdCard = isIdCard;
        this.cardInfo = cardInfo;
        this.listener = listener;
        // The dialog is shown before any work starts and is dismissed only in onRequestFinished.
        this.loadingDialog = new DataLoadingProgressDialog(context);
        loadingDialog.show();
        // Starts the whole chain, so no further call is needed after construction.
        loadConfigUrl();
    }
    
    /**
     * 发送实名查验请求
     *
     * @param url 配置的地址
     */
    private void sendVerifyRequest(String url) {
        verifyRequest = new RealityVerifyCheckReq();
        
        RealityVerifyCheckReq.Tagset tagset = new RealityVerifyCheckReq.Tagset();
        RealityVerifyCheckReq.Crset crset = new RealityVerifyCheckReq.Crset();
        ArrayList<RealityVerifyCheckReq.Crset.Reqinfo> reqinfos = ListFactory.newArrayList();
        
        // The transaction id is built from the tagset's source code, then the current time in the
        // compact date-time format, then six random digits, so each call gets a timestamped id
        // with a random suffix.
        String transactionId = tagset.getSourcecode();
        transactionId += DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat());
        transactionId += StringUtils.getRandomNumbers(6);
        tagset.setTransactionid(transactionId);
        tagset.setParamvalueurl(url);
        RealityVerifyCheckReq.Crset.Reqinfo req = new RealityVerifyCheckReq.Crset.Reqinfo();
        // One entry holding the card data, number and card flag, with business type "2";
        // updateSuccess reads it back as element 0.
        req.setData(cardInfo, idCardNo, isIdCard);
        req.setBusiType("2");
        reqinfos.add(req);
        crset.setReqinfo(reqinfos);
        
        verifyRequest.setTagset(tagset);
        verifyRequest.setCrset(crset);
        RequestManager.getInstance().createRequest(this, StringUtils.getSerialNumber(), verifyRequest, RealityVerifyCheckResp.class);
    }
    
    /**
     * The caller is notified before the loading dialog is dismissed.
     */
    private void onRequestFinished() {
        listener.onFinished();
        loadingDialog.dismiss();
    }
    
    /**
     * 读取实名查验地址配置
     */
    private void loadConfigUrl() {
        new ParamValueLoader(configKey, new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean result, String value) {
                // A failed lookup or an empty address ends the flow without sending anything, yet
                // the caller still gets onFinished.
                if (!result || !StringUtils.isNotEmpty(value)) {
                    onRequestFinished();
                    return;
                }
                sendVerifyRequest(value);
            }
        });
    }
    
    @Override
    public void updateHttpFail(String tag) {
        onRequestFinished();
    }
    
    @Override
    public void updateResponseError(String tag, RequestInfo requestInfo, String exception) {
        // The server error is reported first, then the flow ends, and the exception text is
        // toasted only when it is non-empty.
        ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
        onRequestFinished();
        if (StringUtils.isNotEmpty(exception)) {
            ToastUtil.showMessage(exception);
        }
    }
    
    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object obj) {
        // Responses of other types skip the log and toast but still finish the flow below.
        if (obj instanceof RealityVerifyCheckResp) {
            // 发送实名查验日志
            RealityVerifyCheckResp response = (RealityVerifyCheckResp) obj;
            if ("0000".equals(response.getTagset().getReturncode())) {
                CertOnlineLogCallback callback = new CertOnlineLogCallback();
                // The log marks ID cards as "IdCard" and any other document as "IdTypeHKB".
                callback.setCertType(isIdCard ? "IdCard" : "IdTypeHKB");
                callback.sendCertOnlineLog(verifyRequest, verifyRequest.getCrset()
                        .getReqinfo().get(0), response);
                ToastUtil.showMessage("实名查验请求成功");
            } else {
                // Any other return code shows the server's return message to the user.
                ToastUtil.showMessage(response.getTagset().getReturnmessage());
            }
        }
        onRequestFinished();
    }
    
    public interface OnFinishListener {
        void onFinished();
    }
}
