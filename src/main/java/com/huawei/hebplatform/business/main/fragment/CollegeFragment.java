/*
 * Shows a web page in a WebView and decides when to load, reload or redirect it as the fragment is
 * selected or as EventBus events arrive. The inherited haveLoadWebview flag marks that something
 * has been loaded. pageFinished records that the current page has finished. onInitView registers
 * with EventBus and installs CollegeWebViewClient, and onDestroy unregisters. When HBSession asks
 * for a transaction reload, a page that has not finished gets a fresh URL built from session
 * parameters. A finished page gets a JavaScript callback instead.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.hebplatform.business.base.web.WebFragment;
import com.huawei.hebplatform.business.base.web.WebHelper;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollegeFragment extends WebFragment implements BridgeView {



    /**
     * CollegeWebViewClient.onPageFinished sets this, and action flag 2 clears it before a fresh
     * load; onFragmentSelected reads it to choose between loading a URL and calling into the
     * loaded page.
     */
    private boolean pageFinished = false;





    /**
     * Flag 2 reloads the college page, flag 3 shows the bundled relogin page, and any other value
     * does nothing.
     */
    private void handleActionFlag(int actionFlag) {

        if (2 == actionFlag) {

            pageFinished = false;
            try {
                loadCollegeUrl();
            } catch(Exception e) {
                Logger.logError(CollegeFragment.this.getContext(), ExceptionUtil.toMessage(e));
            }

        } else if (3 == actionFlag) {

            // 加载重新登录页面

            webView.loadUrl("file:///android_asset/relogin.html");

            // Marking the relogin page as loaded keeps the not-yet-loaded branches of
            // onFragmentSelected from replacing it with the college URL.
            haveLoadWebview = true;

        }

    }

    @Override

    protected Object getJsInterface() {

        return new JsObject(this);

    }


    protected void loadCollegeUrl() {
        try {
            Logger.logValue("load进入学院时的resId：", HBSession.getResid());
            Logger.logValue("load进入学院时的slave：", HBSession.getSlaveAccount());
            // Cookies for baseUrl are synced through CookieHelper before the request is issued.
            CookieHelper.syncCookies(parentActivity, baseUrl);

            // An exact string match: once the WebView shows baseUrl with parameters appended (as
            // onFragmentSelected can load), getUrl differs and loadUrl is used instead of reload.
            if (baseUrl.equals(webView.getUrl())) {
                webView.reload();
            } else {
                webView.loadUrl(baseUrl);
            }

            Logger.log(this, "loadWebView: 加载网页 : " + baseUrl);
            // Clearing history stops back navigation from reaching pages shown before this load.
            webView.clearHistory();

            haveLoadWebview = true;
        } catch(Exception e) {
            Logger.logError(CollegeFragment.this.getContext(), ExceptionUtil.toMessage(e));
        }
    }




    @Override

    public void onDestroy() {

        super.onDestroy();

        // Guarded so that destroying an instance whose onInitView never registered it does not try
        // to unregister.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);

        }

    }

    @Override

    public void onFragmentSelected() {

        super.onFragmentSelected();

        // On the new platform, the first selection goes through flag 2, which also resets
        // pageFinished, and returns so the transaction reload below waits for a later selection.
        if (newPlatform && !haveLoadWebview) {

            handleActionFlag(2);

            return;

        }

        if (HBSession.isRelodeTranFrag()){

            try {

                Logger.logValue("select进入学院时的resId：", HBSession.getResid());

                Logger.logValue("select进入学院时的slave：", HBSession.getSlaveAccount());

                // The URL is baseUrl and the parameters joined with no separator, so with baseUrl
                // "B" and parameters "P" the WebView loads "BP"; any "?" or "&" must already be in
                // the parameters.
                if (!pageFinished) {
                    webView.loadUrl(baseUrl + HBSession.getParamesTranFrag());

                    Logger.log(this, "onFragmentSelected: 加载网页 : " + baseUrl + HBSession.getParamesTranFrag());

                    haveLoadWebview = true;
                    // Clearing the session flag after either branch makes later selections skip
                    // this block until HBSession sets it again.
                    HBSession.setIsRelodeTranFrag(false);
                } else {
                    // Uses the inherited two-argument loadUrl to call the page's
                    // window.callBackFnObj.goTransactHome with the menu id, without reloading.
                    this.loadUrl("window.callBackFnObj.goTransactHome", HBSession.getParamesTranFragMenuId());

                    haveLoadWebview = true;
                    HBSession.setIsRelodeTranFrag(false);
                }
            } catch(Exception e) {
                Logger.logError(CollegeFragment.this.getContext(), ExceptionUtil.toMessage(e));
            }
        }else if (!haveLoadWebview) {

            // Reached only when no transaction reload is pending and nothing has been loaded yet.
            loadCollegeUrl();

        }

    }

    @Override

    public void onInitView() {

        webHelper = new WebHelper(parentActivity);

        webHelper.setAllJsObjects(new JsObject(this), new ChConcentrationObject(this),  new CrmJsObject(this), getJsInterfaceName());

        // Registration here is undone in onDestroy.
        EventBus.getDefault().register(this);

        initView();

        // The custom client is installed only when initView left a WebView; otherwise none is set.
        if (webView != null) {
            webView.setWebViewClient(new CollegeWebViewClient());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void reloadFirstPageEvent(ReloadFirstPageEvent event) {

        handleActionFlag(event.getActionFlag());

    }

    @Override
    public void toast(final String content) {

        // Posting to the UI thread lets callers of toast run on any thread.
        parentActivity.runOnUiThread(new Runnable() {

            @Override

            public void run() {

                ToastUtil.show(content);

            }

        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void reloadFirstPageEvent(ReloadFirstPageEventNew rfpen) {

        // Only clears the loaded mark; the next onFragmentSelected then reloads through flag 2.
        if (newPlatform && 2 == rfpen.getActionFlag()) {
            haveLoadWebview = false;
        }

    }

    @Override
    protected String getJsInterfaceName() {
        return "platform";
    }

    @Override
    public String fragmentTag() {
        return "FRAG_COLLEGE";
    }

    /**
     * Records page completion for onFragmentSelected and keeps navigations inside this WebView.
     */
    class CollegeWebViewClient extends WebViewClient {

        @Override

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            pageFinished = true;

            Logger.logWithTag("CollegeFrag","isPageFish"+pageFinished);
        }

        @Override

        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            super.onReceivedError(webView, errorCode, description, failingUrl);

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels the load, so the page fails rather than continuing.
            sslErrorHandler.cancel();
        }


        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both paths return true: DeviceUtil2 either handles the URL itself, or the URL is
            // loaded explicitly into the same view.
            if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
                return true;
            }

            view.loadUrl(url);

            return true;
        }

    }

}
