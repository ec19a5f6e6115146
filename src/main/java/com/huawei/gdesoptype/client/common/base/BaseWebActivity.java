/*
 * Activity that hosts a WebView and bridges it to native code. setContentView inflates the layout
 * and then runs initView, which configures the WebView and exposes the object from getJsObject to
 * page script under the name from getJsObjectSpace. Native code calls back into the page through
 * loadUrl, which formats a JavaScript function call and runs it on the WebView's thread. A
 * connectivity receiver registered in onCreate and removed in onDestroy warns on 2G networks, and
 * the back key walks the page history before asking to exit. Subclasses change behavior through
 * getJsObject, getJsObjectSpace and setWebChromeClient.
 */
package com.huawei.gdesoptype.client.common.base;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.File;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.attach.ActivityResultListener;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.attach.WebJsBridge;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;

public class BaseWebActivity extends BaseActivity2 implements BridgeView
{

    /**
     * Also used by the static nested classes, which cannot reach instance fields.
     */
    protected static final String TAG = BaseWebActivity.class.getSimpleName();

    /**
     * Assigned in initView; loadUrl and onKeyDown dereference it, so a subclass must call
     * setContentView with a layout holding ViewIds.webview before using them.
     */
    protected WebView mWebView;

    /**
     * Kept so onActivityResult can hand results to the bridge object.
     */
    private Object jsObject;

    private ConnectivityReceiver networkRecevier;

