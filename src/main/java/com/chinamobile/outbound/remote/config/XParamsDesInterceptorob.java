/*
 * Rewrites each outgoing OkHttp request by adding login headers and a signature before passing it
 * down the chain. With stored login data, it adds either a lone Authorization header, when the
 * isUpLoadFile flag is set, or an accessToken header plus pubArgs encoded with AndroidDes3Util and
 * uid and ccode headers. Then, logged in or not, it passes the body text through
 * MyUtils.replaceAllBlank and signs it together with the app id, client IP, timestamp and version.
 * It publishes the sign in StaticVariableBean.Sign and adds the signing headers.
 */
package com.chinamobile.outbound.remote.config;

import android.text.TextUtils;

import com.chinamobile.outbound.base.BaseApplication;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.StaticVariableBean;
import com.chinamobile.outbound.model.pubArgs;
import com.chinamobile.outbound.remote.AndroidDes3Util;
import com.chinamobile.outbound.tpnet.interceptor.BasicParamsInterceptor;
import com.chinamobile.outbound.utils.ClientIPUtils;
import com.chinamobile.outbound.utils.MD5Util;
import com.chinamobile.outbound.utils.MyUtils;
import com.orhanobut.hawk.Hawk;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求参数统一配置拦截器
 */
public class XParamsDesInterceptorob extends BasicParamsInterceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request originalRequest = chain.request();
        //获取到request
        Request.Builder requestBuilder = originalRequest.newBuilder();

        LoginBean_New loginBean = Hawk.get(HawkContact.loginData, null);
        if (loginBean != null) {
            boolean isUpLoadFile = Hawk.get("isUpLoadFile", false);
            if (isUpLoadFile) {
                requestBuilder.addHeader("Authorization", "" + loginBean.getAccessToken());
            } else {
                //添加头信息
                try {
                    // String concatenation turns a null token into the text null rather than
                    // failing.
                    requestBuilder.addHeader("accessToken", "" + loginBean.getAccessToken());
                    LoginBean_New.UserBean mUserBean = loginBean.getUser();
                    if (null != mUserBean) {
                        pubArgs pubArgs = new pubArgs();
                        pubArgs.setUserId(mUserBean.getId());
                        pubArgs.setRoleId(mUserBean.getRole());
                        pubArgs.setOrgId(mUserBean.getOrgId());
                        pubArgs.setUserType(mUserBean.getUserType());
                        boolean rongGrid = Hawk.get("rongGrid", false);
                        if (rongGrid) {
                            pubArgs.setReqSource("rongGrid");
                        } else {
                            pubArgs.setReqSource("android");
                        }
                        pubArgs.setChannelCode(mUserBean.getChannelCode());
                        pubArgs.setCityCode(mUserBean.getCityCode());
                        pubArgs.setOperatorregion(mUserBean.getCityCode());
                        // The version is the app version name prefixed with v, so a name of 3.2
                        // gives v3.2.
                        pubArgs.setVersion("v" + BaseApplication.getVersionName(BaseApplication.getInstance()));
                        String employeeNumber = Hawk.get("empBossId", "");
                        if (!TextUtils.isEmpty(employeeNumber)) {
                            pubArgs.setEmployeeNumber(employeeNumber);
                        }
                        Gson jsonParser = new Gson();
                        String jsonPubArgs = jsonParser.toJson(pubArgs);
                        jsonPubArgs = AndroidDes3Util.encode(jsonPubArgs);

                        // Trimming and removing newlines matters because OkHttp rejects header
                        // values that contain line breaks.
                        requestBuilder.addHeader("pubArgs", jsonPubArgs.trim().replace("\n", ""));
                        requestBuilder.addHeader("uid", loginBean.getUser().getId());
                        requestBuilder.addHeader("ccode", loginBean.getUser().getCityCode());
                    }
                } catch (Exception e) {
                    // A failure here is only printed. Headers already added, such as accessToken,
                    // stay on the builder, and the request still goes out.
                    e.printStackTrace();
                }
            }
        }
        RequestBody old = originalRequest.body();
        long timestamp = System.currentTimeMillis();
        String requestBody = BasicParamsInterceptor.bodyToString(old);

        // Only the copy used for signing goes through replaceAllBlank; the body sent on stays the
        // original request body.
        requestBody = MyUtils.replaceAllBlank(requestBody);

        // Field order is fixed: appId, clientIp, requestBody, timestamp, version, then key. With a
        // timestamp of 1000, the signed text holds timestamp=1000 and the header added later is
        // also 1000, since both come from the same variable.
        String bodySign = "appId=YOUR_APP_ID" + "&"
                + "clientIp=" + ClientIPUtils.getClientIP() + "&"
                + "requestBody=" + requestBody + "&"
                + "timestamp=" + timestamp + "&"
                + "version=1.0" + "&"
                + "key=YOUR_APP_KEY";

        String sign = MD5Util.getMD5UpperString(bodySign);
        // This static field is overwritten by every request that passes through, so it holds the
        // most recently computed sign, shared by all threads.
        StaticVariableBean.Sign = sign;

        String chainId = ClientIPUtils.createUUID();
        requestBuilder.addHeader("chainId", chainId);
        requestBuilder.addHeader("appId", "YOUR_APP_ID");
        requestBuilder.addHeader("clientIp", ClientIPUtils.getClientIP());
        requestBuilder.addHeader("sign", sign);
        requestBuilder.addHeader("timestamp", "" + (timestamp));
        requestBuilder.addHeader("version", "1.0");

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
