/*
 * WebChromeClient that answers a page's file input with a native picker. onShowFileChooser stores
 * the page's callback and the first accepted MIME type, then asks for camera and storage
 * permission. If permission is granted it launches a chooser with request code 128; if it is
 * denied it shows a toast and sends an empty result. The hosting Activity must pass its
 * onActivityResult on to handleActivityResult, which delivers the chosen Uri or Uris to the
 * pending callback and clears it. The context is cast to Activity to start the chooser, so it must
 * be an Activity.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * 原生控件选择文件
 *
 * <p>
 * 1、申请拍照和存储权限
 * 2、调用ValueCallBack的onReceiveValue(uri)方式，将选择结果的uri传给WebView
 */
public class ImageWebChromeClient extends WebChromeClient {
    private Context context;
    /**
     * These hold the page's pending request; each is set to null after it receives a value, so a
     * later result is never sent to a request that is already finished.
     */
    private ValueCallback<Uri[]> multiCallback;
    private ValueCallback<Uri> singleCallback;
    private String cameraPath;
    /**
     * Fallback result for request code 129 when the returned intent carries no data.
     */
    private Uri cameraUri;
    private String acceptType;

    public ImageWebChromeClient(Context context) {
        this.context = context;
    }

    /**
     * 向回调返回空结果并清空回调
     */
    private void resetCallbacks() {
        // Passing null tells the WebView that the selection was cancelled, which lets the page
        // open the chooser again later.
        if (multiCallback != null) {
            multiCallback.onReceiveValue(null);
            multiCallback = null;
        }
        if (singleCallback != null) {
            singleCallback.onReceiveValue(null);
            singleCallback = null;
        }
    }

    /**
     * 判断路径中的文件是否存在
     */
    public static boolean fileExists(String path) {
        // Any exception counts as a missing file; for example, a null path makes the File
        // constructor throw NullPointerException, and the method returns false.
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 解析5.0以上多选结果
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleMultiResult(Intent intent) {
        Uri[] results = null;
        // A null intent leaves results null, which the page reads as no selection.
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    results[i] = uri;
                }
            }
            // If the intent has both a clip list and a data string, the data string replaces the
            // list, so results holds one Uri.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // multiCallback must not be null here; handleActivityResult calls this method only after
        // checking that.
        multiCallback.onReceiveValue(results);
        multiCallback = null;
    }

    /**
     * 申请拍照和存储权限，获得后打开文件选择器，被拒绝则提示并取消选择
     */
    private void requestCameraPermission() {
        com.github.dfqin.grantor.PermissionsUtil.requestPermission(context, new com.github.dfqin.grantor.PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                openFileChooser();
            }

            @Override
            public void permissionDenied(String[] permission) {
                ToastUtil.showToast(context.getString(R.string.open_permission_tip, "存储"));
                resetCallbacks();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 打开文件选择器
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType);
        // 128: 选择文件的请求码
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Chooser"), 128);
    }

    /**
     * 处理Chrome回调
     *
     * @param requestCode Activity的请求代码
     * @param resultCode  Activity返回码
     * @param data        Intent数据
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive when no request is pending are ignored.
        if (singleCallback == null && multiCallback == null) {
            return;
        }

        // 129: 拍照的请求码，优先取intent中的数据，否则使用cameraUri
        if (requestCode == 129) {
            // Uses the intent's Uri if there is one and cameraUri otherwise; this branch runs
            // before resultCode is checked, so a cancelled capture still delivers cameraUri if it
            // is set.
            Uri result = data == null || data.getData() == null ? cameraUri : data.getData();
            cameraUri = null;
            if (multiCallback != null) {
                // A null result is passed on as null, not as an array holding one null entry.
                if (result == null) {
                    multiCallback.onReceiveValue(null);
                    multiCallback = null;
                    return;
                }

                Uri[] uris = {result};
                multiCallback.onReceiveValue(uris);
                multiCallback = null;
            } else if (singleCallback != null) {
                singleCallback.onReceiveValue(result);
                singleCallback = null;
            }
            return;
        }

        Activity activity = (Activity) context;
        // For any result other than RESULT_OK, each pending callback receives null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 129) {
                Uri result;
                if (data != null && data.getData() != null) {
                    result = data.getData();
                } else {
                    result = null;
                }
                // intent中没有数据时使用cameraPath指向的文件
                if (result == null && fileExists(cameraPath)) {
                    File file = new File(cameraPath);
                    result = FileUtil2.getFileUri(context, file);
                }

                if (multiCallback != null) {
                    Uri[] uris = {result};
                    multiCallback.onReceiveValue(uris);
                    multiCallback = null;
                } else if (singleCallback != null) {
                    singleCallback.onReceiveValue(result);
                    singleCallback = null;
                }
            } else if (requestCode == 128) {
                // For multi-select, handleMultiResult reads the intent again so that it also picks
                // up ClipData entries.
                Uri result = data != null ? data.getData() : null;
                if (multiCallback != null) {
                    handleMultiResult(data);
                } else if (singleCallback != null) {
                    singleCallback.onReceiveValue(result);
                    singleCallback = null;
                }
            }
        } else {
            if (multiCallback != null) {
                multiCallback.onReceiveValue(null);
                multiCallback = null;
            }
            if (singleCallback != null) {
                singleCallback.onReceiveValue(null);
                singleCallback = null;
            }
        }
    }

    /**
     * 5.0之后的文件选择回调（单选和多选共同回调）
     *
     * @param webView             webView
     * @param filePathCallback    回调方法
     * @param fileChooserParams   选择器的参数
     * @return true
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        String[] acceptTypes = new String[]{};
        // On older platforms the accept list stays empty and the wildcard type is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }

        if (acceptTypes.length > 0 && StringUtils.isNotEmpty(acceptTypes[0])) {
            acceptType = acceptTypes[0];
        } else {
            acceptType = "*/*";
        }

        multiCallback = filePathCallback;
        requestCameraPermission();
        // Returning true tells the WebView that this client will answer filePathCallback.
        return true;
    }

}
