/*
 * Hosts the web view in a full-screen activity with a loading overlay built from the "name" and
 * "svg" intent extras. The overlay is detached once the page reports it is shown. onSetupContent
 * stores the "URL" extra in url before setupWebView runs.
 */
package com.huawei.beegrid.webview.activity;

import android.view.ViewGroup;

import com.huawei.beegrid.webview.applet.view.LoadingView;

import app.res.dimen.LayoutIds;

public class AdoWebViewActivity extends BaseWebViewActivity {

    @Override
    public void onPageShown() {
        super.onPageShown();
        // View changes are posted to the UI thread. The null-parent check makes repeated calls a
        // no-op once the overlay is detached.
        runOnUiThread(() -> {
            ViewGroup group = (ViewGroup) loadingLayout.getParent();
            if (group != null) {
                group.removeView(loadingLayout);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_ado_webview;
    }

    @Override
    protected void onSetupContent() {
        showStatusBar();
        url = getIntentParams().getString("URL");
        String transName = getIntentParams().getString("name");
        String transSvg = getIntentParams().getString("svg");
        // The loading view is added only when loadingLayout exists. Its back control is hidden.
        if (loadingLayout != null) {
            LoadingView view = new LoadingView(this);
            view.setLoadingText(transSvg, transName);
            view.setBackVisibility(false);
            loadingLayout.addView(view);
        }
        setupTitleBar(null);
        resolveTitleBarState();
        setupWebView();
    }
}
