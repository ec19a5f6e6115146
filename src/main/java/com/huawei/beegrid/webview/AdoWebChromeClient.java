/*
 * Chrome client that turns page events into calls on a WebViewCallback. Load progress drives the
 * host's linear and round bars, and listed error titles report a load error below API 23.
 * Geolocation is granted only when the origin's host matches the opened URL, and file picks go
 * through a FileChooser. Full-screen custom views are handed to an optional CustomViewListener.
 * The host must forward activity results through onActivityResult so the FileChooser sees them,
 * and most other callbacks keep the platform defaults.
 */
package com.huawei.beegrid.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.huawei.beegrid.webview.dialog.OnFileChosenListener;
import com.huawei.beegrid.webview.manager.CustomViewListener;
import com.huawei.beegrid.webview.manager.FileChooser;

import d.g.a.b.template.PlaceholderEngine;

import java.util.ArrayList;
import java.util.List;

public abstract class AdoWebChromeClient extends WebChromeClient {
    protected WebViewCallback webViewCallback;
    private CustomViewListener customViewHandler;
    private FileChooser fileChooser;

    /**
     * Page titles treated as error pages. They are checked only below API 23, where the
     * request-based onReceivedError is not available.
     */
    private static ArrayList<String> errorTitles = new ArrayList<String>();

    static {
        errorTitles.add("404 Not Found");
        errorTitles.add("500 Internal Server Error");
        errorTitles.add("Kong Error");
        errorTitles.add("找不到网页");
    }

    /**
     * The callback is stored before the FileChooser is built because the chooser takes it. A null
     * handler makes custom-view show and hide do nothing.
     */
    public AdoWebChromeClient(final WebViewCallback callback, CustomViewListener handler) {
        webViewCallback = callback;
        fileChooser = new FileChooser(webViewCallback);
        customViewHandler = handler;
    }

    /**
     * Hands results to the FileChooser built in the constructor, which opened the picker or camera
     * activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fileChooser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCloseWindow(android.webkit.WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
        // Only pages of the host the web view was opened on get the location, for this request only
        String host = Uri.parse(PlaceholderEngine.resolveUrl(webViewCallback.getUrl())).getHost();
        // The opening URL is resolved through PlaceholderEngine before its host is taken. Hosts
        // compare case-insensitively, and a null host for the opening URL denies the request.
        callback.invoke(origin, host != null && host.equalsIgnoreCase(Uri.parse(origin).getHost()), false);
    }

    @Override
    public void onHideCustomView() {
        if (customViewHandler != null) {
            customViewHandler.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(android.webkit.PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {

        ProgressBar progressBar = webViewCallback.getProgressBar();
        View roundBar = webViewCallback.getRoundBar();

        if (progressBar != null) {
            // Both bars hide and back navigation is enabled whenever the round bar is showing or
            // progress is at either end. For example, with the round bar hidden and no loading
            // reported, progress 40 shows the linear bar at 40, while 100 hides both bars.
            if (webViewCallback.isRoundBarVisible() || newProgress >= 100 || newProgress <= 0) {
                webViewCallback.setGoBack(true);

                roundBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // 网页加载完毕，允许自动加载网络图片
                view.getSettings().setBlockNetworkImage(false);

            } else {
                // While the callback reports loading, the linear bar is left as it is.
                if (!webViewCallback.isLoading()) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        }

        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Titles count as errors only below API 23. From 23 on, the client's request-based
        // onReceivedError reports main-frame failures instead.
        if (Build.VERSION.SDK_INT < 23
                && errorTitles.contains(title)) {
            if (webViewCallback != null) {
                webViewCallback.onLoadError();
            }
        }
    }

    @Override
    public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        if (customViewHandler != null) {
            customViewHandler.onShowCustomView(view, callback);
        }
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<android.net.Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // Capture requests skip the accept list and open the camera type directly.
        if (fileChooserParams.isCaptureEnabled()) {
            fileChooser.open("camera/*", webView, filePathCallback);
            return true;
        }

        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes.length > 0) {
            List<String> acceptList = new ArrayList<>();
            for (int i = 0; i < acceptTypes.length; i++) {
                acceptList.add(acceptTypes[i]);
            }

            if (acceptList.contains("image/*")) {
                acceptList.clear();

                acceptList.add("camera/*");
                acceptList.add("picture/*");
                acceptList.add("file/*");
            }

            // One type opens directly. With several types, a dialog is shown and the chosen type
            // is passed to the FileChooser with the same callback. With no accept types, nothing
            // is opened.
            if (acceptList.size() == 1) {
                fileChooser.open(acceptList.get(0), webView, filePathCallback);
            } else if (acceptList.size() > 1) {

                com.huawei.beegrid.webview.dialog.FileChooser fileChooserDialog = new com.huawei.beegrid.webview.dialog.FileChooser(webView.getContext(), acceptList, filePathCallback, new OnFileChosenListener() {
                    @Override
                    public void onFileChosen(String accept, ValueCallback<Uri[]> filePathCallback) {
                        fileChooser.open(accept, webView, filePathCallback);
                    }
                });
                fileChooserDialog.show();
            }
        }

        // Returning true tells the WebView that this client owns filePathCallback.
        return true;
    }
}
