/*
 * Adds a thin horizontal progress bar as a child of the WebView. onScrollChanged keeps it at the
 * current scroll offset so it stays at the top of the visible area, and a chrome client updates
 * its progress and hides it at 100. Remote contents debugging is turned on only for debuggable
 * builds on API 19 or later.
 */
package com.huawei.hebplatform.business.main.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.huawei.hebplatformmix.R;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;

/**
 * <p>
 * 类描述：带进度条的webview
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;


    public ProgressWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Fills the width and is 8 pixels high.
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 8));
        progressBar.setBackgroundColor(Color.GREEN);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_preview));
        addView(progressBar);
        // Calling setWebChromeClient again later would replace this client and stop the bar
        // updates.
        setWebChromeClient(new ProgressChromeClient());
        // setWebContentsDebuggingEnabled exists only from API 19, and here it is also limited to
        // apps with FLAG_DEBUGGABLE set.
        if (Build.VERSION.SDK_INT >= 19
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the new scroll offset so it does not scroll away with the page.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }


    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 hides the bar. Any other value shows it again if it was gone, then sets the
            // progress.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            // Passes the view and progress to NBSWebChromeClient.initJSMonitor before the default
            // handling runs.
            NBSWebChromeClient.initJSMonitor(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
}
