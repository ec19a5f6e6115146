/*
 * Shows a terminal web page under a native title bar with the same three script bridges, and hands
 * a callback name back to its caller when the page asks to close. initView reads the start URL, a
 * callback name and an optional title from the intent, syncs cookies for the URL and loads it
 * through MyWebViewClient and MyWebChromeClient. finishWeb returns result code 601 with the stored
 * callback name, which WebEndChannelAty consumes for request code 600. Activity results go to the
 * bridges and the chrome client, and a double back press ends the process.
 */
package com.huawei.hebplatform.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.http.CookieHelper;
import com.huawei.hebplatform.business.lock.BaseWebLockActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.business.main.directmarketing.MyWebChromeClient;
import com.huawei.hebplatform.business.main.directmarketing.MyWebViewClient;
import com.huawei.hebplatform.business.main.manageweb.ChConcentrationObject;
import com.huawei.hebplatformmix.R;

/**
 * 类描述: 终端的H5页 ，用于页面与原生交互的通道 <br>
 */
public class WebEndChannelNewAty extends BaseWebLockActivity {
    // 终端渠道的URL
    public static final String END_CHANNEL_URL = "endChannelUrl";
    /**
     * Used both as the intent extra read in initView and as the result extra written by finishWeb,
     * so the callback name goes back to the caller unchanged.
     */
    public static final String END_CHANNEL_CALL_BACK = "endChannelCallBack";
    public static final String END_CHANNEL_WEB_TITLE = "endChannelWebTitle";

    /**
     * Set by the first back press and reset by a 2000 ms delayed task; see exit.
     */
    private boolean mIsExit = false;

    private CustomTitle customTitle;

    private ChConcentrationObject mConcentrationObject;
    private CrmJsObject mCrmJsObject;
    private MyWebChromeClient myWebChromeClient;
    private JsObject jsObject;
    /**
     * Null when the starting intent has no callback extra, in which case finishWeb returns a null
     * extra.
     */
    private String strCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        setContentView(R.layout.activity_web_endchannel_new);
    }

    private void initTitle() {
        // The left button finishes without setting a result, so the caller gets no 601 and no
        // callback name, unlike finishWeb.
        customTitle = new CustomTitle(this, false);
        customTitle.setStyle(1);
        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 关闭页面并返回回调
     */
    public void finishWeb() {
        Intent i = new Intent();
        i.putExtra(END_CHANNEL_CALL_BACK, strCallBack);
        setResult(601, i);
        finish();
    }

    public void goback() {
        if (mWebView != null) {
            // Back navigation is left to the page's own util.webViewGoBack script rather than
            // WebView history.
            mWebView.loadUrl("javascript: util.webViewGoBack()");
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // initTitle must run first because the title text below is written into customTitle.
        initTitle();
        Intent intent = getIntent();
        String endChannelUrl = intent.getStringExtra(END_CHANNEL_URL);

        strCallBack = intent.getStringExtra(END_CHANNEL_CALL_BACK);
        String webTitle = intent.getStringExtra(END_CHANNEL_WEB_TITLE);
        // A missing or empty title extra leaves the title bar untouched.
        if (StringUtils.isNotEmpty(webTitle)) {
            customTitle.setTitle(webTitle);
        }
        mCrmJsObject = new CrmJsObject(this);
        mConcentrationObject = new ChConcentrationObject(this);
        jsObject = new JsObject(WebEndChannelNewAty.this);
        mWebView.addJavascriptInterface(mCrmJsObject, "crmAndroid");
        mWebView.addJavascriptInterface(mConcentrationObject, "fromNative");
        mWebView.addJavascriptInterface(jsObject, "platform");
        mWebView.setWebViewClient(new MyWebViewClient(WebEndChannelNewAty.this));
        myWebChromeClient = new MyWebChromeClient(WebEndChannelNewAty.this);
        mWebView.setWebChromeClient(myWebChromeClient);
        CookieHelper.syncCookie(WebEndChannelNewAty.this, endChannelUrl);
        mWebView.loadUrl(endChannelUrl);
    }

    @Override
    protected String getJsObjectSpace() {
        return "platform";
    }

    @Override
    protected void setWebChromeClient() {

    }

    @Override
    protected Object getJsObject() {
        // Each call returns a fresh JsObject, not the instance in jsObject that receives activity
        // results.
        return new JsObject(WebEndChannelNewAty.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (mCrmJsObject != null) {
            mCrmJsObject.onActivityResult(requestCode, resultCode, intent);
        }

        if (mConcentrationObject != null) {
            mConcentrationObject.onActivityResult(requestCode, resultCode, intent);
        }

        if (jsObject != null) {
            jsObject.onActivityResult(requestCode, resultCode, intent);
        }

        // The chrome client also gets every result, after the three bridges.
        myWebChromeClient.onActivityResult(requestCode, resultCode, intent);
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

        // A second press within 2000 ms of the first ends the process directly, with no session
        // clearing, unlike WebEndChannelAty.
        if (mIsExit) {
            finish();
            System.exit(0);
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

}
