/*
 * Keeps the list of JavaScript callbacks a web page has registered and fires them by writing a
 * call such as name(result) into the page through the proxy's loadUrl. Callbacks are chosen by
 * exact callback name or by case-insensitive type. After firing, any callback not marked loop is
 * removed, so a one-shot callback runs once. The list is shared state, and every method that reads
 * or changes it is synchronized on the manager.
 */
package com.huawei.beegrid.webview.jsapi;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.beegrid.webview.WebViewCallback;

import java.util.ArrayList;
import java.util.Iterator;

public class JsApiCallBackManager {
    protected ArrayList<JsApiCallBack> callBacks = new ArrayList();
    protected WebViewCallback proxy;

    public JsApiCallBackManager(WebViewCallback webViewCallback) {
        this.proxy = webViewCallback;
    }

    /**
     * Entries with a null or empty callback name are silently dropped, so the name lookups below
     * never meet one; duplicates are kept and would fire once per copy.
     */
    public synchronized void add(JsApiCallBack jsApiCallBack) {
        if (!TextUtils.isEmpty(jsApiCallBack.getCallbackName())) {
            this.callBacks.add(jsApiCallBack);
        }
    }

    /**
     * The name is used directly without checking the registered list; a null result throws when
     * toString is called.
     */
    public void appletCallBack(String name, Object result) {
        this.proxy.loadUrl(name + "(" + result.toString() + ")");
    }

    /**
     * Iterates over a fresh copy from getCallBacksByCallBackName, so removing fired one-shot
     * entries from callBacks inside the loop does not disturb the iteration. Name matching is
     * exact and case-sensitive.
     */
    public synchronized <T> void callBackByName(String name, CallBackData<T> callBackData) {
        Iterator iterator = getCallBacksByCallBackName(name).iterator();
        while (iterator.hasNext()) {
            JsApiCallBack jsApiCallBack = (JsApiCallBack) iterator.next();
            String callbackName = jsApiCallBack.getCallbackName();
            this.proxy.loadUrl(callbackName + "(" + callBackData.toString() + ")");
            // one-shot callbacks are dropped after they fire
            if (!jsApiCallBack.isLoop()) {
                this.callBacks.remove(jsApiCallBack);
            }
        }
    }

    /**
     * Same flow as callBackByName but selects by type; result is pasted into the call text as is,
     * so it must already be a valid JavaScript expression, such as a JSON string.
     */
    public synchronized void callBackByType(String type, String result) {
        Iterator iterator = getCallBacksByType(type).iterator();
        while (iterator.hasNext()) {
            JsApiCallBack jsApiCallBack = (JsApiCallBack) iterator.next();
            String callbackName = jsApiCallBack.getCallbackName();
            this.proxy.loadUrl(callbackName + "(" + result + ")");
            if (!jsApiCallBack.isLoop()) {
                this.callBacks.remove(jsApiCallBack);
            }
        }
    }

    public synchronized void clearAllCallBack() {
        ArrayList<JsApiCallBack> arrayList = this.callBacks;
        if (arrayList != null && arrayList.size() > 0) {
            this.callBacks.clear();
        }
    }

    /**
     * Matches on the method name, not the callback name, and stops at the first hit; an empty list
     * gives false.
     */
    public synchronized boolean existsByMethodName(String methodName) {
        Iterator<JsApiCallBack> iterator = this.callBacks.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getMethodName().equals(methodName)) {
                return true;
            }
        }
        return false;
    }

    protected synchronized ArrayList<JsApiCallBack> getCallBacksByCallBackName(String name) {
        ArrayList<JsApiCallBack> arrayList = new ArrayList<>();
        Iterator<JsApiCallBack> iterator = this.callBacks.iterator();
        while (iterator.hasNext()) {
            JsApiCallBack next = iterator.next();
            if (next.getCallbackName().equals(name)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Entries with a null type are skipped; the comparison ignores case, so type "gps" also
     * selects entries registered as "GPS".
     */
    protected synchronized ArrayList<JsApiCallBack> getCallBacksByType(String type) {
        ArrayList<JsApiCallBack> arrayList = new ArrayList<>();
        Iterator<JsApiCallBack> iterator = this.callBacks.iterator();
        while (iterator.hasNext()) {
            JsApiCallBack next = iterator.next();
            if (next.getCallbackType() != null && next.getCallbackType().equalsIgnoreCase(type)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Fires the name directly, bypassing the registered list, so nothing is removed and no lock is
     * taken.
     */
    public <T> void immediateCallBackByName(String name, CallBackData<T> callBackData) {
        this.proxy.loadUrl(name + "(" + callBackData.toString() + ")");
    }

    /**
     * Codes below 1 are ignored, and nothing is built when no GPS callback is registered. The one
     * payload is shared by all matching callbacks.
     */
    public synchronized void setLocationResult(int code, Location current, Location previous) {
        String message;
        if (code < 1) {
            return;
        }
        ArrayList<JsApiCallBack> callBacksByType = getCallBacksByType(JsApiCallBackType.GPS);
        if (callBacksByType.size() > 0) {
            JsApiCallBackGps jsApiCallBackGps = new JsApiCallBackGps();
            // Code 1 carries both locations with an empty message; 9001 and 9002 carry only a
            // fixed message, 9003 adds just the previous location, and any other code of 1 or more
            // sends an empty payload and message.
            if (code == 1) {
                jsApiCallBackGps.setPre(previous);
                jsApiCallBackGps.setCur(current);
                message = "";
            } else if (code == 9001) {
                message = "未开启权限";
            } else if (code == 9002) {
                message = "未开启定位";
            } else if (code == 9003) {
                jsApiCallBackGps.setPre(previous);
                message = "未取到定位数据";
            } else {
                message = "";
            }
            CallBackData callBackData = new CallBackData(code, message, jsApiCallBackGps);
            Iterator<JsApiCallBack> iterator = callBacksByType.iterator();
            while (iterator.hasNext()) {
                JsApiCallBack next = iterator.next();
                String callbackName = next.getCallbackName();
                this.proxy.loadUrl(callbackName + "(" + callBackData.toString() + ")");
                if (!next.isLoop()) {
                    this.callBacks.remove(next);
                }
            }
        }
    }

    /**
     * Overload that sends a ready-made string instead of a CallBackData.
     */
    public synchronized void callBackByName(String name, String result) {
        Iterator iterator = getCallBacksByCallBackName(name).iterator();
        while (iterator.hasNext()) {
            JsApiCallBack jsApiCallBack = (JsApiCallBack) iterator.next();
            String callbackName = jsApiCallBack.getCallbackName();
            this.proxy.loadUrl(callbackName + "(" + result + ")");
            if (!jsApiCallBack.isLoop()) {
                this.callBacks.remove(jsApiCallBack);
            }
        }
    }

    /**
     * The result is turned into text by string concatenation, so a null result is written into the
     * call as null.
     */
    public synchronized void callBackByType(String type, Object result) {
        Iterator iterator = getCallBacksByType(type).iterator();
        while (iterator.hasNext()) {
            JsApiCallBack jsApiCallBack = (JsApiCallBack) iterator.next();
            String callbackName = jsApiCallBack.getCallbackName();
            this.proxy.loadUrl(callbackName + "(" + result + ")");
            if (!jsApiCallBack.isLoop()) {
                this.callBacks.remove(jsApiCallBack);
            }
        }
    }
}
