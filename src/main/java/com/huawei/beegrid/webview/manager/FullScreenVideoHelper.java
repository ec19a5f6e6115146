/*
 * Shows a WebView's full-screen custom view inside a black container laid over the activity's
 * decor view, and restores the page when that view is hidden. onShowCustomView hides the WebView,
 * adds the view to the container and records any window flag it turned on. onHideCustomView undoes
 * this in order: it resets the orientation, restores the recorded flags, removes the view, hides
 * the container, notifies the saved callback and shows the WebView again. The customView field is
 * the shared marker that a view is on screen.
 */
package com.huawei.beegrid.webview.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * @Description: WebView视频播放业务实现
 */
public class FullScreenVideoHelper implements CustomViewListener {
    private Activity activity = null;
    /**
     * Each pair holds a flag and its previous value, so hiding can write it back with
     * setFlags(second, first). For (FLAG_HARDWARE_ACCELERATED, 0) that call clears the flag.
     */
    private Set<Pair<Integer, Integer>> windowFlagChanges = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
    private View customView = null;
    private WebView webView = null;
    /**
     * Created on the first show and left in the decor view, so later shows reuse it.
     */
    private ViewGroup customViewContainer = null;

    public FullScreenVideoHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        this.windowFlagChanges = new HashSet<>();
    }


    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A missing or finishing activity ignores the request without calling the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Acceleration is recorded only when this method turns it on, so hiding never clears
            // acceleration the window already had.
            if ( (attrs.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0 ) {
                Pair<Integer, Integer> key = new Pair<Integer, Integer>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                windowFlagChanges.add(key);
            }
        }
        // 如果customView存在，直接关闭当前视频WebView层
        if (customView != null) {
            // A second show while a view is on screen is refused by reporting the new view hidden
            // at once. The current view stays, and any flag set above is still recorded.
            callback.onCustomViewHidden();
            return;
        }
        // 隐藏正常WebView层的展示
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        if (customViewContainer == null) {
            // The cast relies on the decor view being a FrameLayout.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            customViewContainer = new FrameLayout(activity);
            customViewContainer.setBackgroundColor(Color.BLACK);
            decorView.addView(customViewContainer);
        }
        customViewCallback = callback;
        customView = view;
        customViewContainer.addView(customView);
        customViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // 显示正常WebView层的展示
        if (customView == null) {
            return;
        }
        // Any requested orientation other than portrait is reset to unspecified. A portrait
        // request is kept.
        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // 恢复视屏窗口
        if (!windowFlagChanges.isEmpty()) {
            for (Pair<Integer, Integer> change : windowFlagChanges) {
                activity.getWindow().setFlags(change.second, change.first);
            }
            // Clearing the set lets the next show record its changes afresh.
            windowFlagChanges.clear();
        }

        customView.setVisibility(View.GONE);
        if (customViewContainer != null && customView != null) {
            customViewContainer.removeView(customView);
        }
        if (customViewContainer != null) {
            customViewContainer.setVisibility(View.GONE);
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // Resetting to null allows the next onShowCustomView to display a view.
        customView = null;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }
}
