package com.huawei.hebplatform.business.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.base.web.SDSession;
import com.huawei.hebplatform.business.lock.BaseWebLockActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.directmarketing.MyWebChromeClient;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatform.business.main.marketingweb.AppInstallChecker;
import com.huawei.hebplatform.business.main.view.ProgressWebView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 终端渠道的H5页面，支持跳转支付宝、微信客户端 <br>
 */
public class WebEndChannelAty extends BaseWebLockActivity {
    // 终端渠道的URL
    public static final String END_CHANNEL_URL = "endChannelUrl";
    public static final int END_CHANNEL_REQ_CODE = 9843;
    /**
     * Intent extra key for a boolean; when the extra is absent, initView treats the entry as a
     * channel login (default true), which makes the second back press log out and end the process.
     */
    public static final String IS_FROM_CHANNEL_LOGIN = "isFromChannelLogin";
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is true exits.
     */
    private boolean mIsExit = false;
    private String endChannelUrl;
    private boolean isFromChannelLogin;

    private ChConcentrationObject mConcentrationObject;
    private CrmJsObject mCrmJsObject;
    private MyWebChromeClient myWebChromeClient;
    private JsObject jsObject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_endchannel);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        endChannelUrl = intent.getStringExtra(END_CHANNEL_URL);
        isFromChannelLogin = intent.getBooleanExtra(IS_FROM_CHANNEL_LOGIN, true);
        mCrmJsObject = new CrmJsObject(this);
        mConcentrationObject = new ChConcentrationObject(this);
        jsObject = new JsObject(WebEndChannelAty.this);
        mWebView.addJavascriptInterface(mCrmJsObject, "crmAndroid");
        mWebView.addJavascriptInterface(mConcentrationObject, "fromNative");
        mWebView.addJavascriptInterface(jsObject, "platform");
        // Every in-page navigation goes through PayAwareWebViewClient, which handles the
        // payment-app schemes and limits cookie syncing to the channel host.
        mWebView.setWebViewClient(new PayAwareWebViewClient());
        WebView webView = mWebView;
        // 带进度条的WebView，用于显示加载进度
        ProgressWebView progressWebView = null;
        // The cast only succeeds when the layout supplies a ProgressWebView; otherwise
        // finalProgressWebView stays null and onProgress does nothing, including the close-URL
        // check.
        if (webView instanceof ProgressWebView) {
            progressWebView = (ProgressWebView) mWebView;
        }

        final ProgressWebView finalProgressWebView = progressWebView;
        myWebChromeClient = new MyWebChromeClient(WebEndChannelAty.this, new MyWebChromeClient.ProgressListener() {

            @Override
            public void onProgress(WebView webView, int progress) {
                // 如果包含了自定义的WebView才进行修改
                if (finalProgressWebView != null && finalProgressWebView.getProgressBar() != null) {
                    // The close-URL check runs on every progress tick, so the screen finishes as
                    // soon as the page moves to a home-page or personal-centre path, before that
                    // page has loaded; the return keeps the bar from being touched after finish.
                    if (isCloseUrl(webView.getUrl())) {
                        Logger.log(this, "onChanged: 关闭页面 : ");
                        finish();
                        return;
                    }
                    // webView加载进度
                    if (progress == 100) {
                        finalProgressWebView.getProgressBar().setVisibility(View.GONE);
                    } else {
                        // 进度条可见
                        if (finalProgressWebView.getProgressBar().getVisibility() == View.GONE) {
                            finalProgressWebView.getProgressBar().setVisibility(View.VISIBLE);
                        }
                        // 设置当前进度
                        finalProgressWebView.getProgressBar().setProgress(progress);
                    }

                }
            }
        });

        mWebView.setWebChromeClient(myWebChromeClient);
        // Cookies are pushed for the start URL before the first load so the page opens with the
        // login session.
        CookieHelper.syncCookie(WebEndChannelAty.this, endChannelUrl);
        mWebView.loadUrl(endChannelUrl);
    }

    /**
     * 是否包含了关闭的URL
     *
     * @return true为包含了URL， false为不包含URL
     */
    private boolean isCloseUrl(String url) {
        // Null or empty URLs never count as closing ones.
        if (StringUtils.isEmpty(url)) {
            return false;
        }

        // 首页和个人中心两个URL要被拦截下来
        return url.contains("mobileInnerWeb/HomePage/index") || url.contains("mobileInnerWeb/my/index") ? true : false;
    }

    /**
     * 是否与终端渠道URL同一主机
     */
    private boolean isSameHost(String url) {
        // Returns false when either URL is null or the channel URL has no host; hosts are compared
        // ignoring case, so names that differ only in letter case match.
        if (endChannelUrl == null || url == null) {
            return false;
        }
        String host = Uri.parse(endChannelUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    @Override
    protected String getJsObjectSpace() {
        return "platform";
    }

    /**
     * Left empty; initView installs the chrome client itself so it can hook progress and the
     * close-URL check.
     */
    @Override
    protected void setWebChromeClient() {

    }

    @Override
    protected Object getJsObject() {
        return new JsObject(WebEndChannelAty.this);
    }

    /**
     * 检测支付宝客户端是否安装
     */
    public boolean checkAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        if (it.resolveActivity(getPackageManager()) == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is offered to all three bridges, whatever its request code, before the
        // channel callback below is checked.
        if (mCrmJsObject != null) {
            mCrmJsObject.onActivityResult(requestCode, resultCode, intent);
        }

        if (mConcentrationObject != null) {
            mConcentrationObject.onActivityResult(requestCode, resultCode, intent);
        }

        if (jsObject != null) {
            jsObject.onActivityResult(requestCode, resultCode, intent);
        }

        // 终端渠道页面关闭后返回的回调，把回调和渠道信息交给网页
        if (600 == requestCode && 601 == resultCode) {
            String callbackDo = intent.getStringExtra("endChannelCallBack");
            String callbackMsg = SystemShare.getInstance().getString("EndChannelInfo");
            loadUrl(callbackDo, callbackMsg);
        }
    }

    /**
     * 连按两次返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {

        // Example: a press at 0 ms shows the toast and sets mIsExit; a press at 1500 ms lands here
        // and exits, while a press at 2500 ms finds the flag cleared and only shows the toast
        // again.
        if (mIsExit) {
            finish();
            // Outside a channel-login entry, exiting only closes this screen; otherwise every
            // session store is cleared before the process ends.
            if (isFromChannelLogin) {
                HBSession.userLoginOut();
                SDSession.clearInfo();
                CRMSession.userLoginOut();
                CRMSession.clearLogin4A();
                List<Activity> allAliveActivities = G3Application.getInstance().getAllAliveActivities();
                // Removing this from a copy leaves the application's own list untouched; this
                // screen is already finishing from the call above.
                List<Activity> allAliveActivities1 = new ArrayList<Activity>(allAliveActivities);
                allAliveActivities1.remove(this);
                if (allAliveActivities1.size() > 0) {
                    for (Activity activity : allAliveActivities1) {
                        // A failure to finish one activity is swallowed so the rest are still
                        // closed and the process still exits.
                        try {
                            activity.finish();
                        } catch (Throwable th) {
                            // 忽略关闭失败的页面
                        }
                    }
                }
                // Ends the whole process after the other activities have been asked to finish.
                System.exit(0);
            }
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            mIsExit = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsExit = false;
                }
            }, 2000);
        }
    }

    private class PayAwareWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages are not displayed.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("alipays://")) {
                if (checkAliPayInstalled()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.error("alipays", "e.getMessage() = " + e.getMessage());
                    }
                } else {
                    ToastUtil.show("请确认是否安装支付宝客户端");
                }
            } else if (url.contains("weixin://")) { // 微信逻辑
                // When AppInstallChecker reports no install, only a toast is shown and the page
                // stays where it is.
                if (AppInstallChecker.isWeChatInstalled(getContext())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    ToastUtil.show("请确认是否安装微信客户端");
                }
            } else {
                // URLs that DeviceUtil2 claims are handed off and never loaded in the WebView.
                if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
                    return true;
                }
                // 登录会话Cookie只同步给渠道主机；其他主机（如支付页）照常加载
                if (isSameHost(url)) {
                    CookieHelper.syncCookie(WebEndChannelAty.this, url);
                }
                // Loading by hand and returning true keeps all navigation inside this WebView and
                // after the optional cookie sync; every branch returns true, so the WebView never
                // follows a link on its own.
                view.loadUrl(url);
            }
            return true;
        }
    }
}
