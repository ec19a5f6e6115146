package com.huawei.beegrid.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.res.dimen.LoginManager;
import app.log.Logger;
import d.g.a.b.template.PlaceholderEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.ResponseBody;

public abstract class AdoWebViewClient extends WebViewClient {
    protected WebViewCallback callback;
    private String baseUrl;
    private ResourceApi resourceApi;

    public AdoWebViewClient(WebViewCallback callback, String baseUrl) {
        this.callback = callback;
        if (!TextUtils.isEmpty(baseUrl)) {
            String s = PlaceholderEngine.applyPlaceholders(LoginManager.getInstance().getAppContext(), baseUrl);
            baseUrl = Uri.encode(s, "-![.:/,%?&=]#");
        }

        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains(":443/")) {
            this.baseUrl = baseUrl.replace(":443", "");
        } else {
            this.baseUrl = baseUrl;
        }
    }

    /**
     * 读取视频文件头获取文件mimeType
     */
    private String getMimeType(String url) {
        // Falls back to image/jpeg for an empty URL or when the retriever throws. Otherwise it
        // returns whatever METADATA_KEY_MIMETYPE yields, and the retriever is released whenever it
        // was created.
        String type = "image/jpeg";
        MediaMetadataRetriever mediaMetadataRetriever = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(url);
                type = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            }catch (RuntimeException rn){
            } finally {
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                    }
                }
            }

        }
        return type;
    }

    private ResourceApi getResourceApi() {
        // Looked up from WebViewServiceManager on first use and cached for later requests.
        if (resourceApi == null) {
            resourceApi = WebViewServiceManager.getInstance().getWebViewService();
        }
        return resourceApi;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // Non-empty page titles go to the title bar only when the host has one.
        if (!TextUtils.isEmpty(title) && callback.hasTitleBar()) {
            callback.setTitleBarText(title);
        }

        if (callback != null) {
            callback.onPageLoaded();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        Log.i("AdoWebViewClient", "setWebViewClient,error: " + error.getErrorCode() + " " + error.getDescription() + " - " + request.getUrl().toString());

        // Only main-frame failures count as a load error, and failed sub-resources are just
        // logged.
        if (request.isForMainFrame() && callback != null) {
            callback.onLoadError();
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
        // From API 23 it returns right after the platform default, so only older levels report a
        // login request as a load error.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }

        if (callback != null) {
            callback.onLoadError();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时取消加载
        handler.cancel();
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // url and path stay null when the request or its URL is null, and each branch below tests
        // them for emptiness.
        String url = null;
        String path = null;
        if (request != null && request.getUrl() != null) {
            url = request.getUrl().toString();
            path = request.getUrl().getPath();
        }

        // Sub-frame favicon requests get a response with no data stream, typed by getMimeType.
        if (request != null && !request.isForMainFrame() && !TextUtils.isEmpty(path) && path.endsWith("/favicon.ico")) {
            return new WebResourceResponse(getMimeType(url), "UTF-8", null);
        } else if (!TextUtils.isEmpty(url) && !url.equals(baseUrl) && url.contains(LoginManager.getInstance().getAccount())) {
            try {
                String accept = null;
                Map<String, String> requestHeaders = null;

                if (request != null) {
                    requestHeaders = request.getRequestHeaders();
                }

                if (requestHeaders != null && requestHeaders.containsKey("Accept")) {
                    accept = requestHeaders.get("Accept");
                }

                // Only GET requests whose Accept header mentions image/ are fetched. Others fall
                // through to the default at the end.
                if ("GET".equalsIgnoreCase(request.getMethod()) && !TextUtils.isEmpty(accept) && accept.contains("image/")) {

                    retrofit2.Call<ResponseBody> call = getResourceApi().get(url);
                    // The fetch runs synchronously on the interceptor's thread, and the body's
                    // stream is handed to the WebView unread.
                    ResponseBody body = call.execute().body();

                    InputStream inputStream = body.byteStream();

                    // The charset comes from the response content type, or from the platform
                    // default when none is given.
                    String charset;
                    if (body.contentType() != null && body.contentType().charset() != null) {
                        charset = body.contentType().charset().displayName();
                    } else {
                        charset = Charset.defaultCharset().displayName();
                    }
                    WebResourceResponse webResourceResponse = new WebResourceResponse(body.contentType().type() + "/" + body.contentType().subtype(), charset, inputStream);

                    return webResourceResponse;
                }
            } catch (Exception e) {
                // Any failure is logged and the request falls through to the default handling.
                Logger.errorNoTag("The network request is abnormal. in interceptor");
            }
        } else if (!TextUtils.isEmpty(url) && url.startsWith("file://") && !TextUtils.isEmpty(path)){
            try {
                File file = new File(path);
                if (file.exists()) {
                    InputStream inputStream = new FileInputStream(file);

                    WebResourceResponse webResourceResponse = new WebResourceResponse(getMimeType(url), "UTF-8", inputStream);

                    return webResourceResponse;
                }
            } catch (FileNotFoundException e) {
                Logger.errorNoTag("No applet found in interceptor");
            }
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();

        // sms: opens a send-to intent and tel: a view intent. Returning true keeps the WebView
        // from loading them itself.
        if (!TextUtils.isEmpty(url) && url.startsWith("sms:")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        // Any other non-empty scheme except http and https goes to an ACTION_VIEW intent. If
        // starting it throws, the error is logged and true is still returned.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                Log.e("AdoWebViewClient", e.getMessage());
            }

            return true;
        }

        // http and https URLs load in the WebView as usual.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // On API 23 and later, the request-based onReceivedError reports errors, so this legacy
        // overload returns early to avoid a second report.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }

        if (callback != null) {
            callback.onLoadError();
        }

        Log.i("AdoWebViewClient", "setWebViewClient,error: " + errorCode + " " + description + " - " + failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Uses the same scheme handling as the request-based overload, for platform versions that
        // call this one.
        if (!TextUtils.isEmpty(url) && url.startsWith("sms:")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                Log.e("AdoWebViewClient", e.getMessage());
            }

            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Favicon URLs, matched case-insensitively, return null, which lets the WebView load them
        // itself.
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains("/favicon.ico")) {
            return null;
        }

        return super.shouldInterceptRequest(view, url);
    }

}
