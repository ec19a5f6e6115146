/*
 * Shows the "mine" tab as a web page in a WebView with JS bridge objects. onInitView registers
 * with EventBus, installs the bridges through WebHelper under one interface name, and sets local
 * WebView and Chrome clients. The page loads lazily in onFragmentSelected while haveLoadWebview is
 * false. Reload events with action flag 2 clear that flag, so the next selection reloads the page.
 * New-platform account-switch requests are passed to the JS object.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.business.base.web.WebFragment;
import com.huawei.hebplatform.business.base.web.WebHelper;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.crmweb.ImageWebChromeClient;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.GotoSwitchAccountEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.log.Logger;

public class MineWebFragment extends WebFragment implements BridgeView {
    /**
     * Kept so onActivityResult can hand results back to the Chrome client.
     */
    private ImageWebChromeClient webChromeClient;
    private JsObject jsObject;
    private String logTag = MineWebFragment.class.getSimpleName();
    /**
     * Set when a load starts and consumed by the first onPageFinished, which clears the history
     * once.
     */
    private boolean clearHistoryOnFinish;

    @Override
    protected Object getJsInterface() {
        // Returns a fresh JsObject on each call, separate from the jsObject field.
        return new JsObject(this);
    }

    @Override
    protected String getJsInterfaceName() {
        return "platform";
    }

    @Override
    public String fragmentTag() {
        return "FRAG_MINE_NEW";
    }

    protected void loadWebView() {
        try {
            webView.clearHistory();
            clearHistoryOnFinish = true;
            Logger.debug("进入我的时resId：", HBSession.getResid());
            Logger.debug("进入我的时slave：", HBSession.getSlaveAccount());
            // Cookies are synced for baseUrl before loadUrl so the request carries them.
            CookieHelper.syncCookie(parentActivity, baseUrl);
            webView.loadUrl(baseUrl);
            Logger.debug(logTag, "我的 loadWebView   :" + baseUrl);
            // Set only after loadUrl returns; after an exception it stays false, so the next
            // selection retries.
            haveLoadWebview = true;
        } catch (Exception e) {
            Logger.error(getContext(), ExceptionUtil.getStackTraceString(e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webChromeClient!=null) {
            webChromeClient.handleActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        if (!haveLoadWebview) {
            loadWebView();
        }
    }

    @Override
    public void onInitView() {
        EventBus.getDefault().register(this);
        webHelper = new WebHelper(parentActivity);
        jsObject = new JsObject(this);
        // All bridge objects share the name "platform".
        webHelper.setAllJsObjects(jsObject, new ChConcentrationObject(this), new CrmJsObject(this), getJsInterfaceName());
        initView();
        // The clients are installed only if initView produced a WebView.
        if (webView != null) {
            webView.setWebViewClient(new MineWebViewClient());
            webChromeClient = new ImageWebChromeClient(parentActivity);
            webView.setWebChromeClient(webChromeClient);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent rfpe) {
        resetWebviewLoad(rfpe.getActionFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchAccountEvent(GotoSwitchAccountEvent event) {
        if (event.isNewPlatform()) {
            jsObject.swicthAccount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew rfpen) {
        // ReloadFirstPageEvent resets regardless of platform; this variant resets only on the new
        // platform with flag 2.
        if (newPlatform && 2 == rfpen.getActionFlag()) {
            resetWebviewLoad(rfpen.getActionFlag());
        }
    }

    private void resetWebviewLoad(int actionFlag) {
        // Other flags are ignored. The reload itself waits for the next onFragmentSelected.
        if (2 == actionFlag) {
            haveLoadWebview = false;
        }
    }

    @Override
    public void toast(final String message) {
        // Posts to the UI thread so callers on any thread can toast.
        parentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }

    class MineWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The entry of the previously shown page is dropped once the new page is current.
            if (clearHistoryOnFinish) {
                clearHistoryOnFinish = false;
                view.clearHistory();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs consumed by DeviceUtil2.handleUrl are not loaded. All others load in this same
            // WebView, and returning true keeps the WebView from handling them itself.
            if (DeviceUtil2.handleUrl(view.getContext(), url)) {
                // 拦截跳转
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }
}
