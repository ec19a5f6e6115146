/*
 * Lets a WebView page's file input be answered from the camera, a video recorder or the system
 * content picker, and hands the chosen Uri back to the page. Either onShowFileChooser (array
 * callback) or openFileChooser (single-Uri callback, only after camera and storage permissions are
 * granted) stores the pending callback and the accepted MIME type, then starts an activity with
 * request code 1081. The hosting Activity must forward its results to onActivityResult2, which
 * resolves the picked Uri or the stored camera Uri, answers the callback once and clears it. The
 * context must be an Activity, since every launch casts it to one.
 */
package com.huawei.hebplatform.business.main.directmarketing;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.client.common.dialog.BottomDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatformmix.R;

import java.io.File;

public class MediaWebChromeClient extends WebChromeClient {

    /**
     * Set by openFileChooser; when both callbacks are set, only the array callback is answered.
     */
    protected ValueCallback<Uri> uploadMessage;
    protected ValueCallback<Uri[]> uploadMessageArray;

    protected Context context;

    /**
     * Output Uri made before the camera starts; used when the result intent carries no data, and
     * reset on each OK result with code 1081.
     */
    protected Uri cameraUri;

    /**
     * MIME filter of the latest request; it starts empty and keeps its last value between
     * requests.
     */
    protected String acceptType = "";

    public MediaWebChromeClient(Context context) {
        this.context = context;
    }

    /**
     * Wraps the content request in a system chooser so the user picks the app; the result comes
     * back to onActivityResult2 under code 1081.
     */
    private void openGalleryChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(acceptType);
        ((Activity) context).startActivityForResult(Intent.createChooser(i, "Chooser"), 1081);
    }

    /**
     * 创建选择文件intent
     */
    protected Intent createGetContentIntent(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(type);
        return i;
    }

    /**
     * 创建视频的intent
     */
    protected Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * 创建图片的intent
     */
    protected Intent createImageCaptureIntent() {

        // The photo is written to Pictures/images as IMG_<current millis>.jpg, so each capture
        // gets a new name.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "images");

        if (!file.exists()) {
            file.mkdirs();
        }

        String image_name = file + File.separator +
                "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

        File outFile = new File(image_name);
        // Stored before launch, because with EXTRA_OUTPUT the camera result may carry no data and
        // onActivityResult2 then falls back to this Uri.
        cameraUri = FileUtil2.getFileUri(context, outFile);
        // A null Uri shows a toast and returns null; callers treat null as no file and answer the
        // callback at once.
        if (cameraUri == null) {
            ToastUtil.show("请检查SD卡");
            return null;
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        cameraIntent.putExtra("return-data", true);
        cameraIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // The flags pass read and write access for the Uri to the camera app that receives the
        // intent.
        context.grantUriPermission(context.getPackageName(), cameraUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return cameraIntent;
    }


    /**
     * 创建声音录制的intent
     */
    protected Intent createSoundRecordIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }

    // Hands the picked or captured file to the pending WebView callback.
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        Uri result;
        // Any non-OK result, including a cancel, answers null whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            answerNoFile();
        } else {
            // On success only code 1081 is handled; other OK results leave the callback pending.
            if (requestCode == 1081) {
                // A picked file arrives as data.getData(); a capture that leaves it empty falls
                // back to cameraUri.
                if (data != null && data.getData() != null) {
                    result = data.getData();
                } else {
                    result = cameraUri;
                }
                cameraUri = null;


                if (uploadMessageArray != null) {
                    // The array callback gets null, not an empty array, when nothing was produced;
                    // a picked Uri u is sent as {u}.
                    uploadMessageArray.onReceiveValue(result == null ? null : new Uri[]{result});
                    uploadMessageArray = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        }

    }

    // Releases the pending WebView callback with null and clears it.
    private void answerNoFile() {
        // Clearing the field after answering keeps a callback from being answered twice.
        if (uploadMessageArray != null) {
            uploadMessageArray.onReceiveValue(null);
            uploadMessageArray = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    /**
     * Bottom sheet with camera and gallery choices, both launched with code 1081; every way of
     * cancelling ends in answerNoFile through the cancel listener.
     */
    protected void showPickerDialog() {
        BottomDialog dialog = new BottomDialog(context);
        BottomDialog.BtmDialogContentView dialogContentView = new BottomDialog.BtmDialogContentView(context, new BottomDialog.ButtonListener() {
            @Override
            public void onFirstClick() {
                dialog.dismiss();
                // Null means no output Uri could be made, so no activity result will follow and
                // the callback is answered here.
                Intent intent = createImageCaptureIntent();
                if (intent == null) {
                    answerNoFile();
                    return;
                }
                ((Activity) context).startActivityForResult(intent, 1081);
            }

            @Override
            public void onSecondClick() {
                dialog.dismiss();
                Intent intent = createGetContentIntent(acceptType);
                ((Activity) context).startActivityForResult(intent, 1081);
            }

            @Override
            public void onCancel() {
                // cancel() rather than dismiss(), so the OnCancelListener below runs and answers
                // the callback.
                dialog.cancel();
            }
        });
        dialogContentView.setFirstText("拍照");
        dialogContentView.setSecondText("相册");
        dialogContentView.setCancelButton("取消");
        dialog.setContentView(dialogContentView);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                answerNoFile();
            }
        });
        dialog.show();
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The return value of super is ignored; returning true below tells the WebView this client
        // will answer the callback.
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams);

        // Stored before any UI appears so that onActivityResult2 or answerNoFile can answer it
        // later.
        uploadMessageArray = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            acceptType = TextUtils.isEmpty(acceptTypes[0]) ? "*/*" : acceptTypes[0];
        }

        if ("image/*".equalsIgnoreCase(acceptType)) {
            showPickerDialog();
        } else if ("video/*".equalsIgnoreCase(acceptType)) {
            Intent intent = createVideoCaptureIntent();
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, createSoundRecordIntent());
            ((Activity) context).startActivityForResult(intent, 1081);
        } else {
            openGalleryChooser();
        }
        return true;
    }

    /**
     * Unlike onShowFileChooser, this path first asks for camera and storage permissions, and a
     * denial answers the callback with null.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        this.acceptType = TextUtils.isEmpty(acceptType) ? "*/*" : acceptType;
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                String msg = context.getString(R.string.open_permission_tip, "相机和存储");
                ToastUtil.show(msg);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }

            @Override
            public void permissionGranted(String[] permissions) {
                if ("image/*".equalsIgnoreCase(acceptType)) {
                    showPickerDialog();
                } else if ("video/*".equalsIgnoreCase(acceptType)) {
                    Intent intent = createVideoCaptureIntent();
                    ((Activity) context).startActivityForResult(intent, 1081);
                } else {
                    showPickerDialog();
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


}
