/*
 * Hosts the main web page in a WebView and reacts to EventBus events by reloading it or showing a
 * permission-denied view. It also forwards JavaScript tab requests to a FragChangeListener.
 * onInitView builds the JsObject through getJsInterface, registers with EventBus and attaches
 * ProgressChromeClient when the WebView is a ProgressWebView. loadWebPage installs a WebViewClient
 * that appends the current resid to navigated URLs, then loads baseUrl. Activity results go to the
 * chrome client and to JsObject, and on the CRM 2021 workbench resuming or reselecting a loaded
 * page calls pushMessage.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import android.support.v4.util.Pair;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.hebplatform.business.base.web.WebFragment;
import com.huawei.hebplatform.business.base.web.WebHelper;
import com.huawei.hebplatform.business.gesture.GestureHelper;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.directmarketing.MediaWebChromeClient;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.business.main.view.ProgressWebView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.PermissionEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends WebFragment {

    /**
     * Set by the host; while null, tab requests coming from JavaScript are dropped.
     */
    private FragChangeListener fragChangeListener;
    /**
     * Stays null unless the WebView is a ProgressWebView with a progress bar, which
     * onActivityResult checks.
     */
    private ProgressChromeClient chromeClient;
    /**
     * Assigned in getJsInterface; onActivityResult skips it while null.
     */
    private JsObject jsObject;


    /**
     * 给url拼接resId
     * @param url 原始URL
     * @return 返回拼接好的URL
     */
    private String appendResId(String url) {
        //如果url中已有resid，则不再拼接
        if (url.contains("resid")) {
            return url;
        }
        // The earlier check is a plain substring test, so "resid" anywhere in the URL blocks
        // appending; otherwise "a" becomes "a?resid=R" and "a?x=1" becomes "a?x=1&resid=R", where
        // R is HBSession.getCurrentResId().
        url += url.contains("?") ? "&resid=" : "?resid=";
        url += HBSession.getCurrentResId();
        return url;
    }


    /**
     * Flag 3 always shows the permission-denied view; any other flag loads the page unless a
     * gesture check is pending, and flag 2 first clears history.
     */
    private void reloadWithFlag(int actionFlag) {
        try{
            if (2 == actionFlag) {
                //清掉webview 栈里的旧地址
                webView.clearHistory();
            }

            // Not an else-if, so after flag 2 clears history this chain still decides what to
            // show.
            if (3 == actionFlag) {
                //显示无权限界面
                loadPermissonDeniedView();
            } else {
                if (!GestureHelper.getPending()) {
                    //如果不需要校验手势密码,直接 加载地址
                    loadWebPage();
                } else {
                    //需要校验手势密码,显示另外界面
                    loadPermissonDeniedView();
                }
            }
            // These session values are emptied after every flag, including 3 and the gesture case;
            // an exception thrown earlier in the try skips them.
            HBSession.setRegionOperatorIdPair("", "");
            HBSession.setIsZwPerson("");
            HBSession.setOnlinePayPair(new Pair<String, String>("", ""));
            HBSession.setRealTimeDeduct("");
        } catch (Exception e) {
            Logger.logError(HomeFragment.this.getContext(), ExceptionUtil.toMessage(e));
        }
    }

    public void setFragChangeListener(FragChangeListener listener) {
        this.fragChangeListener = listener;
    }


    /**
     * Shows the progress bar while progress is below 100, hides it at 100, then passes progress to
     * the monitoring hook and the parent client.
     */
    private static class ProgressChromeClient extends MediaWebChromeClient {

        private ProgressBar progressBar;

        public ProgressChromeClient(Context context, ProgressBar bar) {
            super(context);
            progressBar = bar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Re-showing a GONE bar covers a new load that starts after an earlier one
                    // reached 100.
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            //打开网站性能aop
            NBSWebChromeClient.initJSMonitor(view, newProgress);

            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected Object getJsInterface() {
        // A new JsObject is created and stored on each call, replacing any earlier one; onInitView
        // calls this once to hand it to WebHelper.
        jsObject = new JsObject(this);
        jsObject.setJumpToTabListener(new JsObject.JumpToTabListener() {
            @Override
            public void onJumpToTab(int menuIdx, String params) {
                // The listener is read when the event arrives, so one set after onInitView still
                // receives tab requests.
                if (fragChangeListener != null) {
                    fragChangeListener.onTabJumpWithArg(menuIdx, params);
                }
            }

            @Override
            public void onTabSelected(int menuIdx) {
                if (fragChangeListener != null) {
                    fragChangeListener.onTabSwitched(menuIdx);
                }
            }
        });

        return jsObject;
    }


    protected void loadWebPage() {
        try {
            // The client is replaced on every call.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Delegating to super keeps the default WebViewClient behaviour, which cancels
                    // the load.
                    super.onReceivedSslError(view, handler, error);
                }


                @Override

                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
                        return true;
                    }
                    // Only navigations that pass through here get a resid; the initial baseUrl
                    // load below is sent as is.
                    url = appendResId(url);
                    view.loadUrl(url);
                    return true;
                }
            });


            CookieHelper.syncCookies(parentActivity, baseUrl);
            webView.loadUrl(baseUrl);
            Logger.log(HomeFragment.this, "loadWebView: 加载网页 : " + baseUrl);

            // Set only on success; if loading throws, the flag is left unchanged, so a false flag
            // makes the next selection try again.
            haveLoadWebview = true;
        } catch (Exception e) {
            Logger.logError(HomeFragment.this.getContext(), ExceptionUtil.toMessage(e));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1081 reaches the chrome client, while JsObject receives every result.
        if (requestCode == 1081 && chromeClient != null) {

            chromeClient.onActivityResult2(requestCode, resultCode, data);

        }

        if (jsObject != null) {
            jsObject.onActivityResult(requestCode, resultCode, data);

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
        // The first selection loads the page; later ones only push messages on the CRM 2021
        // workbench.
        if (!haveLoadWebview) {
            loadWebPage();
        } else {
            if (WorkbenchType.CRM_2021.equals(HBSession.getWorkbenchType())) {
                pushMessage();
            }

        }
    }

    @Override
    public void onInitView() {
        webHelper = new WebHelper(parentActivity);
        webHelper.setAllJsObjects(getJsInterface(), new ChConcentrationObject(this), new CrmJsObject(this), getJsInterfaceName());
        EventBus.getDefault().register(this);
        initView();

        // Runs after initView because it inspects webView; without a ProgressWebView and bar, no
        // chrome client is set here.
        setupProgressChrome();

    }

    private void setupProgressChrome() {
        if (webView instanceof ProgressWebView) {
            ProgressBar bar = ((ProgressWebView) webView).getProgressBar();
            if (bar != null) {

                chromeClient = new ProgressChromeClient(parentActivity, bar);
                webView.setWebChromeClient(chromeClient);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onFragmentSelected, this does not check whether the page has been loaded.
        if (WorkbenchType.CRM_2021.equals(HBSession.getWorkbenchType())) {
            pushMessage();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent event) {
        reloadWithFlag(event.getActionFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPermissionDeniedView(PermissionEvent event) {
        //加载无权限的界面
        Logger.log(HomeFragment.this, "Permission Denied");
        // Stopping the current load keeps it from replacing the denied view once it finishes.
        webView.stopLoading();
        loadPermissonDeniedView();
    }

    @Override
    public void toast(final String content) {
        parentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(content);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew rfpen) {
        // Same flag handling as ReloadFirstPageEvent, but only on the new platform.
        if (newPlatform) {
            reloadWithFlag(rfpen.getActionFlag());
        }
    }

    @Override
    protected String getJsInterfaceName() {
        return "platform";
    }

    /**
     * Receives menu indices and parameters that JsObject reports from the page.
     */
    public interface FragChangeListener {
        void onTabSwitched(int menuIdx);

        void onTabJumpWithArg(int menuIdx, String params);
    }

    @Override
    public String fragmentTag() {
        return "FRAG_HOME";
    }


}
