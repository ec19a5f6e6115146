/*
 * Coordinates electronic signing for a BridgeView page. The constructor parses the JSON params
 * into RegistationInfo and a region, showSignDialog builds and shows a ProtocolDialog, and dialog
 * outcomes become loadUrl calls on the page. Outcomes through handleSignResult go to signUrl with
 * their flag when signUrl is set. Otherwise they go to successUrl, with a captured base64 image on
 * confirm. The host must forward onActivityResult here so that signing results reach the dialog.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.huawei.g3crm.client.business.protocolnew.bean.RegistationInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

/**
 * 电子签名管理类
 */
public class SignProtocolManager {
    private final Context context;
    private ProtocolDialog signDialog;
    private String signUrl;
    private BridgeView webView;
    private RegistationInfo registrationInfo;
    private String successUrl;
    /**
     * Region that selects the stamp; null if parsing failed.
     */
    private String region;

    public SignProtocolManager(BridgeView webView, String signUrl, String params) {
        this.webView = webView;
        this.signUrl = signUrl;
        this.context = webView.getContext();

        registrationInfo = parseRegistrationInfo(params);
    }

    private void loadSignPage(String flag, String info) {
        // With signUrl set, successUrl is loaded with only the info string; otherwise the flag is
        // passed as well.
        if (!StringUtils.isEmpty(signUrl)) {
            webView.loadUrl(successUrl, info);
        } else {
            webView.loadUrl(successUrl, flag, info);
        }
    }

    private  void handleSignResult(boolean isEmpty, String flag) {
        // isEmpty true here means confirmed, from the agree button or a non-empty signature, so a
        // confirm triggers a capture and the page receives the base64 later through
        // Base64Listener.
        if (!StringUtils.isEmpty(signUrl)) {
            webView.loadUrl(signUrl, flag);

        } else if (isEmpty) {
            if (!StringUtils.isEmpty(successUrl)) {
                // 确认时截图并回调base64
                signDialog.startCapture();
            }
        } else {
            if (!StringUtils.isEmpty(successUrl)) {
                // 未确认时直接回调
                loadSignPage(flag, "");
            }
        }
    }

    private RegistationInfo parseRegistrationInfo(String params) {
        RegistationInfo registrationInfo = null;

        try {
            // Any exception, including a null parse result reaching the region check, is printed.
            // region then stays null, and a null result is reported as flag 3 by showSignDialog.
            registrationInfo = JsonUtil.fromJson(params, RegistationInfo.class);

            // 根据json里面的region判断
            if (StringUtils.isNotEmpty(registrationInfo.region)) {
                region = registrationInfo.region;
            } else {
                region = CRMSession.getAdminRegion();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return registrationInfo;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != signDialog) {
            signDialog.onSignActivityResult(requestCode, resultCode, data);
        } else {
            // A result that arrives with no dialog shown is reported as flag 3.
            handleSignResult(false, "3");
        }
    }

    public void setSuccessUrl(String url) {
        successUrl = url;
    }

    public void submitSingleNumber(String singleNumber, String successUrl) {
        // successUrl is stored first because the capture's Base64Listener loads it.
        this.successUrl = successUrl;

        if (null != signDialog) {
            signDialog.setSingleNumber(singleNumber);
            signDialog.startCapture();
        } else {
            // error handling
            loadSignPage("4", "");
        }
    }

    public void showSignDialog(String signDate, int protocolFlags) {
        // A missing stamp for the region or unparsed data each report flag 3 and show a toast, and
        // no dialog is created.
        Drawable drawable = StampHelper.getStampDrawable(context, region);
        if (null == drawable) {
            handleSignResult(false, "3");
            ToastUtil.show("无对应地市签章");
            return;
        }

        if (null == registrationInfo){
            handleSignResult(false, "3");
            ToastUtil.show("解析数据失败");
            return;
        }

        signDialog = new ProtocolDialog(context, protocolFlags);
        // Not cancelable, so the back key cannot close it; closing goes through SignListener,
        // which dismisses after handling the result.
        signDialog.setCancelable(false);
        signDialog.setSignDate(signDate);
        signDialog.setRegistrationInfo(registrationInfo);
        signDialog.setSignatureDrawable(drawable);
        signDialog.setOnViewToBase64Listener(new ProtocolDialog.Base64Listener() {
            @Override
            public void onBase64Ready(String base64) {
                // An empty base64 reports flag 4; otherwise flag 1 is sent with the image. This
                // runs on the capture worker thread.
                loadSignPage(StringUtils.isEmpty(base64)? "4" : "1", StringUtils.nvl(base64, ""));
            }
        });
        signDialog.setOnSignListener(new ProtocolDialog.SignListener() {
            @Override
            public void onSignResult(boolean isEmpty, String flag) {
                handleSignResult(isEmpty, flag);
                signDialog.dismiss();
            }
        });
        signDialog.show();
    }

}
