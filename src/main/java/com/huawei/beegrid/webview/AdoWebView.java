/*
 * Frame layout that inflates a layout holding an AWebView, a linear progress bar and a round
 * loading bar, then applies AdoWebSettings to the web view. It exposes navigation, JavaScript and
 * lifecycle calls on that view. The goBackEnabled and loading flags are plain state that is set
 * here and read back through getters. showRoundBar and showProgressBar keep the loading flag in
 * step with which bar is visible. Most calls check the web view for null, because destroyWebView
 * clears it and later calls then do nothing.
 */
package com.huawei.beegrid.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.huawei.beegrid.load.view.LoadingProgressBar;
import com.huawei.beegrid.webview.jsapi.JsApi;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import d.g.a.b.template.PlaceholderEngine;

public class AdoWebView extends FrameLayout {
    protected AWebView webView;
    private ProgressBar progressBar;
    private LoadingProgressBar roundBar;
    private boolean goBackEnabled;
    private boolean loading;

    public AdoWebView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Attaching to this frame makes the inflated views its children, which is what lets
        // removeView in destroyWebView detach the web view.
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.view_webview, this, true);
        progressBar = root.findViewById(ViewIds.progressBar);
        roundBar = root.findViewById(ViewIds.roundBar);
        webView = root.findViewById(ViewIds.webview);

        new AdoWebSettings(getContext()).applySettings(webView);
    }

    @SuppressLint("JavascriptInterface")
    public void replaceJsInterface(String name, JsApi jsApi) {
        if (webView != null) {
            // Any object already registered under this name is removed before the new one is
            // added.
            webView.removeJavascriptInterface(name);
            webView.addJavascriptInterface(jsApi, name);
        }
    }

    public boolean canGoBack() {
        if (webView != null) {
            return webView.canGoBack();
        }
        return false;
    }

    public void executeJavascript(String javascript) {
        // Must be called while the web view exists and on the UI thread, as evaluateJavascript
        // requires. The script is sent with a javascript: prefix.
        webView.evaluateJavascript("javascript:".concat(javascript), null);
    }

    public void runJavascript(final String script) {
        if (webView != null) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && !TextUtils.isEmpty(script)) {
                        webView.loadUrl("javascript:" + script);
                    }
                }
            });
        }
    }

    public void goBack() {
        if (webView != null) {
            // Back navigation is marked enabled before the web view steps back.
            setGoBack(true);
            webView.goBack();
        }
    }

    public boolean isGoBackEnabled() {
        return goBackEnabled;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public LoadingProgressBar getRoundBar() {
        return roundBar;
    }

    public String getUrl() {

        if (webView != null) {
            return webView.getUrl();
        }

        // Returns an empty string rather than null once the view has been destroyed.
        return "";
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadUrl(String url) {

        Log.e("AdoWebView"," ado webview 加载的路径 前 " +url);
        // Placeholders are resolved before loading, and the URL is logged both before and after
        // resolution.
        String resolveUrl = PlaceholderEngine.resolveUrl(url);
        Log.e("AdoWebView"," ado webview 加载的路径 后 " + resolveUrl);
        webView.loadUrl(resolveUrl);
    }

    public void destroyWebView() {
        if (webView != null) {
            // Clients are detached first so that the blank load and teardown reach neither of
            // them. The page is then blanked, history is cleared, and the view is removed and
            // destroyed. The field is nulled so later calls do nothing.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public void pauseWebView() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resumeWebView() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void showProgressBar() {
        // Shows only the linear bar and clears loading.
        roundBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loading = false;
    }

    public void showRoundBar() {
        // Shows only the round bar and sets loading, which isLoading returns.
        roundBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loading = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A page load was started: the round loading bar shows until the page reports back.
     */
    public void onPageLoadRequested() {
        showRoundBar();
    }

    /**
     * Runs the JS call a title bar item carries, e.g. "onSearch('key')".
     */
    public void onTitleBarItemClick(String script) {
        runJavascript(script);
    }

    public void setGoBack(boolean goBackEnabled) {
        this.goBackEnabled = goBackEnabled;
    }

    public void setWebChromeClient(AdoWebChromeClient webChromeClient) {
        if (webView != null) {
            webView.setWebChromeClient(webChromeClient);
        }

    }

    public void setWebViewClient(AdoWebViewClient webViewClient) {
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
        }

    }
}
