/*
 * Starts the system image picker or the in-app camera screen through a host that routes activity
 * results to a listener, and turns each result into PhotoItem values for an OnPhotoPickerListener.
 * Each result the host delivers ends in one listener call: onPhotoPicked with a non-empty list, or
 * onCancel. A PhotoItem keeps only its source type and a string. Pixels are read later by
 * readAsBitmap, which treats a camera item as a file path and a gallery item as a content Uri
 * string.
 */
package com.huawei.gdesoptype.client.common.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.app.util.BitmapUtil;
import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.ActivityResultListener;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.ThreadPools;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import app.util.StringUtils;
import app.log.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 统一的拍照或相册选图工具类
 */
public class PhotoPicker {

    // 照片来源类型
    public enum FromType {
        /** 拍照 */
        CAMERA,

        /** 从相册选取 */
        SELECTPHOTO
    }

    /**
     * 代表一张拍照或相册选取的照片
     */
    public static class PhotoItem {

        // 照片来源类型
        private FromType fromType;

        // 图片的Uri或路径
        private String uriOrPath;

        /**
         * The type decides how uriOrPath is read: CAMERA items hold a file path, SELECTPHOTO items
         * a Uri string, and neither is checked here.
         */
        public PhotoItem(FromType fromType, String uriOrPath) {
            this.fromType = fromType;
            this.uriOrPath = uriOrPath;
        }

        /** 返回照片来源 */
        public FromType getFromType() {
            return fromType;
        }

        /** 返回照片的Uri或路径 */
        public String getUriOrPath() {
            return uriOrPath;
        }

        /** 返回Bitmap数据，失败则返回null，必须在非UI线程调用 */
        public Bitmap readAsBitmap() {
            Bitmap bm = null;
            try {
                // A null or empty string, or a type matching neither branch, leaves bm null with
                // nothing logged.
                if (!StringUtils.isEmpty(uriOrPath)) {
                    if (FromType.CAMERA == fromType) {
                        bm = BitmapUtil.loadBitmap(uriOrPath);
                    }
                    else if (FromType.SELECTPHOTO == fromType) {
                        Uri uri = Uri.parse(uriOrPath);
                        // The application context resolves the Uri, so this overload needs no
                        // Activity; try-with-resources closes the stream even when decoding
                        // throws.
                        try (InputStream in = G3Application.getInstance().getContentResolver()
                                .openInputStream(uri)) {
                            bm = BitmapFactory.decodeStream(in);
                        }
                    }
                }
            }
            catch (Exception e) {
                // Any failure, such as a file or Uri that cannot be opened, is logged and becomes
                // a null return instead of a thrown exception.
                Logger.error(this, "加载图片[" + uriOrPath + "]失败：" + e.getLocalizedMessage());
                e.printStackTrace();
            }
            return bm;
        }

        /** 返回Bitmap数据，返回结果在调Context对应的Activity的UI线程回调 */
        public void readAsBitmap(final Context context, final FinishCallback<Bitmap> listener) {
            // The later cast to Activity depends on this check, and it runs before any work is
            // queued, so a bad caller fails at once on its own thread.
            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException(
                        "PhotoItem.readAsBitmap: context must extends Activity.");
            }
            if (listener == null) {
                throw new IllegalArgumentException(
                        "PhotoItem.readAsBitmap: listener must not be null.");
            }

            // Decoding runs on the shared pool at resource priority, and both outcomes are posted
            // back with runOnUiThread, so the listener is not called on the worker thread.
            ThreadPools.executeWithPriority(ThreadPools.ThreadPriority.RESOURCE, new Runnable() {
                @Override
                public void run() {
                    Bitmap bm = null;
                    try {
                        if (!StringUtils.isEmpty(uriOrPath)) {
                            if (FromType.CAMERA == fromType) {
                                bm = BitmapUtil.loadBitmap(uriOrPath);
                            }
                            else if (FromType.SELECTPHOTO == fromType) {
                                Uri uri = Uri.parse(uriOrPath);
                                // Unlike the synchronous overload, the Uri is opened through the
                                // caller's context.
                                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                                    bm = BitmapFactory.decodeStream(in);
                                }
                            }
                        }

                        // Copied into a final local so the inner Runnable can capture it.
                        final Bitmap result = bm;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null bitmap here means an empty string, an unknown type or
                                // data the decoder could not read, and the listener sees the same
                                // failure as for an exception.
                                if (result == null) {
                                    Logger.error(this, "加载图片[" + uriOrPath + "]失败");
                                    listener.onFinish(false, "加载图片失败", null);
                                }
                                else {
                                    Logger.info(this, "加载图片[" + uriOrPath + "]成功");
                                    listener.onFinish(true, "加载图片成功", result);
                                }
                            }
                        });
                    }
                    catch (final Exception e) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.error(this,
                                        "加载图片[" + uriOrPath + "]失败：" + e.getLocalizedMessage());
                                e.printStackTrace();
                                // Failure reaches the listener with the same message and null
                                // bitmap as the null-result branch, so callers only need to test
                                // the boolean.
                                listener.onFinish(false, "加载图片失败", null);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Receives the outcome of selectPhoto and takePhoto, with one method called for each result
     * the host delivers.
     */
    public interface OnPhotoPickerListener {
        /**
         * 选择拍照或相册选取时的回调
         */
        void onPhotoPicked(List<PhotoItem> photos);

