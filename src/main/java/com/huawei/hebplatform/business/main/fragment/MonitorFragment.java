/*
 * Shows the work home page's monitor tab as a web page and reloads it when bus events arrive.
 * onInitView builds the WebHelper with three JS bridge objects, registers the fragment on the
 * default EventBus and installs MonitorWebViewClient. The page is loaded lazily by
 * onFragmentSelected through loadMonitorUrl, which sets haveLoadWebview so that later selections
 * do nothing. Both reload event types funnel into handleActionFlag, where flag 2 reloads the
 * monitor URL and flag 3 shows a bundled relogin page. onDestroy unregisters the fragment from the
 * bus so that events stop reaching it.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.attach.BridgeView;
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

/**
 * 工作首页监控选项卡
 *
 */
public class MonitorFragment extends WebFragment implements BridgeView
{
    private String TAG = getClass().getSimpleName();

    /**
     * 网页是否加载完成
     */
    private boolean pageFinished = false;

    @Override
    protected Object getJsInterface() {
        // The same JsObject type is also handed to WebHelper in onInitView, under the name that
        // getJsInterfaceName returns.
        return new JsObject(this);
    }

    @Override
    protected String getJsInterfaceName()
    {
        return "platform";
    }

    @Override
    public String fragmentTag() {
        return "FRAG_MONITOR";
    }

    @Override
    public void onInitView() {
        webHelper = new WebHelper(parentActivity);
        // Each of the three bridge objects is bound to this fragment, and all of them are exposed
        // under the "platform" name.
        webHelper.setAllJsObjects(new JsObject(this),new ChConcentrationObject(this), new CrmJsObject(this), getJsInterfaceName());
        // Registration is what lets the @Subscribe handlers below receive events. Registering the
        // same object twice on the default greenrobot bus throws, so this must run once per
        // registration.
        EventBus.getDefault().register(this); // 注册事件
        initView();
        // The custom client is installed only when initView has left a WebView in place.
        if(webView != null){
            webView.setWebViewClient(new MonitorWebViewClient());
        }
    }

    /**
     * Marks when a load has finished, cancels the connection on any SSL error, and lets
     * DeviceUtil2.interceptUrl claim links before the WebView follows them.
     */
    class MonitorWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinished = true;
            Logger.debug("MonitorFrag","isPageFish"+pageFinished);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling tells the WebView not to proceed, so a page with a certificate error is
            // not displayed.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A true result means interceptUrl handled the URL. A false result leaves the WebView
            // to load the URL itself; TransactFragment instead calls loadUrl explicitly.
            if(DeviceUtil2.interceptUrl(view.getContext(), url)) {
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // Loads only on the first selection. loadMonitorUrl and flag 3 set haveLoadWebview, and
        // only the ReloadFirstPageEventNew handler clears it again.
        if(!haveLoadWebview){
            loadMonitorUrl();
        }
    }

    /**
     * 加载监控url
     */
    protected void loadMonitorUrl() {
        try {
            Logger.info("load进入监控时resId：",HBSession.getResid());
            Logger.info("load进入监控时slave：",HBSession.getSlaveAccount());
            // Cookies are synced for baseUrl before the request is issued, so the load goes out
            // with them.
            CookieHelper.syncCookie(parentActivity, baseUrl);
            webView.loadUrl(baseUrl);
            Logger.trace(this,"loadWebView: 加载网页 : "+baseUrl);
            webView.clearHistory();
            // The flag is set only after every step succeeds. If anything throws, the catch block
            // logs the error, the flag stays false, and the next selection retries.
            haveLoadWebview= true;
        } catch (Exception e) {
            Logger.error(getContext(), ExceptionUtil.toMessage(e));
        }
    }

    @Override
    public void toast(final String message){
        parentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is left to the superclass alone.
        if(requestCode==596){
            loadUrl("workTableGetUsualMenu", "");
        }

    }

    /**
     * Delivered on the main thread, which the WebView calls made in handleActionFlag require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent rfpe){
        int actionFlag = rfpe.getActionFlag();
        handleActionFlag(actionFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew rfpen){
        // Acts only when newPlatform is set and the flag is 2; any other flag on this event is
        // ignored. Clearing haveLoadWebview first means a later selection would reload too, while
        // handleActionFlag(2) reloads at once.
        if(newPlatform && 2 == rfpen.getActionFlag()){
            haveLoadWebview=false;
            handleActionFlag(2);
        }
    }

    /**
     * 根据活动类型，判断是否加载监控
     * @param actionFlag 活动类型
     */
    private void handleActionFlag(int actionFlag) {
        // Flag 2 resets pageFinished and calls loadMonitorUrl, which already catches its own
        // exceptions. Flag 3 loads the local relogin.html and marks the view as loaded, so
        // onFragmentSelected will not replace it. Any other value does nothing.
        if(2 == actionFlag) {
            pageFinished=false;
            try {
                loadMonitorUrl();
            } catch (Exception e) {
                Logger.error(getContext(), ExceptionUtil.toMessage(e));
            }
        } else if (3 == actionFlag){
            webView.loadUrl("file:///android_asset/relogin.html");
            haveLoadWebview = true;
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregistering stops reload events from reaching the destroyed fragment. The check skips
        // the call when the fragment is not registered.
        if(EventBus.getDefault().isRegistered(this)){ //事件注销
            EventBus.getDefault().unregister(this);
        }
    }
}
