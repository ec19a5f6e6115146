package com.huawei.beegrid.webview.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.log.Logger;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringRes;
import app.res.dimen.ViewIds;
import app.util2.FileUtils2;

import com.huawei.beegrid.load.view.LoadingProgressBar;
import com.huawei.beegrid.webview.AdoWebChromeClient;
import com.huawei.beegrid.webview.AdoWebView;
import com.huawei.beegrid.webview.IntentKeyValue;
import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.JsApiCallBackManager;
import com.huawei.beegrid.webview.manager.FullScreenVideoHelper;

import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.intentsafe.SafeIntent;
import d.g.a.a.location.GpsController;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A FrameLayout that hosts one AdoWebView page and acts as its WebViewCallback, forwarding
 * title-bar, GPS and visibility requests to the host's PageViewCallback. loadPage must run first:
 * it inflates the layout, builds the web view, installs the page clients and registers the
 * "android" and "adobridge" JavaScript interfaces before loading the URL. handleActivityResult and
 * handlePermissionsResult depend on the bridge it creates, and so does handleBack. A load error
 * sets loadPending, so the next page-loaded event shows the error panel. Tapping that panel, or
 * calling reloadIfStalled, retries the load. finishWithCallbacks echoes extras from the launching
 * intent into the result before finishing.
 */
public class AdoWebViewPageView extends FrameLayout implements WebViewCallback {

    private Activity activity;

    private PageViewCallback pageCallback;

    private AdoWebView webView;
    /**
     * Set by onLoadError and cleared whenever a retry starts. onPageLoaded reads it to choose
     * between the error panel and the web view.
     */
    boolean loadPending;

    private LinearLayout statusContainer;

    private TextView statusText;

    protected JsApiCallBackManager jsApiCallBackManager = new JsApiCallBackManager(this);

    private AdoWebChromeClient chromeClient;

    private ActivityAdoApi apiHandler;

    private String url;


    /**
     * Several methods use callback without a null check (hasTitleBar, onLoadError, onPageLoaded,
     * getGlobalGps, setTitleBarText, setTitleBarVisibility), so it must not be null.
     */
    public AdoWebViewPageView(Activity activity, PageViewCallback callback) {
        super(activity);
        this.activity = activity;
        this.pageCallback = callback;
    }

