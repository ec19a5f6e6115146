/*
 * Exposes Android features to JavaScript in a WebView: base64 images, recent operator names, login
 * data, phone calls, third-party app launches, and attachment upload and download. Upload and
 * download calls go to presenters created on first use. onActivityResult forwards picker and
 * camera results to the upload presenter. Several calls use the context derived in the
 * constructor, which is an Activity only when the bridge view is one or is a BaseFragment2 hosted
 * in one.
 */
package com.huawei.gdesoptype.client.attach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.media.RecentHistory;
import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 提供给网页调用的 JavaScript 接口。
 */
public class WebJsBridge implements ActivityResultListener {
    protected static final String TAG = "a";

    public BridgeView mView;

    public Context context;

    private final Map<String, PullAppUtil> thirdPartyMap = new HashMap<>();

    private AttachUploadPresenter uploadPresenter;
    private AttachDownloadPresenter downloadPresenter;

    /**
     * The context is taken from the view itself or, for a BaseFragment2, from its current
     * activity; any other view leaves it null.
     */
    public WebJsBridge(BridgeView view) {
        mView = view;
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof BaseFragment2) {
            context = ((BaseFragment2)view).getActivity();
        }
    }

    private void saveLoginMessages(String region, String operid) {
        Session.setRegion(region);
        Session.setOperid(operid);
    }

    @JavascriptInterface
    public void exit() {
        ((Activity) context).finish();
    }

    /**
     * A value containing ':' is opened as a URI through the content resolver, and the decoded
     * bitmap is encoded. Anything else is read as a file path. Any failure yields an empty string.
     */
    @JavascriptInterface
    public String getImgBase64(String image) {
        String rst = "";
        try {
            if (image.contains(":")) {
                Uri uri = Uri.parse(image);
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                rst = BitmapUtils.encodeBitmapToBase64(bitmap);
            } else {
                rst = BitmapUtils.fileToBase64(image);
            }
        } catch (Exception e) {
        }
        return rst;
    }

    @JavascriptInterface
    public String getOperatorArray(boolean phone_bill) {
        // The flag selects the "phone_account" or "operator_account" history key; setOperatorArray
        // writes to the same keys.
        String key = phone_bill ? "phone_account" : "operator_account";
        return new RecentHistory().getNamesCsv(key);
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    @Deprecated
    public boolean isDxxmsInstall(String pkgName) {
        return DeviceUtil2.isAppInstalled(G3Application.getContext(), pkgName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arrive at the upload presenter only if openUploadFile has already created it;
        // otherwise they are dropped.
        if (uploadPresenter!=null)
            uploadPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    public String openDownLoadFile(String taskId, String fileName, String action, String loadcallback) {
        // Wraps the task id and file name in transfer parameters. The return value is the status
        // string from AttachDownloadPresenter, for example "1" on "check" for a file that is
        // already cached.
        AttachParams downloadParams = new AttachParams();
        downloadParams.setTaskId(taskId);
        downloadParams.setFileName(fileName);
        return openDownLoadFile(downloadParams, action, loadcallback);
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    public void openUploadFile(int cfgid, String action, String loadcallback) {
        // The presenter is created once and kept, so its per-id upload records and pending picker
        // or camera state survive between calls.
        if (uploadPresenter == null) {
            uploadPresenter = new AttachUploadPresenter(mView);
        }
        uploadPresenter.requestPermissionsAndDispatch(cfgid, action, loadcallback);
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    public void phoneTo(String phone) {
        // ACTION_CALL places the call directly, which requires the call-phone permission; request
        // code 0 is used.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        mView.startActivity(intent, 0);
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    public void setOperatorArray(String operator, boolean phone_bill) {
        String key = phone_bill ? "phone_account" : "operator_account";
        new RecentHistory().addRecord(key, operator);
    }

    @JavascriptInterface
    public final void setloginmessages(
            String region,
            String operid) {
        Logger.info(TAG, "region:" + region + "  operateid:" + operid);
        // Login data is saved only when both values are non-empty, but processAfterLogin runs in
        // either case.
        if (!StringUtils.isEmpty(region) && !StringUtils.isEmpty(operid)) {
            saveLoginMessages(region, operid);
        }

        processAfterLogin();
    }

    /**
     * Empty hook that runs after every setloginmessages call; subclasses can override it.
     */
    protected void processAfterLogin() {
        // 不处理
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    @Deprecated
    public void tryToStartDxxms(String mode, String activity, String ssotoken,
                                String contactphone, String operid, String dxxms) {
        // Passes its last argument as the package name, together with a fixed display title.
        tryToStartThirdPartyApp(mode, activity, ssotoken, contactphone, operid, dxxms, "短信小秘书");
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    @Deprecated
    public void tryToStartGCS(String mode, String activity, String ssotoken,
                              String contactphone, String operid, String dxxms) {
        tryToStartThirdPartyApp(mode, activity, ssotoken, contactphone, operid, dxxms, "GCS系统");
    }

    @SuppressWarnings({ "unused" })
    @JavascriptInterface
    public void tryToStartThirdPartyApp(String mode, String activity, String ssotoken,
                                        String contactphone, String operid, String pkg, String title) {
        // One PullAppUtil is cached per mode and reused for later launches with the same mode.
        PullAppUtil pullAppUtil = thirdPartyMap.get(mode);
        if (pullAppUtil == null) {
            pullAppUtil = new PullAppUtil(context);
            thirdPartyMap.put(mode, pullAppUtil);
        }
        Bundle data = new Bundle();
        data.putString("ssotoken", ssotoken);
        data.putString("contactphone", contactphone);
        data.putString("operid", operid);
        // The launch is posted to the Activity's UI thread because WebView calls JavaScript
        // interface methods on a background thread.
        final PullAppUtil launcher = pullAppUtil;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                launcher.launch(mode, activity, data, pkg, title);
            }
        });
    }

    @SuppressWarnings({ "unused" })
    protected String openDownLoadFile(AttachParams downloadParams, String action, String loadcallback) {
        // Created lazily, like the upload presenter, and reused for every download action.
        if (downloadPresenter == null) {
            downloadPresenter = new AttachDownloadPresenter(mView);
        }
        return downloadPresenter.performAction(downloadParams, action, loadcallback);
    }
}
