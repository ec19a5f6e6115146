/*
 * Shows a palm-store H5 page in a BridgeWebView, with the top bar hidden only when need_header is
 * false; a missing extra leaves it shown. pageUrl picks the page path, then adds environment and,
 * when a login is stored in Hawk, userId and aesToken. Back presses walk the web history before
 * closing the screen.
 */
package com.chinamobile.outbound.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.ui.jsbridge.BridgeWebView;
import com.chinamobile.outbound.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;

/**
 * H5 business pages of the palm store. Extras: url_type ("124" opens the page given in url,
 * "16" the business-handling page for the call stored in Hawk), url_environment and need_header
 * (title bar shown or not).
 */
public class WebViewActivity extends BaseActivity {
    BridgeWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewob);
        PublicTopLayout top = findViewById(R.id.top);
        webview = findViewById(R.id.webview);
        top.setVisibility(getIntent().getBooleanExtra("need_header", true) ? View.VISIBLE : View.GONE);
        webview.loadUrl(pageUrl());
    }

    String pageUrl() {
        String path;
        // Only url_type "124" uses the url extra as the path. Every other value, a missing one
        // included, builds the business-handling path from Hawk entries, each defaulting to "".
        if ("124".equals(getIntent().getStringExtra("url_type"))) {
            path = getIntent().getStringExtra("url");
        } else {
            path = "/#/business/handle?businessId=" + Hawk.get("callBussinessId", "")
                    + "&activityId=" + Hawk.get("activityIdNew", "")
                    + "&type=" + Hawk.get("recomandType", "")
                    + "&businessType=" + Hawk.get("marketeBussinessType", "")
                    + "&callIdentifier=" + Hawk.get("callIdentifier", "")
                    + "&callType=" + Hawk.get("callType", "");
        }
        // The joiner depends on the path: "/#/a?x=1" gets "&environment=" and "/#/a" gets
        // "?environment=". A missing url_environment extra is appended as the text "null".
        StringBuilder url = new StringBuilder(Contents.URL_HTTP).append("/cmhb/palm/store").append(path)
                .append(path.contains("?") ? "&" : "?")
                .append("environment=").append(getIntent().getStringExtra("url_environment"));
        // Without a stored login, the URL carries no user parameters.
        LoginBean_New login = Hawk.get("VpLoginData", null);
        if (login != null && login.getUser() != null) {
            url.append("&userId=").append(login.getUser().getId()).append("&aesToken=").append(login.getAccessToken());
        }
        return url.toString();
    }

    /**
     * Opens a saved PDF in a viewer app.
     */
    public void openPdfActivity(String path) {
        // Any exception from starting the viewer, such as no app handling PDFs, ends in a toast
        // instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(this, "无法打开文件");
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
