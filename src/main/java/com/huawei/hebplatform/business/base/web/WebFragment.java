/*
 * Base fragment that hosts one WebView, with subclasses supplying the JavaScript interface object
 * and its name. onInitView builds a WebHelper and registers that interface. initView then wires
 * the WebView to the helper, to a media chrome client and to a download listener that queues files
 * in the system DownloadManager. Lifecycle and activity-result callbacks are forwarded to the
 * helper, its WebView and the chrome client. BridgeView calls are turned into progress dialogs,
 * JavaScript callbacks or activity launches.
 */
package com.huawei.hebplatform.business.base.web;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.directmarketing.MediaWebChromeClient;
import com.huawei.hebplatform.business.messagecenter.MessagePusher;
import com.huawei.hebplatformmix.R;

public abstract class WebFragment extends BaseFunctionFragment implements BridgeView {
    public static final String KEY_FRAG_FROM = "key_frag_from";
    /**
     * Created lazily on the first onResume and handed to the JS object. pushMessage does nothing
     * until then.
     */
    protected MessagePusher messagePusher;
    protected WebHelper webHelper;
    protected boolean newPlatform;
    public boolean haveLoadWebview = false;
    /**
     * Bound to the looper of the thread that creates the fragment. The OnUI methods post to it, so
     * dialog calls run there whichever thread invokes them.
     */
    private Handler handler = new Handler();
    protected MediaWebChromeClient mediaChromeClient;
    protected WebView webView;
    protected String baseUrl;

    @Override
    public int getContentView() {
        return R.layout.comm_webview;
    }

    protected abstract String getJsInterfaceName();

    protected abstract Object getJsInterface();

    /**
     * 下载附件到download文件夹
     */
    private String downloadFile(final String url, String contentDisposition, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        mimeType = "application/octet-stream".equals(mimeType) ? "" : mimeType;
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        Logger.debug(this, "fileName：" + fileName);
        // Saves to the public Downloads directory under the guessed name. enqueue returns at once
        // and the id is only logged, so completion is not tracked here.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        long downloadId = ((DownloadManager) getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Logger.debug(this, "downloadId：" + downloadId);
        return fileName;
    }

    @Override
    public void dismissOnUI() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void showLoadingOnUI(final String message, final boolean canDismiss) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(message, canDismiss);
            }
        });
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity held by the base class. Every getContext call here,
        // including the DownloadManager lookup, therefore uses that activity.
        return parentActivity;
    }

    /**
     * Must run after webHelper exists, as onInitView ensures, because setupWebView is called on
     * it.
     */
    protected void initView() {
        webView = (WebView) findViewById(R.id.webview);
        webHelper.setupWebView(webView);
        mediaChromeClient = new MediaWebChromeClient(parentActivity);
        webView.setWebChromeClient(mediaChromeClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Logger.debug(this, "onDownloadStart: " + "url=" + url + ", userAgent=" + userAgent
                        + ", contentDisposition=" + contentDisposition + ", mimetype=" + mimetype
                        + ", contentLength=" + contentLength);
                // Only http and https URLs go to DownloadManager. Other schemes are dropped
                // without any message.
                if (!URLUtil.isNetworkUrl(url)) {
                    return;
                }

                final String fileName = downloadFile(url, contentDisposition, mimetype);

                // The toast is posted through runOnUiThread so it is shown on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.showInfo("后台下载" + fileName + "中...");
                    }
                });

            }
        });
    }

    /**
     * Shows the bundled asset page instead of remote content and marks the WebView as loaded.
     */
    public void loadPermissonDeniedView() {
        String url = "file:///android_asset/index.html";
        webView.loadUrl(url);
        haveLoadWebview = true;
    }

    @Override
    public void loadUrl(String backMethod, String... params) {
        if (webHelper != null) {
            webHelper.callJavascript(backMethod, params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result goes to both the helper and the chrome client, skipping either while it is
        // still null.
        super.onActivityResult(requestCode, resultCode, data);
        if (webHelper != null) {
            webHelper.dispatchActivityResult(requestCode, resultCode, data);
        }
        if (mediaChromeClient != null) {
            mediaChromeClient.onActivityResult2(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onInitView() {
        webHelper = new WebHelper(parentActivity);
        webHelper.setJsObject(getJsInterface(), getJsInterfaceName());
        initView();
    }

    /**
     * 处理web按键
     *
     * @param keyCode 键值
     * @param event   KeyEvent
     * @return WebHelper的处理结果
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the lifecycle callbacks this has no null check, so it relies on onInitView having
        // created webHelper.
        return webHelper.handleBackKey(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webHelper != null) {
            webHelper.getWebView().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webHelper != null) {
            webHelper.getWebView().onResume();
            // The pusher is created once and given to the JS object. The cast assumes
            // getJsInterface returned a JsObject; any other type fails here on the first resume.
            if (messagePusher == null) {
                messagePusher = new MessagePusher();
                ((JsObject) webHelper.getJsObject()).setMessagePusher(messagePusher);
            }
        }
        super.onResume();
    }

    @Override
    public void pushMessage() {
        if (messagePusher != null) {
            messagePusher.push();
        }
    }

    @Override
    public abstract void toast(String msg);

    public void setBaseUrl(String url) {
        baseUrl = url;
    }

    @Override
    public void startActivity(Intent intent, int requestCode) {
        // Request codes above 65535 are refused with a toast. Zero or negative codes start the
        // activity without expecting a result.
        if (65535 < requestCode) {
            ToastUtil.showError("数据错误");
            return;
        }
        // Every launched intent carries this fragment's tag under KEY_FRAG_FROM, whether or not a
        // result is expected.
        intent.putExtra(KEY_FRAG_FROM, fragmentTag());
        if (requestCode > 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 是否走的新的平台，默认false
     */
    public void setNewPlatform(boolean value) {
        newPlatform = value;
    }
}
