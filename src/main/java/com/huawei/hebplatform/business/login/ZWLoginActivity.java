package com.huawei.hebplatform.business.login;

import android.os.Bundle;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.hebplatform.business.startup.SplashActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QueryCrmUserInfoReq;
import com.huawei.hebplatform.common.meta.resp.QueryCrmUserInfoResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;

import java.util.ArrayList;
import java.util.List;

public class ZWLoginActivity extends SplashActivity {

    private static final String TAG3 = ZWLoginActivity.class.getSimpleName();

    /**
     * 检查从Intent中获取的账号
     */
    private void loginByAccountExtra() {

        /**
         * 获取账号
         */
        final String account = getIntent().getStringExtra("account");
        /***
         * 检查账号
         */
        if (StringUtils.isEmpty(account)) {
            super.enterMain();
        } else {
            final DataLoadingProgressDialog dataLoadingProgressDialog = new DataLoadingProgressDialog(this,
                    "正在登录...");
            dataLoadingProgressDialog.setCancelable(false);
            dataLoadingProgressDialog.show();

            QueryCrmUserInfoReq reqData = new QueryCrmUserInfoReq();
            reqData.setAccount(account);

            RequestManager.getInstance().requestWithCallback(reqData, QueryCrmUserInfoResp.class,

                    new RequestCallback<QueryCrmUserInfoResp>() {
                        @Override
                        public void onFailure(RequestInfo requestInfo, String errorCode, String msg,
                                QueryCrmUserInfoResp response) {
                            dataLoadingProgressDialog.dismiss();
                            ZWLoginActivity.super.enterMain();

                        }

                        @Override
                        public void onSuccess(RequestInfo requestInfo, QueryCrmUserInfoResp response) {

                            dataLoadingProgressDialog.dismiss();

                            HBSession.setIsPlatformFaceLogin(false);

                            PrefsUtil.getInstance().putValue(response.getMaster(), "");

                            UserLoginResp.Slave slave = new UserLoginResp.Slave();
                            slave.slaveAcc = response.getOperid();
                            slave.resId = response.getResid();

                            UserLoginResp userLoginResp = new UserLoginResp();
                            userLoginResp.ssotoken = response.getSsotoken();
                            userLoginResp.slaves.add(slave);

                            //调用通用登录处理流程
                            LoginFlowUtil.handleLoginResult(userLoginResp, response.getMaster(), "",
                                    ZWLoginActivity.this, null);
                        }
                    });

        }
    }

    /**
     * 判断是否已有登录会话：水印与 ssotoken 均不为空，且还有其他存活的页面。
     *
     * @return 已有登录会话则返回true
     */
    private boolean hasExistingSession() {
        List allAliveActivities = new ArrayList<>(
                G3Application.getInstance().getAllAliveActivities());
        allAliveActivities.remove(this);
        Logger.log(TAG3, "HBSession.getWatermark() = " + Session.getWatermark());
        Logger.log(TAG3, "HBSession.getSsotoken() isEmpty = " + StringUtils.isEmpty(HBSession.getSsotoken()));
        Logger.log(TAG3, "allAliveActivities.size() = " + allAliveActivities.size());
        return !StringUtils.isEmpty(Session.getWatermark()) && !StringUtils.isEmpty(HBSession.getSsotoken())
                && allAliveActivities.size() > 0;
    }

    @Override
    protected void enterMain() {
        loginByAccountExtra();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (hasExistingSession()) {
            Logger.log(TAG3, "装维账号拉起网格通，但网格通原来已登录，保持当前会话不变。");
            finish();
        } else {
            Logger.log(TAG3, "装维账号拉起网格通，使用装维账号登录网格通。");
            DeviceUtil2.init(this);
        }
    }

    @Override
    protected void enterGuide() {
        loginByAccountExtra();
    }
}
