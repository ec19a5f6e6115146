/*
 * Configures and drives a WebView owned by one Activity. Callers register bridge objects through
 * setJsObject or setAllJsObjects before setupWebView, because bridges are added only there.
 * setupWebView applies settings, adds the bridges and keeps the view. callJavascript,
 * handleBackKey and dispatchActivityResult all use the stored view and bridges. release clears web
 * caches and closes the main bridge when it is Closeable.
 */
package com.huawei.hebplatform.business.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.client.attach.ActivityResultListener;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;

import java.io.Closeable;
import java.io.IOException;

/**
 * webView帮助类
 *
 */

public class WebHelper {
    private final String TAG = WebHelper.class.getSimpleName();
    private WebView webView;
    private Activity activity;
    private Object jsObject;
    private String jsName;
    private ChConcentrationObject concentrationObject;
    private CrmJsObject crmObject;

    public WebHelper(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    public Object getJsObject() {
        return jsObject;
    }

    public WebView getWebView() {
        return webView;
    }

    public void showExitDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(activity);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // False only when activity is null, since the field is typed as Activity.
                if (activity instanceof Activity) {
                    activity.finish();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show(); // 创建并显示
    }

    /**
     * Must be called before setupWebView; the two extra bridges are registered only when both are
     * non-null.
     */
    public void setAllJsObjects(Object object, ChConcentrationObject chConcentrationObject, CrmJsObject crmJsObject, String name) {
        this.jsObject = object;
        this.jsName = name;

        this.concentrationObject =  chConcentrationObject;
        this.crmObject = crmJsObject;
    }

    public void setJsObject(Object jsObject, String jsName) {
        this.jsObject = jsObject;
        this.jsName = jsName;
    }

    public void setupWebView(WebView webView) {
        this.webView = webView;

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        // 关闭webview中缓存
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The main bridge is added under the caller's name, whatever jsObject and jsName hold at
        // this point.
        webView.addJavascriptInterface(jsObject, jsName);
        
        // If only one of the two extra objects is set, neither is added.
        if (null != concentrationObject && null != crmObject) {
            webView.addJavascriptInterface(crmObject, "crmAndroid");

            // 集中监控界面的js对象
            webView.addJavascriptInterface(concentrationObject, "fromNative");

        }

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.clearCache(true);
        // These three names are removed from the JavaScript interface table after the app's own
        // bridges have been added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The path is built from this class's package name, not from the context's package.
        webSettings.setDatabasePath("/data/data/" + WebHelper.class.getPackage().getName() + "/app_database/");

        webSettings.setSavePassword(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load; the page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // DeviceUtil2.handleUrl gets the first chance at the URL; otherwise the URL is
                // loaded in this same view. Returning true in both cases keeps navigation inside
                // this WebView.
                if (DeviceUtil2.handleUrl(view.getContext(), url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        // 去掉滚动条显示
        webView.setHorizontalScrollBarEnabled(false);// 水平不显示
        webView.setVerticalScrollBarEnabled(false); // 垂直不显示
    }

    /**
     * Builds a call such as javascript: fn('a','b'). A null args array does nothing, and an empty
     * array gives fn(). A single argument over 2*1024*1024 = 2,097,152 characters takes the
     * shorter one-argument form.
     */
    public void callJavascript(String script, final String... args) {
        if (args == null) {
            return;
        }
        if (args.length == 1 && args[0] != null && args[0].length() > 2 * 1024 * 1024) {
            script = "javascript:" + script + "('" + escapeJsString(args[0]) + "');";
        }
        else {
            StringBuffer sb = new StringBuffer("javascript: " + script + "(");
            for (int i = 0; i < args.length; i++) {
                // Null or empty arguments become "" and render as ''. This writes back into the
                // caller's varargs array.
                if (StringUtils.isEmpty(args[i])) {
                    args[i] = "";
                }
                sb.append("'");
                sb.append(escapeJsString(args[i]));
                sb.append("'");
                if (i < args.length - 1) {
                    sb.append(",");
                }
            }
            sb.append(")");
            script = sb.toString();
        }
        final String finalScript = script;
        // The load is posted to the view's message queue rather than run on the calling thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Scripts up to 2 MiB are logged and run with loadUrl; longer ones go through
                // evaluateJavascript and are not logged.
                if (finalScript.length() <= 2 * 1024 * 1024) {
                    Logger.info(TAG, "loadUrl =" + finalScript);
                    webView.loadUrl(finalScript);
                }
                else {
                    webView.evaluateJavascript(finalScript, null);
                }
            }
        });
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            }
            else if (c == '\'') {
                sb.append("\\'");
            }
            else if (c == '"') {
                sb.append("\\\"");
            }
            else if (c == '\n') {
                sb.append("\\n");
            }
            else if (c == '\r') {
                sb.append("\\r");
            }
            else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            }
            else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    protected void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // The main bridge gets the result only if it implements ActivityResultListener; crmObject
        // gets it whenever it is set.
        if (jsObject != null && jsObject instanceof ActivityResultListener) {
            ((ActivityResultListener) jsObject).onActivityResult(requestCode, resultCode, data);
        }
        if (null != crmObject) {
            crmObject.onActivityResult(requestCode, resultCode, data);
        }

    }

    public void release() {
        // Caches are cleared first; an IOException from close is caught and ignored.
        WebClearUtils.clearAllCache(activity);
        if (jsObject != null && jsObject instanceof Closeable) {
            try {
                ((Closeable) jsObject).close();
            } catch (IOException exception) {
            }
        }
    }

    /**
     * 处理返回事件
     *
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否已处理
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is consumed. It steps back in history, or asks
        // to exit when there is none. Key-up and other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            else {
                showExitDialog();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "WebHelper{" + "TAG='" + TAG + '\'' + ", context=" + activity + ", mWebView=" + webView + ", jsObject="
                + jsObject + ", jsName='" + jsName + '\'' + ", chConcentrationObject=" + concentrationObject
                + ", crmJsObject=" + crmObject + '}';
    }
}
