/*
 * Maps requestId strings to in-flight OkHttp calls in a static HashMap shared by every
 * AppletOkHttpClient. This lets an abort request find the call that an earlier send request
 * started. AppletOkHttpClient stores a call with addCall right after enqueueing it and drops it
 * with removeCall when it completes. cancelCall cancels a call and drops it too. The single
 * instance is created on first use.
 */
package com.huawei.beegrid.webview.applet.okhttp;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Describe: 保存并管理请求的 Call，用于中断请求
 */
public class CallManager {

    //保存 call
    private static Map<String, Call> calls = new HashMap<>();

    private static CallManager instance;

    /**
     * Recreates the map if it is null, so the methods below never work on a null map.
     */
    private Map<String, Call> getCalls() {
        if (calls == null) {
            calls = new HashMap<>();
        }
        return calls;
    }

    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加 call 管理
     *
     * @param requestId
     * @param call
     */
    public void addCall(String requestId, Call call) {
        // An empty id or a null call is ignored. A repeated id replaces the earlier call, so only
        // the latest call with that id can be cancelled.
        if (!TextUtils.isEmpty(requestId) && call != null) {
            getCalls().put(requestId, call);
        }
    }

    /**
     * 中断请求
     *
     * @param requestId
     * @return
     */
    public boolean cancelCall(String requestId) {
        // Returns true whenever the id was present, even if its stored call was null. Unknown or
        // completed ids return false.
        if (!TextUtils.isEmpty(requestId) && getCalls().containsKey(requestId)) {
            Call call = getCalls().get(requestId);
            if (call != null) {
                call.cancel();
            }
            getCalls().remove(requestId);
            return true;
        }
        return false;
    }

    /**
     * 请求结束后移除 call
     * @param requestId
     */
    public void removeCall(String requestId){
        // Called from both completion paths. An id already removed by cancelCall is skipped.
        if (!TextUtils.isEmpty(requestId) && getCalls().containsKey(requestId)) {
            getCalls().remove(requestId);
        }
    }
}
