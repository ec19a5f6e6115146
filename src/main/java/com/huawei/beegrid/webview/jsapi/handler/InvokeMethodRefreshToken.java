/*
 * Renews the login for a JS call using the stored account's refresh token. The login request runs
 * on an RxJava IO thread, and handStepAction handles its result map on the main thread by
 * branching on NEXT_STEP. A sub-account step stores the new account as JSON and returns its access
 * token, and an unlogged step returns ServiceException. A login error clears the stored session,
 * shows a dialog and returns the error message. The listener and parameter are kept in fields
 * because the asynchronous handlers read them after execute returns.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.beegrid.webview.dialog.BGAlertDialog;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.GCAccount;
import com.huawei.nis.android.gridbee.handler.LoginHandler;

import com.huawei.gdesoptype.G3Application;
import app.util2.PreferenceStore;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvokeMethodRefreshToken extends InvokeMethodBase {
    /**
     * Kept as a field so the dialog's own button handler can dismiss the dialog it belongs to.
     */
    private BGAlertDialog bgAlertDialog;
    private InvokeParameter param;
    private InvokeMethodListener listener;

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        // Both fields must be set before subscribing, because handStepAction and the error lambda
        // read them when the result arrives.
        this.listener = listener;
        this.param = invokeParameter;

        LoginHandler loginHandler = new LoginHandler(listener.getContext());
        GCAccount gcAccount = AccountInfo.getGCAccount(listener.getContext());
        String refresh_token = gcAccount.getRefreshToken();
        loginHandler.loginByRefreshToken(refresh_token)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> handStepAction(map, listener.getContext()),// 第一个参数是成功回调，第二个参数是失败回调
                        e -> {
                            e.printStackTrace();
                            listener.getCallBackManager().immediateCallBackByName(param.getCallback(),
                                    new CallBackData(CallBackCodeManager.ServiceException, ""));
                        });

        return false;
    }

    public void handStepAction(Map<String, Object> map, Context context) {
        // A NEXT_STEP value other than the three handled ones, including null, sends no callback
        // at all.
        String next_step = (String) map.get("NEXT_STEP");
        if (TextUtils.equals(next_step, "STEP_SUB_ACCOUNT")) {
            GCAccount account = (GCAccount) map.get("account");

            String jsonStr = new Gson().toJson(account);
            // The account JSON overwrites the "account" entry in the ADO_SDK preference store, the
            // same entry clearSession blanks.
            PreferenceStore preferenceStore = new PreferenceStore(context, "ADO_SDK");
            preferenceStore.putString("account", jsonStr);
            // The page receives a map of the form {"token": accessToken}.
            LinkedTreeMap json = new LinkedTreeMap<>();
            json.put("token", account.getAccessToken());
            listener.getCallBackManager().immediateCallBackByName(param.getCallback(),
                    new CallBackData(CallBackCodeManager.Success, json));
        } else if (TextUtils.equals(next_step, "STEP_UN_LOGIN")) {
            listener.getCallBackManager().immediateCallBackByName(param.getCallback(),
                    new CallBackData(CallBackCodeManager.ServiceException, ""));
        } else if (TextUtils.equals(next_step, "STEP_LOGIN_ERROR")) {
            String msg = (String) map.get("login_error_msg");
            Log.i("刷新token失败", msg);
            // The session is cleared before the dialog appears, so the stored account is already
            // blank while the message is shown.
            clearSession(context);
            showDialog(context, msg);
            // The error callback is sent right after showing the dialog, without waiting for the
            // button press.
            listener.getCallBackManager().immediateCallBackByName(param.getCallback(),
                    new CallBackData(CallBackCodeManager.ServiceException, msg));
        }
    }

    /**
     * Blanks the account and current tenant entries in ADO_SDK preferences by writing empty
     * strings, not by removing the keys.
     */
    private void clearSession(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context, "ADO_SDK");
        preferenceStore.putString("account", "");
        preferenceStore.putString("tenants_current", "");
    }

    private void showDialog(Context context, String message) {
        BGAlertDialog.Builder builder = new BGAlertDialog.Builder(listener.getContext());
        builder.setMessage(message);
        // Pressing the confirm button dismisses the dialog, finishes each live activity
        // G3Application reports, and then broadcasts the refresh request.
        builder.setRightButton("确定", dialog -> {
            bgAlertDialog.dismiss();
            // The loop walks a new ArrayList built from the live-activity collection, not that
            // collection itself.
            List<Activity> activityList = new ArrayList<>(G3Application.getInstance().getAllAliveActivities());
            if (activityList != null) {
                for (Activity activity : activityList) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            setRefreshSession(context);
        });
        bgAlertDialog = builder.build();
        bgAlertDialog.show();
    }

    /**
     * Sends a broadcast with action refresh_fragment_action and the extra need_refresh set to the
     * string "1".
     */
    private void setRefreshSession(Context context) {
        Intent intent = new Intent("refresh_fragment_action");
        intent.putExtra("need_refresh", "1");
        context.sendBroadcast(intent);
    }

}
