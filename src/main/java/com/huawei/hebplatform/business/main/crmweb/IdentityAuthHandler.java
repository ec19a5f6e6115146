package com.huawei.hebplatform.business.main.crmweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import app.log.Logger;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;

import app.util.StringUtils;

/**
 * Gets a transaction id from a check-order request, then launches an external real-name
 * authentication activity with it. When that activity returns, this class loads targetUrl with the
 * ID card fields. The class is its own ResponseListener, so the request's callbacks arrive here.
 */
public class IdentityAuthHandler implements ResponseListener {

    private Activity activity;
    private String billId;
    private String targetUrl;
    private BridgeView view;

    private String transactionId = "";

    public IdentityAuthHandler(BridgeView view, String billId, String targetUrl) {
        this.billId = billId;
        try {
            // The view is either an Activity or a BaseFragment2. Anything else makes the second
            // cast throw out of the constructor.
            activity = (Activity) view;
        } catch (ClassCastException e) {
            activity = ((BaseFragment2) view).getActivity();
        }
        this.view = view;
        this.targetUrl = targetUrl;
    }


    private void requestTransactionId() {
        view.showLoadingOnUI("获取流水号中,请稍候...", false);
        // A fresh request id is generated on each call. Every response callback dismisses the
        // loading shown here.
        CheckOrderSender.sendCheckOrder(this, StringUtils.generateRequestId(), billId, "1");
    }

    /**
     * flag becomes true only when a non-empty transaction id arrives. Any missing level shows the
     * server's retmsg, or the fixed message when that is empty.
     */
    private void handleCheckOrderResp(CreatecheckorderResp resp){
        boolean flag = false;
        if(null != resp) {
            if(null!=resp.tagset) {
                if (!StringUtils.isEmpty(resp.tagset.transactionid)) {
                    flag = true;
                    // Kept so onActivityResult can pass it on. It stays "" if no id was ever
                    // received.
                    transactionId = resp.tagset.transactionid;
                    PullAppUtil pullAppUtil = new PullAppUtil(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("transactionID",transactionId);
                    bundle.putString("billId",billId);
                    bundle.putString("account",CRMSession.getOperId());
                    bundle.putString("channelCode",resp.tagset.channelid);
                    bundle.putString("provinceCode",resp.tagset.provincecode);
                    bundle.putString("signature",resp.tagset.signature);
                    bundle.putString("busitype","1");
                    // only the keys are logged, the signature stays out of the log
                    Logger.verbose(this,bundle.keySet().toString());

                    PullAppUtil.AppLaunchInfo appLaunchInfo = new PullAppUtil.AppLaunchInfo();
                    // A realname type of 12 selects the first plugin and sets an explicit action.
                    // Every other type uses the second plugin with no action.
                    if(PeripheralManager.getRealnameType() == 12){
                        appLaunchInfo.packageName = "com.melvera.smrzdevice";
                        appLaunchInfo.className = "com.melvera.smrzdevice.smrz.plugin.IdentityAuthenticationActivity";
                        pullAppUtil.setAction("com.melvera.smrzdevice.compare");
                    }else{
                        appLaunchInfo.packageName = "com.asiainfo.cm10085";
                        appLaunchInfo.className = "com.asiainfo.cm10085.IdentityAuthenticationActivity";
                    }

                    appLaunchInfo.extras = bundle;
                    appLaunchInfo.downloadUrl = HBConfig.getURL10085();
                    appLaunchInfo.appName = "实名认证插件";


                    pullAppUtil.startIntent(appLaunchInfo, new PullAppUtil.IntentLauncher() {
                        @Override
                        public void start(Intent intent) {
                            // 4000 must match the request code checked in onActivityResult. The
                            // host must forward its onActivityResult to this class, or the result
                            // is lost.
                            view.startActivity(intent, 4000);
                        }
                    });

                }
            }
        }

        if(!flag){
            String des = resp != null && resp.tagset != null && StringUtils.isNotEmpty(resp.tagset.retmsg)?resp.tagset.retmsg : "获取流水号为空";
            ToastUtil.showMessage(activity,des);
        }
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Only request code 4000 is handled. Success needs RESULT_OK, non-null data and a "result"
     * extra of true. Anything else, including a cancel, shows the failure toast.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (4000 == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("result", false)) {

                String data2 = data.getStringExtra("idCard");

                IdCardInfo idCardInfo = JsonUtil.fromJson(data2, IdCardInfo.class);
                Logger.print(data2);

                // With no view or an empty targetUrl, the recognised card is silently dropped.
                if (view != null && !StringUtils.isEmpty(targetUrl)) {
                    // The arguments are positional, so keep the order. The fifth slot is always an
                    // empty string.
                    view.loadUrl(targetUrl,idCardInfo.getName(),idCardInfo.getAddress(),idCardInfo.getCardNo(),"",this.transactionId, idCardInfo.getGender(),idCardInfo.getNation(),idCardInfo.getBirth(),idCardInfo.getSigner(),idCardInfo.getPeriod(),
                            idCardInfo.getType(),
                            idCardInfo.getEnName(),
                            idCardInfo.getPassNumber(),
                            idCardInfo.getNumberOfIssue()
                            );
                }
            } else {
                ToastUtil.show("身份证识别失败,请重试");
            }
        }
    }

    public void start() {
        requestTransactionId();
    }

    @Override
    public void updateHttpFail(String errorstring) {
        view.dismissOnUI();
        ToastUtil.show("网络连接失败");
    }

    @Override
    public void updateResponseError(String msgtype, RequestInfo requestInfo, String errorstring) {
        view.dismissOnUI();
        ToastUtil.showMessage(activity,errorstring);
    }

    @Override
    public void updateSuccess(String msgtype, RequestInfo requestInfo, Object resp) {
        view.dismissOnUI();
        handleCheckOrderResp((CreatecheckorderResp)resp);
    }
}
