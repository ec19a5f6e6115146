/*
 * Web view that enables JavaScript and DOM storage at construction and handles link navigation and
 * the back key. Each constructor calls initSettings, which installs a client that offers every URL
 * to DeviceUtil2.handleUrl before loading it.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;

public class EsopWebView extends WebView
{
    /**
     * <默认构造函数>
     */
    public EsopWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initSettings();
    }

    /**
     * <默认构造函数>
     */
    public EsopWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initSettings();
    }

    /**
     * <默认构造函数>
     */
    public EsopWebView(Context context)
    {
        super(context);
        initSettings();
    }

    /**
     * Scrollbars are drawn over the content inside the padding.
     */
    private void initSettings()
    {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        this.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // True cancels loading in this view when the helper reports it handled the URL;
                // false lets the view load it.
                if (DeviceUtil2.handleUrl(view.getContext(), url))
                {
                    return true;
                }
                return false;
            }
            
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
                
            }
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back steps through page history while there is one; otherwise the key goes to the
        // default handling.
        if (keyCode == event.KEYCODE_BACK && this.canGoBack())
        {
            this.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
