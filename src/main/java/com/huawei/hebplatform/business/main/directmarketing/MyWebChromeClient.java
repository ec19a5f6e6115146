/*
 * Handles a WebView page's file input and forwards page load progress. onShowFileChooser keeps one
 * pending callback, asks for camera and storage permissions, then starts photo capture, video
 * capture or a content chooser under request code 1080, chosen by the first accept type. The
 * hosting Activity must forward results to onActivityResult, which answers the callback with the
 * picked Uri or the camera output Uri and clears it. Progress changes go to an optional
 * ProgressListener.
 */
package com.huawei.hebplatform.business.main.directmarketing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.io.File;

public class MyWebChromeClient extends WebChromeClient {

    /**
     * Cast to Activity for every launch, so it must be one.
     */
    private Context context;

    /**
     * Output Uri of the latest photo capture, used when the result carries no data.
     */
    private Uri cameraUri;

    /**
     * Non-null while a request is in flight; onShowFileChooser refuses new requests until it is
     * answered.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;

    public MyWebChromeClient(Context context) {
        this.context = context;
    }

    public MyWebChromeClient(Context context, ProgressListener progressListener) {
        this.context = context;
        this.progressListener = progressListener;
    }

    /**
     * Null when built with the one-argument constructor; onProgressChanged then only calls super.
     */
    private ProgressListener progressListener;

    public interface ProgressListener {
        void onProgress(WebView webView, int newProgress);
    }

    /**
     * 创建视频的intent
     */
    private Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * 创建图片的intent
     */
    private Intent createImageCaptureIntent() {

        // Writes the photo to Pictures/images/IMG_<current millis>.jpg, keeps its Uri in
        // cameraUri, or returns null after a toast when no Uri can be made.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "images");

        if (!file.exists()) {
            file.mkdirs();
        }

        String image_name = file + File.separator +
                "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

        File outFile = new File(image_name);
        cameraUri = FileUtil2.getFileUri(context, outFile);
        if (cameraUri == null) {
            ToastUtil.show("请检查SD卡");
            return null;
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        cameraIntent.putExtra("return-data", true);
        cameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        context.grantUriPermission(context.getPackageName(), cameraUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return cameraIntent;
    }

    /**
     * The content request is wrapped in a system chooser so the user picks the app.
     */
    private Intent createChooserIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        return Intent.createChooser(intent, "Chooser");
    }

    // Hands the picked or captured file to the pending WebView callback.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri result = null;

        // Only code 1080 is handled; a non-OK result still answers null so the page's input is
        // released.
        if (requestCode == 1080) {
            if (resultCode != Activity.RESULT_OK) {
                result = null;
            } else if (data != null && data.getData() != null) {
                result = data.getData();
            } else {
                // A capture that leaves data empty falls back to the stored cameraUri.
                result = cameraUri;
            }
            cameraUri = null;

            if (uploadCallbackArray != null) {
                Uri[] temp = {result};
                // null, not an empty array, means no file; an OK result with Uri u sends {u}.
                uploadCallbackArray.onReceiveValue(result == null ? null : temp);
                uploadCallbackArray = null;
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressListener != null) {
            progressListener.onProgress(view, newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        // While an earlier request is pending, the new callback is not kept and false is returned;
        // the first callback stays pending.
        if (uploadCallbackArray != null) {
            return false;
        }

        uploadCallbackArray = valueCallback;
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                String msg = context.getString(R.string.open_permission_tip, "相机和存储");
                ToastUtil.show(msg);
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(null);
                    uploadCallbackArray = null;
                }
            }

            @Override
            public void permissionGranted(String[] permissions) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String accept = acceptTypes.length > 0 ? acceptTypes[0] : "";
                accept = StringUtils.isEmpty(accept) ? "*/*" : accept;
                Intent intent = null;
                if (createChooserIntent(accept) != null) {
                    if ("image/*".equalsIgnoreCase(accept)) {
                        intent = createImageCaptureIntent();
                    } else if ("video/*".equalsIgnoreCase(accept)) {
                        intent = createVideoCaptureIntent();
                    } else {
                        intent = createChooserIntent(accept);
                    }
                    // Only photo capture can give null here; with no activity result to come, the
                    // callback is answered now.
                    if (intent == null) {
                        if (uploadCallbackArray != null) {
                            uploadCallbackArray.onReceiveValue(null);
                            uploadCallbackArray = null;
                        }
                        return;
                    }
                    ((Activity) context).startActivityForResult(intent, 1080);
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True before permissions are settled, since the listener or onActivityResult answers the
        // callback later.
        return true;
    }

}
