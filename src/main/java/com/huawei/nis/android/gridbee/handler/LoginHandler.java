/*
 * Turns a login token or a refresh token into a map that tells the caller the next login step.
 * Both public login methods post a parameter map through a GCLoginService built by RetrofitHelper.
 * They pass the untyped response to parseLoginResult and replace any stream error with a map whose
 * NEXT_STEP is STEP_UN_LOGIN. parseLoginResult yields STEP_SUB_ACCOUNT with the account, tenants
 * and sub-accounts when an access token is present. Otherwise it yields STEP_LOGIN_ERROR with a
 * message from GCLoginError or a generic string resource. The constructor's Context serves both
 * the service setup and string lookups.
 */
package com.huawei.nis.android.gridbee.handler;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.huawei.nis.android.gridbee.entity.GCAccount;
import com.huawei.nis.android.gridbee.entity.GCLoginError;
import com.huawei.nis.android.gridbee.interfaces.GCLoginService;

import app.res.dimen.StringRes;
import app.http.RetrofitHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler {
    /**
     * Kept for the handler's lifetime; it is needed both to build the Retrofit service and to read
     * localized error strings.
     */
    private Context context;

    private String logTag = "ADOSDK";

    public LoginHandler(Context context) {
        this.context = context;
    }

    /**
     * Sends the token under the body key token and grantType under tokenType. Subscribers receive
     * a map instead of an error, because onErrorReturn turns network errors into STEP_UN_LOGIN.
     * Exceptions thrown inside parseLoginResult are delivered as stream errors, so they also
     * become STEP_UN_LOGIN.
     */
    public Observable<Map<String, Object>> loginByToken(String code, String grantType) {
        try {
            Map<String, String> params = new ArrayMap<>();
            params.put("token", code);
            params.put("tokenType",grantType);
            return RetrofitHelper.createService(context, GCLoginService.class)
                    .login(params)
                    .flatMap(result -> Observable.just(parseLoginResult(result)))
                    .onErrorReturn(throwable -> {
                        Map<String, Object> account = new ArrayMap<>();
                        account.put("NEXT_STEP", "STEP_UN_LOGIN");
                        return account;
                    });
        } catch (Exception e) {
            // Only a failure while creating the service reaches this catch; it is surfaced as an
            // error Observable instead of being thrown to the caller.
            return Observable.error(new Throwable("loginByToken"));
        }
    }

    /**
     * Token刷新
     */
    public Observable<Map<String, Object>> loginByRefreshToken(String refreshToken) {
        // Same flow as loginByToken, but the body carries only refreshToken and the request goes
        // to the service's refreshToken call.
        try {
            Map<String, String> params = new ArrayMap<>();
            params.put("refreshToken", refreshToken);
            return RetrofitHelper.createService(context, GCLoginService.class)
                    .refreshToken(params)
                    .flatMap(result -> Observable.just(parseLoginResult(result)))
                    .onErrorReturn(throwable -> {
                        Map<String, Object> account = new ArrayMap<>();
                        account.put("NEXT_STEP", "STEP_UN_LOGIN");
                        return account;
                    });
        } catch (Exception e) {
            return Observable.error(new Throwable("loginByToken"));
        }
    }

    /**
     * 获取错误提示信息
     */
    public static String getErrorMessage(Context context, int serverStatusCode, JSONObject dataJsonObj) {
        // A new GCLoginError is created per call; dataJsonObj may be null when the response had no
        // usable data object.
        return new GCLoginError().getMessage(context, serverStatusCode, dataJsonObj);
    }

    /**
     * 解析登录结果，返回下一步登录状态
     */
    protected Map<String, Object> parseLoginResult(Object resultObj) {
        // Every branch returns this map with NEXT_STEP set; the error branches also fill
        // is_login_server_error and login_error_msg.
        Map<String, Object> nextStepMap = new ArrayMap<>();
        // A null response counts as a failure that did not come from a server error code, so
        // is_login_server_error is false.
        if (resultObj == null) {
            nextStepMap.put("NEXT_STEP", "STEP_LOGIN_ERROR");
            nextStepMap.put("is_login_server_error", false);
            nextStepMap.put("login_error_msg", context.getString(StringRes.gc_authmanager_login_failed));
            return nextStepMap;
        }

        // The response arrives as an untyped Object, so it is serialized back to JSON and read
        // again as GCAccount. The same JSON string is reused below to find the error code.
        com.google.gson.Gson jsonParser = new com.google.gson.Gson();
        String fullRespDataJson = jsonParser.toJson(resultObj);
        GCAccount account = jsonParser.fromJson(fullRespDataJson, GCAccount.class);
        // 判断是否获取到 AccessToken，如果获取到表明认证成功
        if (!TextUtils.isEmpty(account.getAccessToken())) {
            nextStepMap.put("NEXT_STEP", "STEP_SUB_ACCOUNT");
            nextStepMap.put("account", account);
            // Requires account.getUserInfo() to be non-null here; an exception at this point ends
            // up in the caller's onErrorReturn as STEP_UN_LOGIN.
            nextStepMap.put("tenants", account.getUserInfo().getTenantItems());
            nextStepMap.put("SubAccounts", account.getSubAccountList());
            return nextStepMap;
        }
        // 未获取到 AccessToken 表明认证异常
        try {
            JSONObject fullRespDataJsonObj = new JSONObject(fullRespDataJson);
            // getInt throws JSONException when code is missing or not numeric. That lands in the
            // catch below, which reports a non-server error with the generic message.
            int serverStatusCode = fullRespDataJsonObj.getInt("code");
            JSONObject dataJsonObj = null;
            // A data entry that is not a JSON object is only logged; dataJsonObj then stays null
            // and the message is built from the status code alone.
            try {
                if (fullRespDataJsonObj.has("data")) {
                    dataJsonObj = fullRespDataJsonObj.getJSONObject("data");
                }
            } catch (Exception e) {
                Log.e(logTag, e.getMessage());
            }
            String errorMessage = getErrorMessage(context, serverStatusCode, dataJsonObj);
            // Falls back to the generic login-failed string when GCLoginError returns nothing for
            // this code.
            if (errorMessage == null || errorMessage.isEmpty()) {
                errorMessage = context.getString(StringRes.gc_authmanager_login_failed);
            }
            nextStepMap.put("NEXT_STEP", "STEP_LOGIN_ERROR");
            // true marks that the server answered with a readable error code, unlike the
            // null-response and unparsable-response cases, which set false.
            nextStepMap.put("is_login_server_error", true);
            nextStepMap.put("login_error_msg", errorMessage);
            return nextStepMap;
        } catch (JSONException e) {
            nextStepMap.put("NEXT_STEP", "STEP_LOGIN_ERROR");
            nextStepMap.put("is_login_server_error", false);
            nextStepMap.put("login_error_msg", context.getString(StringRes.gc_authmanager_login_failed));
            return nextStepMap;
        }
    }



}
