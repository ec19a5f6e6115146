/*
 * Extends WebActivity so each URL the web view is asked to load is logged before the inherited
 * handling runs. Back steps through the web history before closing the screen.
 */
package com.huawei.hebplatform.business.main;

import android.view.KeyEvent;
import android.webkit.WebView;

import app.log.Logger;
import com.huawei.hebplatform.business.main.directmarketing.UrlLoadingWebViewClient;

public class Web2Activity extends WebActivity {

    @Override
    protected void initView() {
        super.initView();
        // This replaces any client set by super.initView, so it has to follow that call.
        this.mWebView.setWebViewClient(new UrlLoggingWebViewClient());
    }

    public class UrlLoggingWebViewClient extends UrlLoadingWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.debug(this,"点右上角时加载的URL:" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on ACTION_DOWN goes to the previous page, or finishes when there is no history.
        // Returning true keeps the base class from also handling it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                goback();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