    /**
     * Inner, not static, so it can call the enclosing activity's is2Gnet.
     */
    public class ConnectivityReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // 当前网络状态变化
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && is2Gnet())
            {
                ToastUtil.showLongMessage("您使用的是2G网络访问速度可能有点慢，建议快速访问切换使用WIFI访问");
            }
        }
    }

    /**
     * True only when the active network is mobile with an EDGE, GPRS or CDMA subtype; with no
     * active network, or on WiFi, it is false.
     */
    private boolean is2Gnet()
    {
        NetworkInfo activeInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE &&
        //TelephonyManager.NETWORK_TYPE_EDGE:2g
            (activeInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE || 
        //TelephonyManager.NETWORK_TYPE_GPRS:2g
             activeInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS ||
        //TelephonyManager.NETWORK_TYPE_CDMA:2g
             activeInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA))
        {
            return true;
        }
        return false;
    }

    /*
     * Registers a receiver that warns when the device switches to a 2G network.
     */
    private void registerNetReceiver()
    {
        IntentFilter filter = new IntentFilter();
        // The field keeps this instance so onDestroy can unregister it.
        networkRecevier = new ConnectivityReceiver();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkRecevier, filter);
    }

    @Override
    public void dismissOnUI()
    {
        // Bridge callbacks can arrive off the main thread, so the dismissal is posted to the UI
        // thread.
        this.runOnUiThread(new Runnable()
        {
            public void run()
            {
                BaseWebActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Only the confirm button finishes the activity; cancel just closes the dialog.
     */
    protected void exitDialog()
    {
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        StringBuilder sb = new StringBuilder();
        sb.append("确认退出吗？");
        builder.setMessage(sb.toString());
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                BaseWebActivity.this.finish();
            }

        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Creates the object exposed to the page's JavaScript.
     */
    protected Object getJsObject()
    {
        // Called once from initView. If the returned object implements ActivityResultListener, it
        // also receives activity results.
        return new WebJsBridge(this);
    }

    public WebView getmWebView()
    {
        return mWebView;
    }

    protected void initView()
    {
        // Runs from setContentView, after the layout exists, so findViewById can find the WebView.
        mWebView = (WebView) findViewById(ViewIds.webview);

        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true); //(true / false) to use large vision
        setting.setSupportMultipleWindows(true);
        setting.setGeolocationEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setDatabasePath("/data/data/" + this.getPackageName() + "/app_database/");
        setting.setSavePassword(false);
        setting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        setting.setAppCacheEnabled(true);
        setting.setAppCacheMaxSize(1024 * 1024 * 10);//10M
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // getDir creates or opens a private directory under the app's data folder, with an app_
        // prefix on its name, to hold the application cache.
        File dir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE);;
        String cacheDirPath = dir.getPath();
        setting.setAppCachePath(cacheDirPath);

        // Scroll bars overlay the content
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Release the cache
        mWebView.clearCache(true);
        // Removes interface names that some older WebView builds register on their own.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setHorizontalScrollBarEnabled(false);//Hide the horizontal scroll bar
        mWebView.setVerticalScrollBarEnabled(false); //Hide the vertical scroll bar
        // Created once and stored, so onActivityResult later reaches the same object that the page
        // calls.
        this.jsObject = this.getJsObject();
        mWebView.addJavascriptInterface(this.jsObject, this.getJsObjectSpace());
        mWebView.setWebViewClient(new UrlLoadingClient()); 
        // Overridable hook, so a subclass can install its own chrome client.
        setWebChromeClient();
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setDownloadListener(new DownloadListener(){

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                Logger.debug(TAG, "onDownloadStart: url="+url+", userAgent="+userAgent+", contentDisposition="+contentDisposition+", mimetype="+mimetype+", contentLength="+contentLength);
                // URLUtil.isNetworkUrl accepts only http and https, so other schemes are ignored
                // without feedback.
                if (!URLUtil.isNetworkUrl(url))
                {
                    return;
                }
                final String fileName = downloadBySystem(url, contentDisposition, mimetype);
                // The notice is posted to the UI thread after the system download manager has
                // queued the file.
                BaseWebActivity.this.runOnUiThread(new Runnable(){

                    @Override
                    public void run()
                    {
                        ToastUtil.showLongMessage("后台下载" + fileName + "中...");                
                    }});
            }});

    }

    
    protected String getJsObjectSpace()
    {
        return "fromandroid";
    }

    /**
     * Returning true stops the WebView from loading the URL itself. If DeviceUtil2.handleUrl
     * returns true, nothing else is done with the URL.
     */
    public static class UrlLoadingClient extends WebViewClient
    {
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            if (DeviceUtil2.handleUrl(view.getContext(), url))
            {
                return true;
            }
            // A page of another host opens in the browser, away from this page's bridge
            if (URLUtil.isNetworkUrl(url) && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost()))
            {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            // False lets the WebView load the URL in place.
            return false;
        }

    }

    static class ConsoleChromeClient extends WebChromeClient
    {
        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
        {
            Logger.debug(TAG,
                "ConsoleMessage:" + consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());

            // Returning true marks the message as handled, so the WebView does not log it a second
            // time.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
        {
            // The app's pages shown with this client (its protocol files) use no location: no origin gets it
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    /**
     * Builds methodName('p1','p2',...) with each parameter escaped and empty ones sent as ''.
     * Example: loadUrl("cb", "a", "it's") runs cb('a','it\'s'), and no parameters give cb(). A
     * null method name does nothing. Empty parameters are overwritten in the caller's array.
     */
    public void loadUrl(String methodName, String... params)
    {
        if (methodName == null)
        {
            return;
        }
        if (params == null)
        {
            params = new String[0];

        }
        StringBuffer sb = new StringBuffer(methodName + "(");
        for (int i = 0; i < params.length; i++)
        {
            if (StringUtils.isEmpty(params[i]))
            {
                params[i] = "";
            }
            sb.append("'").append(escapeJsString(params[i])).append("'");
            if (i < params.length - 1)
            {
                sb.append(",");
            }
        }
        sb.append(")");
        Logger.info(TAG, "loadUrl =" + sb.toString());
        final String store = sb.toString();
        // Posting to the WebView lets callers on any thread use this method.
        mWebView.post(new Runnable()
        {
            public void run()
            {
                // Calls up to 1048576 characters go through a javascript: URL; longer ones use
                // evaluateJavascript.
                if (store.length() <= 1024 * 1024)
                {
                    mWebView.loadUrl("javascript: " + store);
                }
                else
                {
                    mWebView.evaluateJavascript(store, null);
                }
            }
        });
    }

    // Keeps a parameter inside its single-quoted JavaScript string literal
    private static String escapeJsString(String value)
    {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again. Example: a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        if (this.jsObject == null)
            return;
        // Results are forwarded only when the bridge object implements ActivityResultListener;
        // otherwise they stop here.
        if (this.jsObject instanceof ActivityResultListener)
        {
            ((ActivityResultListener) this.jsObject).onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature takes effect only before content is set, so subclasses should call
        // setContentView after this super call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Checks the network once at start; later network changes are handled by the receiver
        // registered below.
        if (this.is2Gnet())
        {
            Toast.makeText(this, "您使用的是2G网络访问速度可能有点慢，建议快速访问切换使用WIFI访问",
                Toast.LENGTH_SHORT).show();
        }

        registerNetReceiver();
    }

    protected void onDestroy()
    {
        super.onDestroy();
        // Guarded in case onCreate never reached registration.
        if (null != networkRecevier)
        {
            this.unregisterReceiver(networkRecevier);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is always consumed, either by going back in the page history or by showing the exit
        // confirmation; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (mWebView.canGoBack())
            {
                mWebView.goBack();
            }
            else
            {
                exitDialog();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only this int overload runs initView, so layouts set through another overload leave the
     * WebView unconfigured.
     */
    public void setContentView(int layoutResId)
    {
        super.setContentView(layoutResId);
        initView();
    }
    
    protected void setWebChromeClient()
    {
        mWebView.setWebChromeClient(new ConsoleChromeClient());
    }

    public void setmWebView(WebView webView)
    {
        this.mWebView = webView;
    }

    @Override
    public void showLoadingOnUI(final String message, final boolean cancelable)
    {
        this.runOnUiThread(new Runnable()
        {
            public void run()
            {
                BaseWebActivity.this.showProgressDialog(message, cancelable);
            }
        });

    }

    public void startActivity(Intent intent, int requestCode)
    {
        // A positive request code starts for a result, which onActivityResult passes on to the
        // bridge; zero or a negative code starts normally.
        if (requestCode > 0)
        {
            startActivityForResult(intent, requestCode);
        }
        else
        {
            startActivity(intent);
        }
    }

    @Override
    public void toast(final String msg)
    {
        // Posted to the UI thread because callers may run on other threads.
        this.runOnUiThread(new Runnable()
        {
            public void run()
            {
                ToastUtil.showMessage(msg);
            }
        });
    }

    public Context getContext(){
        return this;
    }
    
    private String downloadBySystem(String url, String contentDisposition,
        String mimetype)
    {
        // Building download request
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        
        request.allowScanningByMediaScanner();
        
        // A generic application/octet-stream type is not passed on, so the name comes from the URL
        // and Content-Disposition alone.
        String fileName = URLUtil.guessFileName(url, contentDisposition, "application/octet-stream".equals(mimetype) ? "" : mimetype);
        Logger.debug(TAG,"fileName：" + fileName);
        // Saves to the public Downloads folder and lets the media scanner index the file once it
        // finishes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Enqueue a new download
        long downloadId = ((DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Logger.debug(TAG,"downloadId：" + downloadId);
        // The download id is only logged; callers get just the file name, which the download
        // listener shows in its notice.
        return fileName;
    }

}