        /**
         * 用户在选择界面或选择过程中取消了
         */
        void onCancel();
    }

    /**
     * 从相册选取图片一张或多张
     *
     * @param context 需实现ActivityHost的Context
     * @param listener 处理选择图片时的回调
     * @param isMultiple 是否允许多选
     */
    public static void selectPhoto(final Context context, boolean isMultiple, final OnPhotoPickerListener listener) {
        // The host's startActivityForListener routes the picker result back to the anonymous
        // listener below, which a plain Context cannot do.
        if (!(context instanceof ActivityHost)) {
            throw new IllegalArgumentException(
                    "PhotoPicker.selectPhoto: context must implements ISmartActivityBehaviors.");
        }
        if (listener == null) {
            throw new IllegalArgumentException(
                    "PhotoPicker.selectPhoto: listener must not be null.");
        }

        // GET_CONTENT with an image MIME type and the OPENABLE category asks for images whose
        // content can be opened as a stream, which readAsBitmap needs; EXTRA_ALLOW_MULTIPLE lets
        // pickers that honour it return several.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple);
        ((ActivityHost) context).startActivityForListener(intent, new ActivityResultListener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // 从Intent中解析图片的path
                if (resultCode == Activity.RESULT_OK) {
                    // Single
                    if (data.getData() != null) {
                        // A single pick arrives in getData; if its string is empty, the else-if
                        // below is skipped and control falls through to onCancel.
                        String imageId = data.getData().toString();
                        if (!StringUtils.isEmpty(imageId)) {
                            listener.onPhotoPicked(Collections.singletonList(
                                    new PhotoItem(FromType.SELECTPHOTO, imageId)));
                            return;
                        }
                    }
                    // Multiple
                    else if (data.getClipData() != null) {
                        // A multi-pick arrives as ClipData and items with empty Uri strings are
                        // dropped, e.g. three clips with one empty give a list of two; a list left
                        // empty falls through to onCancel.
                        ClipData clip = data.getClipData();
                        int count = clip.getItemCount();
                        List<PhotoItem> temp = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            String imageId = clip.getItemAt(i).getUri().toString();
                            if (!StringUtils.isEmpty(imageId)) {
                                temp.add(new PhotoItem(FromType.SELECTPHOTO, imageId));
                            }
                        }
                        if (temp.size() > 0) {
                            listener.onPhotoPicked(temp);
                            return;
                        }
                    }
                }
                // Reached for a non-OK result code and for any OK result that yielded no usable
                // Uri.
                listener.onCancel();
            }
        });
    }

    /**
     * 打开照相机进行拍照，拍完返回照片
     *
     * @param context 需实现ActivityHost的Context
     * @param listener 处理拍照时的回调
     */
    public static void takePhoto(final Context context, final OnPhotoPickerListener listener) {
        if (!(context instanceof ActivityHost)) {
            throw new IllegalArgumentException(
                    "PhotoPicker.takePhoto: context must implements ISmartActivityBehaviors.");
        }
        if (listener == null) {
            throw new IllegalArgumentException(
                    "PhotoPicker.takePhoto: listener must not be null.");
        }

        // 申请相机以及存取权限
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // Runs only after both camera and storage permissions are granted; the camera
                // screen's result is read from its photoPath extra.
                Intent intent = new Intent(context, TakePhotoActivity.class);
                ((ActivityHost) context).startActivityForListener(intent, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // 返回真实的路径
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // A missing or empty path, a null result Intent or a non-OK code all
                            // end in onCancel.
                            String photoPath = data.getStringExtra("photoPath");
                            if (!StringUtils.isEmpty(photoPath)) {
                                listener.onPhotoPicked(Collections.singletonList(
                                        new PhotoItem(FromType.CAMERA, photoPath)));
                                return;
                            }
                        }
                        listener.onCancel();
                    }
                });
            }

            @Override
            public void permissionDenied(String[] permissions) {
                // Refusing either permission is reported like a cancelled pick, so the caller gets
                // no separate denial signal.
                listener.onCancel();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
