/*
 * Host-side contract that the web view clients call into. It supplies the progress bar, the round
 * bar and the loading state, receives title bar changes and the page title, and is told when a
 * page has loaded or failed. It also starts activities for results and loads URLs on request.
 */
package com.huawei.beegrid.webview;

import android.content.Intent;
import android.widget.ProgressBar;

import com.huawei.beegrid.load.view.LoadingProgressBar;
import com.huawei.beegrid.webview.jsapi.JsApiCallBackManager;

import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.location.GpsController;

public interface WebViewCallback {
    void onActivityResult(int requestCode, Intent data);

    void startActivityForResult(Intent intent, int requestCode);

    boolean isLoading();

    JsApiCallBackManager getJsApiCallBackkManager();

    void loadUrl(String url);

    GpsController getGlobalGps();

    ProgressBar getProgressBar();

    LoadingProgressBar getRoundBar();

    boolean isRoundBarVisible();

    void setTitleBar(LinkedTreeMap titleBar);

    void setTitleBarComponentCornerMark(LinkedTreeMap jsonObject);

    void setTitleBarTheme(LinkedTreeMap jsonMap);

    void setTitleBarVisibility(boolean visible);

    /**
     * 设置搜索Title
     */
    void setSearchTitleBar(LinkedTreeMap jsonObject);

    void setTitleBarText(CharSequence text);

    boolean hasTitleBar();

    /**
     * The chrome client sets this to true when a load reaches either end.
     */
    void setGoBack(boolean goBackEnabled);

    void onPageLoaded();

    void onLoadError();

    void setTitleBarStyle(LinkedTreeMap styleJsonObject);

    /**
     * The address the web view was opened on.
     */
    String getUrl();
}
