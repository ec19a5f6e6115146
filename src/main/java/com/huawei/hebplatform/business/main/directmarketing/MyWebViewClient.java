package com.huawei.hebplatform.business.main.directmarketing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.business.main.marketingweb.AppInstallChecker;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.Map;

public class MyWebViewClient extends WebViewClient {

    /**
     * Sent as the Referer on every load this client makes inside the WebView.
     */
    private String refererUrl = "https://pay.example";

    private Context context;

    public MyWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * ACTION_VIEW hands the URL to whichever app handles its scheme.
     */
    private void openUrlExternally(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load on any certificate error instead of going on.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // contains rather than startsWith, so the scheme anywhere in the URL, e.g. inside a query
        // parameter, sends it to the external-app branch.
        if (url.contains("alipays://")) {
            if (AppInstallChecker.isAlipayInstalled(context)) {
                openUrlExternally(url);
            } else {
                ToastUtil.show(context.getString(R.string.is_have_alipays_client));
            }
        } else if (url.contains("weixin://")) {
            if (AppInstallChecker.isWeChatInstalled(context)) {
                openUrlExternally(url);
            } else {
                ToastUtil.show(context.getString(R.string.is_have_wexin_client));
            }
        } else if (url.startsWith("weixin://wap/pay?")) {
            openUrlExternally(url);
        } else {
            if (DeviceUtil2.interceptUrl(view.getContext(), url)) {
                return true;
            } else {
                Map<String, String> extraHeaders = new HashMap();
                extraHeaders.put("Referer", refererUrl);
                // Loading by hand, rather than returning false, is what lets the Referer header be
                // added.
                view.loadUrl(url, extraHeaders);
            }
        }

        // Always true, so the WebView never navigates by itself; each branch above decides what
        // happens.
        return true;
    }

}
