package com.huawei.beegrid.webview;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

import app.network.NetworkType;

public class AdoWebSettings {

    private Context context;

    public AdoWebSettings(Context context) {
        this.context = context;

    }

    public void applySettings(WebView webView) {
        WebSettings settings = webView.getSettings();

        // 设置 localStorage 生效
        settings.setDomStorageEnabled(true);
        // 设置 WebSQL 生效
        settings.setDatabaseEnabled(true);

        // 有网络时使用默认缓存策略，无网络时优先使用缓存
        int cacheMode;
        if (NetworkType.isNetworkAvailable(context)) {
            cacheMode = WebSettings.LOAD_DEFAULT;
        } else {
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        }
        settings.setCacheMode(cacheMode);

        // 开启 Application Caches
        settings.setAppCacheEnabled(true);

        File appCacheDir = context.getApplicationContext().getExternalFilesDir("web_cache");
        if (appCacheDir != null && !appCacheDir.exists()) {
            appCacheDir.mkdir();
        }

        try {
            if (appCacheDir != null) {
                settings.setAppCachePath(appCacheDir.getCanonicalPath());
            }
        } catch (IOException ignored) {

        }

        // 在 UserAgent 后追加应用标识
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + "wgt_" + "huawei");


        // 设置Application Caches缓存的最大空间
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        // 开启 Geolocation
        settings.setGeolocationEnabled(true);

        // 不保存表单数据
        settings.setSaveFormData(false);

        settings.setNeedInitialFocus(true);

        // 支持 viewport 属性
        settings.setUseWideViewPort(true);

        // 设置 WebView 支持画面的加载方式
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        // 删除window.open功能
        settings.setSupportMultipleWindows(false);

        // 允许访问 content 内容
        settings.setAllowContentAccess(true);

        // 允许访问文件
        settings.setAllowFileAccess(true);

        // 不允许 file scheme 页面访问其他文件及任意来源
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 页面加载完成前先不加载网络图片
        settings.setBlockNetworkImage(true);


        //--------------------------------------------------------------
        // 缩放操作

        // 页面是否可以缩放，默认true
        // 设置WebView是否支持缩放。实现WebView 的支持缩放属性功能。
        settings.setSupportZoom(false);

        // 设置启用或禁用缩放。指定 WebView 是否使用其内置的缩放。这默认是关闭的。
        // 当此设置为false时，您不能使用webView双击或两个手指(双指)缩放屏幕，但是还可以使用WebView提供的缩放。
        settings.setBuiltInZoomControls(false);

        //只在 BuiltInZoomControls 设置为true时有效，即 只能使用缩放工具时。是否使用WebView提供的缩放工具条进行缩放
        settings.setDisplayZoomControls(false);
        // ----------------------------------------------------------

        // 默认的文本编码
        // WebView 中使用的字符编码设置时 UTF-8.
        // 定义了要使用的默认文本编码名称
        settings.setDefaultTextEncodingName("UTF-8");

        // 设置 WebView 正文的默认字体大小。默认为16(px)
        settings.setDefaultFontSize(16);
        // 设置 WebView 的默认固定字体大小。默认16(px)
        settings.setDefaultFixedFontSize(16);
        // 设置 WebView 的最小字体大小，默认为 8(px)
        settings.setMinimumFontSize(8);
        // 设置 WebView 的最小逻辑字体大小。默认8
        settings.setMinimumLogicalFontSize(8);

        // 设置 WebView 文本缩放百分比。默认为100
        settings.setTextZoom(100);


        // ---------------------------------------------------------
        // api >= 19 定义音频播放时候是否需要用户手势
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }

        // api >= 21 http/https 混合模式开启
        if (Build.VERSION.SDK_INT >= 21) {
            // 设置 WebView 允许加载 http/https 的混合模式 内容
            //   WebSettings#MIXED_CONTENT_ALWAYS_ALLOW       = 0;  // 允许加载任何来源的内容
            //   WebSettings#MIXED_CONTENT_NEVER_ALLOW        = 1;  // 不允许 HTTPS 页面加载 HTTP 内容
            //   WebSettings#MIXED_CONTENT_COMPATIBILITY_MODE = 2;  // 兼容模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // api >= 23
        // 不在屏幕外进行预光栅化
        if (Build.VERSION.SDK_INT >= 23) {
            settings.setOffscreenPreRaster(false);
        }

        settings.setPluginState(WebSettings.PluginState.ON);

        // 不保存密码
        settings.setSavePassword(false);

        // 允许第三方 cookie
        if(Build.VERSION.SDK_INT >= 21) {
           CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // 移除系统注入的 JS 接口
        if (Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }
}