    private void initViews() {
        (LayoutInflater.from(activity)).inflate(LayoutIds.view_ado_webview_pageview,this,true);
        statusContainer = findViewById(ViewIds.ll_status_container);
        statusContainer.setVisibility(GONE);
        statusText = findViewById(ViewIds.tv_content);
        findViewById(ViewIds.ll_status_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before reloading, so a successful retry shows the page
                // instead of the panel again.
                loadPending = false;
                webView.reloadPage();
                webView.showRoundBar();
            }
        });
        ViewGroup container = findViewById(ViewIds.adbWebView_container);
        // initViews runs on every loadPage, so a web view from an earlier load is removed before
        // its replacement is created.
        if (webView != null) {
            container.removeView(webView);
        }
        webView = new AdoWebView(activity);
        setGoBack(false);
        // The two -1 values are MATCH_PARENT for width and height.
        container.addView(webView, -1, -1);
    }

    private void showStatus(boolean isError, String text) {
        if (isError) {
            statusContainer.setVisibility(VISIBLE);
            // Null or empty text falls back to the generic loading-error string. The panel and the
            // web view are never visible together.
            if (TextUtils.isEmpty(text)) {
                statusText.setText(getContext().getString(StringRes.base_webview_loading_error));
            } else {
                statusText.setText(text);
            }
            webView.setVisibility(GONE);
        } else {
            statusContainer.setVisibility(GONE);
            webView.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean hasTitleBar() {
        // The title bar is reported present exactly when the host says it can go back.
        return pageCallback.canGoBack();
    }

    @Override
    public void onLoadError() {
        // Only the flag is set here. The error panel appears at the next onPageLoaded.
        pageCallback.onPageHidden();
        loadPending = true;
    }

    @Override
    public void onPageLoaded() {
        pageCallback.onPageShown();
        showStatus(loadPending, null);
    }

    @Override
    public void setTitleBarStyle(LinkedTreeMap param) {
        if (pageCallback != null) {
            pageCallback.setLeftTitleBar(param);
        }
    }

    @Override
    public void setTitleBarTheme(LinkedTreeMap param) {
        if(pageCallback != null) {
            pageCallback.setRightTitleBar(param);
        }
    }

    @Override
    public boolean isRoundBarVisible() {
        // Reports the web view's go-back flag, which initViews sets to false for each new view.
        return webView.isGoBackEnabled();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public GpsController getGlobalGps() {
        return pageCallback.getGlobalGps();
    }

    @Override
    public JsApiCallBackManager getJsApiCallBackkManager() {
        return this.jsApiCallBackManager;
    }

    @Override
    public ProgressBar getProgressBar() {
        return webView.getProgressBar();
    }

    @Override
    public LoadingProgressBar getRoundBar() {
        return webView.getRoundBar();
    }

    public AdoWebView getWebView() {
        return webView;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isLoading() {
        return webView.isLoading();
    }

    @Override
    public void loadUrl(String url) {
        // Unlike webView.loadUrl in loadPage, this runs the string as JavaScript rather than
        // navigating to it.
        webView.runJavascript(url);
    }

    @Override
    public void onActivityResult(int id,  Intent intent) {
        // id is used as the activity result code. finishWithCallbacks passes 0, which equals
        // Activity.RESULT_CANCELED.
        activity.setResult(id, intent);
    }

    public void finishWithCallbacks() {
        Intent intent = new Intent();
        // Each key/value pair the launcher listed under "CALLBACK_MAP" is copied into the result
        // intent, and "JSAPI_TYPE" is echoed the same way when present.
        if(activity.getIntent().hasExtra("CALLBACK_MAP")) {
            SafeIntent safeIntent = new SafeIntent(activity.getIntent());
            ArrayList<IntentKeyValue> list = (ArrayList<IntentKeyValue>) safeIntent.getSerializable("CALLBACK_MAP");
            if(list != null) {
                for (IntentKeyValue map : list) {
                    intent.putExtra(map.getKey(), map.getValue());
                }
            }
        }
        if(activity.getIntent().hasExtra("JSAPI_TYPE")) {
            SafeIntent safeIntent = new SafeIntent(activity.getIntent());
            intent.putExtra("JSAPI_TYPE", safeIntent.getString("JSAPI_TYPE"));
        }
        this.onActivityResult(0, intent);
        activity.finish();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The JavaScript bridge sees every result first, and a consumed result stops here.
        // apiHandler exists only after loadPage.
        if (apiHandler.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        // 81: result of a page started with a callback name
        if (81 == requestCode) {
            String uid = safeIntent.getString("callback");
            String type = safeIntent.getString("JSAPI_TYPE");
            // With RESULT_OK and type "ANDROID", the raw result string is passed back. Any other
            // type wraps it in CallBackData with the Success code. Any other result code answers
            // Close with an empty string.
            if (resultCode == Activity.RESULT_OK) {
                String result = safeIntent.getString("result");
                if ("ANDROID".equals(type)) {
                    getJsApiCallBackkManager().callBackByName(uid, result);
                } else {
                    getJsApiCallBackkManager().callBackByName(uid, new CallBackData(CallBackCodeManager.Success, result));
                }
            } else {
                getJsApiCallBackkManager().callBackByName(uid, new CallBackData(CallBackCodeManager.Close, ""));
            }
        // 82: image picked from the gallery, returned as a base64 data URI
        } else if (82 == requestCode) {
            ArrayList<String> selectItems = safeIntent.getStringArrayList("imagePicker.selectItems");
            if (selectItems != null && !selectItems.isEmpty()) {
                // Only the first selected image is encoded and returned.
                String path = selectItems.get(0);
                FileUtils2.encodeFileAsync(path, new FileUtils2.StringCallback() {
                    @Override
                    public void onResult(String base64) {
                        // The encoding callback arrives asynchronously, so the JSON is built and
                        // delivered on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The image subtype is the text after the last dot:
                                // "/sdcard/photo.jpg" becomes "data:image/jpg;base64,…".
                                String type = path.substring(path.lastIndexOf(".") + 1);
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("image", "data:image/" + type + ";base64," + base64);
                                } catch (JSONException e) {
                                    Logger.errorNoTag(e.getMessage());
                                }
                                getJsApiCallBackkManager().callBackByType("GALLERY", json);
                            }
                        });
                    }
                });
            } else {
                // An empty or missing selection still answers the GALLERY callback, with an empty
                // string.
                getJsApiCallBackkManager().callBackByType("GALLERY", "");
            }
        } else {
            // Every other request code is handed to the chrome client.
            chromeClient.onActivityResult(requestCode, resultCode, safeIntent.getIntent());
        }
    }

    /**
     * The JS bridge is told granted only when every permission asked for was granted. An empty
     * result (the request was interrupted) counts as refused.
     */
    public void handlePermissionsResult(int requestCode, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1. [0, 0] yields true; [0, -1] yields
        // false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        apiHandler.onAccessPermissionsFinished(requestCode, granted);
    }

    public void handleBack() {
        // A false return from the bridge's onBackPressed ends back handling here. Only true lets
        // navigation or finishing continue.
        if (!this.apiHandler.onBackPressed()) {
            return;
        }
        // With no web view or no start URL, the page finishes at once.
        if (webView == null || TextUtils.isEmpty(url)) {
            finishWithCallbacks();
            return;
        }
        // Being on the start URL finishes the page even if history exists. Elsewhere the web view
        // goes back while it can, then finishes.
        if(url.equals(webView.getUrl())){
            finishWithCallbacks();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finishWithCallbacks();
        }
    }

    public void reloadIfStalled(boolean received) {
        // A retry happens only when received is true, a load failed, and progress is still below
        // 100. Clearing loadPending first stops the same failure from triggering repeated reloads.
        if (received && webView != null && loadPending && webView.getProgressBar().getProgress() < 100) {
            loadPending = false;
            this.webView.reloadPage();
        }
    }

    public void loadPage(String url) {
        // url is stored before initViews. The clients and both interfaces go onto the fresh web
        // view before loadUrl, so the first page already sees the bridges.
        this.url = url;
        initViews();
        webView.setWebViewClient(new PageWebViewClient(this, url));
        // The full-screen helper gets the inner WebView to show custom full-screen views.
        chromeClient = new PageWebChromeClient(this, new FullScreenVideoHelper(activity, webView.getWebView()));
        webView.setWebChromeClient(chromeClient);
        webView.replaceJsInterface("android", new AndroidJsApi(activity, this));
        apiHandler = new ActivityAdoApi(activity,this);
        webView.replaceJsInterface("adobridge",  apiHandler);
        webView.loadUrl(url);
    }

    public void releaseWebView() {
        if(webView != null) {
            webView.destroyWebView();
        }
    }

    @Override
    public void setGoBack(boolean enable) {
        // Requires the web view to exist. initViews calls this right after creating it.
        webView.setGoBack(enable);
    }

    @Override
    public void setSearchTitleBar(LinkedTreeMap param) {
        if (pageCallback != null) {
            pageCallback.setSearchTitleBar(param);
        }
    }

    @Override
    public void setTitleBar(LinkedTreeMap arg) {
        if (pageCallback != null) {
            pageCallback.setTitleBar(arg);
        }
    }

    @Override
    public void setTitleBarComponentCornerMark(LinkedTreeMap params) {
        if (pageCallback != null) {
            pageCallback.setTitleBarComponentCornerMark(params);
        }
    }

    @Override
    public void setTitleBarText(CharSequence text) {
        pageCallback.setTitleBarText(text);
    }

    @Override
    public void setTitleBarVisibility(boolean visible) {
        pageCallback.setTitleBarVisibility(visible);
    }

    public void onLocationResult(int id, Location location, Location gcjLocation) {
        // The location goes to the callback manager first, then to the bridge once loadPage has
        // created it.
        jsApiCallBackManager.setLocationResult(id, location, gcjLocation);
        if(apiHandler != null) {
            apiHandler.onLocationResult(id, location, gcjLocation);
        }
    }

    public void onResumeWebView(){
        // Both lifecycle calls are no-ops before loadPage has built a web view.
        if(this.webView != null){
            this.webView.resumeWebView();
        }
    }

    public void onPauseWebView(){
        if(this.webView != null){
            this.webView.pauseWebView();
        }
    }
}
