/*
 * Serves a web page's file input. open stores the web view and its ValueCallback, then starts the
 * camera, the image gallery or a generic file picker through the host's startActivityForResult,
 * chosen by the accept type. onActivityResult later turns the returned data into a Uri array for
 * that callback. The pending callback and the camera output Uri are state shared between the two
 * calls, so open must run first, and a second open replaces the pending callback. After answering,
 * the callback is set to null, so a later result is dropped by the check at the top of
 * onActivityResult.
 */
package com.huawei.beegrid.webview.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.util2.FileUtils2;
import app.util2.PermissionHelper;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import com.huawei.beegrid.webview.WebViewCallback;
import com.huawei.beegrid.webview.jsapi.handler.RequestCode;

import java.io.File;

/**
 * 文件选择
 */
public class FileChooser {

    /**
     * Camera capture also asks for storage write, because the photo is written to a file in the
     * cache path.
     */
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private WebView webView;
    private WebViewCallback host;
    /**
     * Pending answer for the page's file input; null when nothing is waiting.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Output location handed to the camera app; read back in onActivityResult for
     * REQUEST_CODE_OPEN_CAMERA.
     */
    private Uri cameraUri;

    public FileChooser(WebViewCallback host) {
        this.host = host;
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        if (webView.getContext() instanceof Activity) {
            // Checked only when the context is an Activity. When requestPermissions returns false,
            // the input is answered with null and cleared at once, and no camera is started.
            if (!PermissionHelper.requestPermissions((Activity) webView.getContext(),
                    101, CAMERA_PERMISSIONS)) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
        }

        // The capture intent is started 300 ms later through the web view's message queue, not
        // inside this call.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The name comes from the current time in milliseconds, so a millis value of 1234
                // gives 1234.jpg in the cache directory.
                String fileName = System.currentTimeMillis() + ".jpg";
                String cachePath = FileUtils2.getCachePath(webView.getContext(), null) + File.separator + fileName;
                File cacheFile = new File(cachePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = webView.getContext().getPackageName() + ".basefileprovider";
                    cameraUri = FileProvider.getUriForFile(
                            webView.getContext(), authority, cacheFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    cameraUri = Uri.fromFile(cacheFile);
                }

                // The camera writes to EXTRA_OUTPUT and returns no data Uri, which is why
                // cameraUri is kept in a field for the result handler.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                host.startActivityForResult(intent, RequestCode.REQUEST_CODE_OPEN_CAMERA);
            }
        }, 300L);
    }

    /**
     * 打开文件选择对话框
     */
    private void openFileChooser() {
        if (webView.getContext() instanceof Activity) {
            if (!PermissionHelper.requestPermissions((Activity) webView.getContext(),
                    102, STORAGE_PERMISSIONS)) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
        }

        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is allowed; CATEGORY_OPENABLE limits the picker to content that
                // can be opened as a stream.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                host.startActivityForResult(intent, RequestCode.REQUEST_CODE_OPEN_FILE);
            }
        }, 300L);
    }

    /**
     * 打开图片选择
     */
    private void openImagePicker() {
        if (webView.getContext() instanceof Activity) {
            if (!PermissionHelper.requestPermissions((Activity) webView.getContext(),
                    103, STORAGE_PERMISSIONS)) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
        }

        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // Picks from the internal images content Uri, limited to image types.
                intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");

                host.startActivityForResult(intent, RequestCode.REQUEST_CODE_OPEN_GALLERY);
            }
        }, 300L);
    }

    /**
     * 启动对话框
     */
    public void open(String type, WebView webView, ValueCallback<Uri[]> filePathCallback) {
        this.webView = webView;
        this.filePathCallback = filePathCallback;

        if ("camera/*".equals(type)) {
            openCamera();
        } else if ("picture/*".equals(type)) {
            openImagePicker();
        } else {
            openFileChooser();
        }
    }


    /**
     * 系统选择图片的回调
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Nothing is waiting: either open never ran or the callback was already answered.
        if (filePathCallback == null) {
            return;
        }

        // 用户取消时回调空值
        if (resultCode != Activity.RESULT_OK) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            return;
        }

        // Results with a request code other than the three checked here leave the pending callback
        // untouched.
        if (requestCode == RequestCode.REQUEST_CODE_OPEN_CAMERA) {
            if (cameraUri != null) {
                filePathCallback.onReceiveValue(new Uri[]{cameraUri});
                filePathCallback = null;
            }
        } else if (requestCode == RequestCode.REQUEST_CODE_OPEN_GALLERY
                || requestCode == RequestCode.REQUEST_CODE_OPEN_FILE) {
            if (data == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else {
                Uri uri = Uri.fromFile(new java.io.File(FileUtil2.getFilePathFromUri(data.getData(), webView.getContext())));
                Uri[] results = new Uri[]{uri};
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }
}
