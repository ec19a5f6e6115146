/*
 * Base of the JavaScript bridge. A page calls invoke with a JSON string, which Gson parses into an
 * InvokeParameter; the subclass's validAppId decides whether the call may run, then
 * InvokeMethodFactory picks a handler by methodName. A handler whose execute returns true is kept
 * in invokeMethodMap under that name until close removes it, and activity results, permission
 * results, back presses and location results are handed to every kept handler. Rejected calls are
 * answered at once through the callback manager, which is taken from the proxy when it has one so
 * callbacks are shared.
 */
package com.huawei.beegrid.webview.jsapi;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.ArrayMap;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethod;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodFactory;
import com.huawei.beegrid.webview.jsapi.handler.InvokeMethodListener;

import com.google.gson.GsonBuilder;
import app.log.Logger;

public abstract class JsApi implements InvokeMethodListener {

    /**
     * Intent extra keys and values that AndroidApi.openForResult puts on the launched page: the
     * bridge type and the Bundle list holding the callback name.
     */
    public static final String KEY_JSAPI_TYPE = "JSAPI_TYPE";
    public static final String ANDROID_JSAPI_TYPE = "ANDROID";
    public static final String ADO_JSAPI_TYPE = "ADO";
    public static final String KEY_CALLBACK_MAP = "CALLBACK_MAP";

    private static final String TAG = JsApi.class.getSimpleName();

    private Context context;

    protected WebViewCallback proxy;

    private JsParameterManager parameterManager;

    /**
     * At most one kept handler per method name; a second successful call with the same name
     * replaces the first.
     */
    private ArrayMap<String, InvokeMethod> invokeMethodMap = new ArrayMap<>();

    protected JsApiCallBackManager callBackManager;

    /**
     * The proxy must be non-null, since its callback manager is read here without a check.
     */
    public JsApi(Context context, WebViewCallback proxy) {
        this.context = context;
        this.proxy = proxy;
        this.parameterManager = new JsParameterManager(getContext());
        // Reusing the proxy's manager lets callbacks registered through this bridge be reached by
        // code holding the proxy; a new manager is made only when the proxy has none.
        if (proxy.getJsApiCallBackkManager() != null) {
            callBackManager = proxy.getJsApiCallBackkManager();
        } else {
            callBackManager = new JsApiCallBackManager(proxy);
        }
    }

    private void invokeJsApiMethod(InvokeParameter invokeParameter) {
        // The appId is checked first, so a rejected call never reaches the handler factory; its
        // callback gets AppIdError with no data.
        if (!validAppId(invokeParameter.getAppId())) {
            if (callBackManager != null) {
                callBackManager.immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.AppIdError, null));
            }
            return;
        }
        // executeMethod returns false only when no handler exists for the method name, which is
        // answered with NoMethod.
        if (!executeMethod(invokeParameter)) {
            if (callBackManager != null) {
                callBackManager.immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.NoMethod, null));
            }
        }
    }

    protected abstract boolean validAppId(String appId);

    @Override
    public synchronized void close(String methodName) {
        if (invokeMethodMap != null && invokeMethodMap.containsKey(methodName)) {
            invokeMethodMap.remove(methodName);
        }
    }

    protected boolean executeMethod(InvokeParameter invokeParameter) {
        // mark becomes true as soon as a handler exists, whatever execute returns; execute's
        // result only decides whether the handler is kept for later events.
        boolean mark = false;
        InvokeMethod invokeMethod = InvokeMethodFactory.create(invokeParameter.getMethodName());
        if (invokeMethod != null) {
            mark = true;
            if (invokeMethod.execute(invokeParameter, this)) {
                // Puts into the map under the same lock as close and getInvokeMethods.
                synchronized (this) {
                if (invokeMethodMap == null) {
                    invokeMethodMap = new ArrayMap<>();
                }
                invokeMethodMap.put(invokeParameter.getMethodName(), invokeMethod);
                }
            }
        }
        return mark;
    }

    private synchronized List<InvokeMethod> getInvokeMethods() {
        // Hands out a copy, so a handler that calls close while being notified does not change the
        // list being walked.
        return invokeMethodMap == null ? new ArrayList<InvokeMethod>() : new ArrayList<>(invokeMethodMap.values());
    }

    @Override
    public JsApiCallBackManager getCallBackManager() {
        return callBackManager;
    }

    @Override
    public Context getContext() {
        return context;
    }

    protected JsParameterManager getParameterManager() {
        // Rebuilt lazily from the stored context if the field was ever cleared.
        if(parameterManager == null) {
            parameterManager = new JsParameterManager(context);
        }
        return parameterManager;
    }

    @Override
    public WebViewCallback getProxy() {
        return proxy;
    }

    @JavascriptInterface
    public void invoke(String json) {
        InvokeParameter invokeParameter;
        // Malformed JSON is only logged and no callback is answered; empty input makes fromJson
        // return null, which ends the call silently.
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            invokeParameter = builder.create().fromJson(json, InvokeParameter.class);
            if (invokeParameter == null) {
                return;
            }
            invokeParameter.setJson(json);
            invokeJsApiMethod(invokeParameter);
        } catch (Exception e) {
            Logger.error(TAG, "invoke的json出错:" + e.getMessage());
        }
    }

    public void onAccessPermissionsFinished(int requsetCode, boolean isGrant) {
        if (invokeMethodMap != null && !invokeMethodMap.isEmpty()) {
            for (InvokeMethod method : getInvokeMethods()) {
                if (method != null) {
                    method.onAccessPermissionsFinished(requsetCode, isGrant);
                }
            }
        }
    }

    /**
     * Every kept handler is told of the result, but this method returns false in all cases.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (invokeMethodMap != null && !invokeMethodMap.isEmpty()) {
            for (InvokeMethod method : getInvokeMethods()) {
                if (method != null) {
                    method.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        return false;
    }

    public boolean onBackPressed() {
        // Starts at true, so with no kept handlers a back press is allowed; one handler returning
        // false makes the result false, and the non-short-circuit & still notifies every handler
        // after it.
        boolean bl = true;
        if (invokeMethodMap != null && !invokeMethodMap.isEmpty()) {
            for (InvokeMethod method : getInvokeMethods()) {
                if (method != null) {
                    bl = bl & method.onBackPressed();
                }
            }
        }
        return bl;
    }

    public void onLocationResult(int bdLocType, Location arg1, Location arg2) {
        if (invokeMethodMap != null && !invokeMethodMap.isEmpty()) {
            for (InvokeMethod method : getInvokeMethods()) {
                if (method != null) {
                    method.onLocationResult(bdLocType, arg1, arg2);
                }
            }
        }
    }

}
