package com.huawei.g3crm.client.business.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CreatecheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QuerycheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QuerycheckorderResp;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.lib.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 身份证实名认证
 */
public class RealNameVerifier {

    private final Activity activity;

    private IdCardResultListener resultListener;

    /**
     * When true, a plugin result is confirmed by querying the check order before it reaches the
     * listener.
     */
    private boolean needsVerification;

    private String billId;

    /**
     * Set from the create response and sent back in the query request.
     */
    private String transactionId;

    private DataLoadingProgressDialog progressDialog;

    /**
     * Creating this object sends the create-check-order request at once. The context must be an
     * Activity, which also receives the plugin result.
     */
    public RealNameVerifier(Context context, String billId, boolean verify, IdCardResultListener listener) {
        super();
        this.billId = billId;
        activity = (Activity) context;
        resultListener = listener;
        needsVerification = verify;

        createCheckOrder();

    }

    /**
     * 生成实名校验串号
     */
    private void createCheckOrder() {
        // The dialog is created here and reused by queryCheckOrder, so createCheckOrder has to run
        // first.
        progressDialog = new DataLoadingProgressDialog(activity, activity.getString(R.string.loading));

        progressDialog.show();

        CreatecheckorderReq req1 = new CreatecheckorderReq();
        CreatecheckorderReq.Tagset reqTag1 = new CreatecheckorderReq.Tagset();
        req1.tagset = reqTag1;

        reqTag1.billid = billId;
        reqTag1.account = CRMSession.getOperId();

        RequestParamsCrm params = new RequestParamsCrm(req1);
        // Both requests are routed by billId as the mobile number.
        params.setRouteMobile(true);
        params.setMoblePhone(billId);

        RequestManager.getInstance().createRequest(new ResponseListener() {

            // On any failure the dialog just closes. The plugin is not started and the listener is
            // never called.
            @Override
            public void updateHttpFail(String arg0) {
                progressDialog.dismiss();
            }

            @Override
            public void updateResponseError(String arg0, RequestInfo arg1, String arg2) {
                progressDialog.dismiss();
            }

            @Override
            public void updateSuccess(String arg0, RequestInfo arg1, Object arg2) {
                progressDialog.dismiss();
                CreatecheckorderResp resp1 = (CreatecheckorderResp) arg2;
                launchVerificationPlugin(resp1);
            }
        }, StringUtils.getSerialNumber(), params, CreatecheckorderResp.class);
    }

    /**
     * The listener is called only when verifresult is "1". Other values show a toast. A null
     * response or tagset only closes the dialog.
     */
    private void queryCheckOrder(final IdCardInfo idCardInfo) {
        progressDialog.show();

        QuerycheckorderReq req2 = new QuerycheckorderReq();
        QuerycheckorderReq.Tagset reqTag2 = new QuerycheckorderReq.Tagset();
        reqTag2.transactionid = transactionId;
        reqTag2.agenttelnum = CRMSession.getOperId();
        req2.tagset = reqTag2;

        RequestParamsCrm params = new RequestParamsCrm(req2);
        params.setRouteMobile(true);
        params.setMoblePhone(billId);

        RequestManager.getInstance().createRequest(new ResponseListener() {

            @Override
            public void updateHttpFail(String arg0) {
                progressDialog.dismiss();
            }

            @Override
            public void updateResponseError(String arg0, RequestInfo arg1, String arg2) {
                progressDialog.dismiss();
            }

            @Override
            public void updateSuccess(String arg0, RequestInfo arg1, Object arg2) {
                progressDialog.dismiss();
                QuerycheckorderResp resp2 = (QuerycheckorderResp) arg2;

                if (resp2 != null) {
                    QuerycheckorderResp.Tagset tagset = resp2.tagset;
                    if (tagset != null) {
                        if ("1".equals(tagset.verifresult)) {
                            idCardInfo.setTransactionId(transactionId);
                            resultListener.onIdCardRecognized(idCardInfo);
                        } else {
                            ToastUtil.show("工单查询失败：" + transactionId);
                        }
                    }
                }
            }
        }, StringUtils.getSerialNumber(), params, QuerycheckorderResp.class);

    }

