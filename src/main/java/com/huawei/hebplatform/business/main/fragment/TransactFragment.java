/*
 * Shows the work home page's transaction tab in a WebView. On each selection it decides whether to
 * load a fresh URL or hand a menu id to the page that is already loaded. onInitView wires the JS
 * bridges, registers on EventBus and installs TransactWebViewClient, whose onPageFinished sets
 * pageFinished. onFragmentSelected reads a pending-reload flag and its parameters from HBSession
 * and picks between a full load and the page's goTransactHome callback depending on pageFinished;
 * with no pending reload, loadTransactUrl runs once. Bus events trigger reloads, a relogin page, a
 * permission-denied view, or opening a menu.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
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
import com.huawei.hebplatform.common.meta.eventbus.OpenMenuWithoutLoginEvent;
import com.huawei.hebplatform.common.meta.eventbus.PermissionEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作首页事务选项卡
 *
 */
public class TransactFragment extends WebFragment implements BridgeView {
    private String logTag = TransactFragment.class.getSimpleName();

    /**
     * 网页是否加载完成
     */
    private boolean pageFinished = false;

    @Override
    protected Object getJsInterface() {
        return new JsObject(this);
    }

    @Override
    protected String getJsInterfaceName() {
        return "platform";
    }

    @Override
    public String fragmentTag() {
        return "FRAG_TRANSACT";
    }

    @Override
    public void onInitView() {
        webHelper=new WebHelper(parentActivity);
        // All three bridge objects are bound to this fragment and exposed under "platform".
        webHelper.setAllJsObjects(new JsObject(this),new ChConcentrationObject(this),new CrmJsObject(this),getJsInterfaceName());
        // Needed for the reload, PermissionEvent and OpenMenuWithoutLoginEvent handlers in this
        // class.
        EventBus.getDefault().register(this);
        initView();
        if(webView!=null){
            webView.setWebViewClient(new TransactWebViewClient());
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // HBSession.isRelodeTranFrag acts as a one-shot request: both branches clear it after
        // acting, so the next selection falls back to the haveLoadWebview check.
        if(HBSession.isRelodeTranFrag()) {
            try {
                Logger.info("selected进入管理时的resId：",HBSession.getResid());
                Logger.info("selected进入管理时的slave：",HBSession.getSlaveAccount());
                // If the page has not yet reported onPageFinished, the parameters are appended to
                // baseUrl and a full load is made. Once it has, the menu id goes to
                // window.callBackFnObj.goTransactHome instead. getParamesTranFrag is called three
                // times, so the cookie URL, the loaded URL and the log entry match only if it
                // returns the same value each time.
                if (!pageFinished) {
                    CookieHelper.syncCookie(parentActivity,baseUrl + HBSession.getParamesTranFrag());
                    webView.loadUrl(baseUrl + HBSession.getParamesTranFrag());
                    Logger.trace(this,"onFragmentSelected: 加载网页 : "+baseUrl + HBSession.getParamesTranFrag());
                    haveLoadWebview = true;
                    HBSession.setIsRelodeTranFrag(false);
                } else {
                    loadUrl("window.callBackFnObj.goTransactHome",HBSession.getParamesTranFragMenuId());
                    haveLoadWebview = true;
                    HBSession.setIsRelodeTranFrag(false);
                }
            } catch (Exception e) {
                Logger.error(getContext(), ExceptionUtil.toMessage(e));
            }
        } else if(!haveLoadWebview) {
            loadTransactUrl();
        }
    }

    /**
     * 加载事务url
     */
    protected void loadTransactUrl() {
        try {
            Logger.info("load进入管理时的resId：",HBSession.getResid());
            Logger.info("load进入管理时的slave：",HBSession.getSlaveAccount());
            // On the old platform the URL must end with "&menuid=". For example, a baseUrl ending
            // in "?a=1" becomes "?a=1&menuid=", and calling again leaves it unchanged.
            if(!newPlatform){
                // baseUrl itself is reassigned, so the suffix is appended only once.
                if (!baseUrl.endsWith("&menuid=")) {
                    baseUrl = baseUrl + "&menuid=";
                }
            }
            // Cookies are synced for exactly the URL that is loaded next.
            CookieHelper.syncCookie(parentActivity,baseUrl);
            webView.loadUrl(baseUrl);
            Logger.trace(this,"loadWebView: 加载网页 : "+baseUrl);
            // Stays false if any step above throws, so onFragmentSelected tries again on the next
            // selection.
            haveLoadWebview = true;
        } catch (Exception e) {
            Logger.error(getContext(), ExceptionUtil.toMessage(e));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent rfpe){
        int actionFlag = rfpe.getActionFlag();
        handleActionFlag(actionFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew rfpen){
        // Unlike MonitorFragment, this only clears haveLoadWebview, so the new-platform reload
        // waits for the next selection of the tab.
        if(newPlatform && 2 == rfpen.getActionFlag()){
            haveLoadWebview=false;
        }
    }

    /**
     * 根据活动类型，判断是否加载事务页
     * @param actionFlag 活动类型
     */
    private void handleActionFlag(int actionFlag) {
        // Resetting pageFinished makes a pending reload in onFragmentSelected do a full load,
        // rather than calling goTransactHome on a page that is being replaced.
        if(2 == actionFlag) {
            pageFinished=false;
            try {
                loadTransactUrl();
            } catch (Exception e) {
                Logger.error(getContext(), ExceptionUtil.toMessage(e));
            }
        } else if (3 == actionFlag){
            webView.loadUrl("file:///android_asset/relogin.html");
            haveLoadWebview = true;
        }
    }

    /**
     * 跳转到权限不足页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPermissionDeniedView(PermissionEvent showView){
        Logger.trace(this,"Permission Denied");
        // Stops the current load first so that a load still in progress does not replace the
        // permission-denied view.
        webView.stopLoading();
        loadPermissonDeniedView();
        return;
    }

    /**
     * The pageFinished value set here decides which branch onFragmentSelected takes when a reload
     * is pending.
     */
    class TransactWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageFinished = true;
            Logger.debug("TransactFrag", "isPageFish" + pageFinished);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Unlike MonitorFragment, links that are not intercepted are loaded explicitly in this
            // same WebView and true is returned, so navigation never leaves it.
            if(DeviceUtil2.interceptUrl(view.getContext(), url)){
                return true;
            }else{
                view.loadUrl(url);
                return true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) { //事件注销
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openMenuWithoutLogin(OpenMenuWithoutLoginEvent event) {
        String menuId = event.getMenuid();
        // This local webView shadows the field: the menu opens in the BridgeView carried by the
        // event, not in this fragment's WebView. Menu ids that isNotEmpty rejects are ignored.
        BridgeView webView  = event.getmView();
        if(StringUtils.isNotEmpty(menuId)){
            webView.loadUrl("goTransactHome", menuId);
            Logger.info(logTag,"openMenuWithoutLogin : "+menuId);
        }
    }

    @Override
    public void toast(final String message) {
        // Posted to the UI thread so the toast can be requested from any thread.
        parentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