    private void launchVerificationPlugin(CreatecheckorderResp resp) {
        // A non-empty transactionid is required. Otherwise the server's retmsg, or a default text,
        // is shown and nothing is launched.
        if (resp != null) {
            CreatecheckorderResp.Tagset tagset = resp.tagset;
            if (tagset != null && !StringUtils.isEmpty(tagset.transactionid)) {
                transactionId = resp.tagset.transactionid;
            } else {
                String toastText = "获取流水号为空";
                if (tagset != null && StringUtils.isNotEmpty(tagset.retmsg)) {
                    toastText = tagset.retmsg;
                }
                ToastUtil.show(activity, toastText);
                return;
            }
        } else {
            ToastUtil.show(activity, "获取流水号为空");
            return;
        }

        PullAppUtil pullAppUtil = new PullAppUtil(activity);
        Bundle extras = new Bundle();
        // These keys and busitype "2" are passed unchanged to the plugin activity.
        extras.putString("transactionID", resp.tagset.transactionid);
        extras.putString("billId", billId);
        extras.putString("account", CRMSession.getOperId());
        extras.putString("channelCode", resp.tagset.channelid);
        extras.putString("provinceCode", resp.tagset.provincecode);
        extras.putString("signature", resp.tagset.signature);
        extras.putString("busitype", "2");

        Logger.verbose(this, extras.toString());
        PullAppUtil.AppLaunchInfo identityInfo = new PullAppUtil.AppLaunchInfo();

        // Realname type 12 selects the other plugin package and action. isPluginInstalled makes
        // the same choice, so the two must stay in step.
        if (PeripheralManager.getRealnameType() == 12) {
            identityInfo.packageName = "com.melvera.smrzdevice";
            identityInfo.className = "com.melvera.smrzdevice.smrz.plugin.IdentityAuthenticationActivity";
            pullAppUtil.setAction("com.melvera.smrzdevice.compare");
        } else {
            identityInfo.packageName = "com.asiainfo.cm10085";
            identityInfo.className = "com.asiainfo.cm10085.IdentityAuthenticationActivity";
        }

        identityInfo.extras = extras;
        identityInfo.downloadUrl = HBConfig.getURL10085();
        identityInfo.appName = activity.getString(R.string.real_name_plugin);
        pullAppUtil.startIntent(identityInfo, new PullAppUtil.IntentLauncher() {

            @Override
            public void start(Intent intent) {
                if (activity != null) {
                    // 4646 must match the request code checked in handlePluginResult.
                    activity.startActivityForResult(intent, 4646);
                } else {
                    Logger.error(this, " activity is null");
                }
            }
        });
    }

    /**
     * 是否安装实名插件
     */
    public static boolean isPluginInstalled(Context context) {
        String pckName = "com.asiainfo.cm10085";

        if (PeripheralManager.getRealnameType() == 12) {
            pckName = "com.melvera.smrzdevice";
        }

        PackageManager manager = context.getPackageManager();
        // Flag 0 asks only for basic package info. The match is on the exact package name.
        List<PackageInfo> infos = manager.getInstalledPackages(0);
        if (infos == null) {
            return false;
        }

        for (int i = 0; i < infos.size(); i++) {
            String tempName = infos.get(i).packageName;
            Logger.debug("tempName", ")))))))))))" + tempName);
            if (tempName != null && tempName.equals(pckName)) {
                Logger.debug("packageName+++++++++", "======" + pckName);
                Logger.debug("tempName++++++++++++++", "======" + tempName);
                return true;
            }
        }

        return false;
    }

    /**
     * This must be called from the host activity's onActivityResult. A cancel or missing data
     * shows a toast. A "result" of false does nothing.
     */
    public void handlePluginResult(int requestCode, int resultCode, Intent data) {
        if (4646 != requestCode) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isOk = data.getBooleanExtra("result", false);
            if (isOk) {
                String idCard = data.getStringExtra("idCard");

                // The "idCard" extra is parsed as JSON into IdCardInfo. If parsing gives null, a
                // toast is shown instead.
                IdCardInfo idCardInfo = JsonUtil.fromJson(idCard, IdCardInfo.class);
                if (idCardInfo != null) {
                    if (needsVerification) {
                        queryCheckOrder(idCardInfo);
                    } else {
                        resultListener.onIdCardRecognized(idCardInfo);
                    }
                } else {
                    ToastUtil.show("身份证识别失败,请重试");
                }
            }
        } else {
            ToastUtil.show("身份证识别失败,请重试");
        }
    }

    public interface IdCardResultListener {
        void onIdCardRecognized(IdCardInfo idCard);
    }
}
