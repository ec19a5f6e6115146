/*
 * Takes a photo through a capture activity once camera and storage permissions are granted, then
 * loads the saved file, stamps a watermark on it and Base64-encodes it on a worker thread. The
 * result goes back through the handler, which closes the loading dialog and hands the encoded
 * string to the page url given to openCamera (if it is non-empty) and to the registered listener.
 * Callers must call openCamera first and forward the host's onActivityResult here. A cancelled
 * capture reports empty values instead.
 */
package com.huawei.hebplatform.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.app.util.BitmapUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;
import app.util.WatermarkUtils;

public class CameraPhotoHelper {
    /**
     * Used for the permission context, for launching the capture activity, for the loading dialog
     * and for loading the result url.
     */
    private BridgeView view;

    /**
     * A cancelled capture calls all three methods with "" for the strings and null for the bitmap.
     */
    public interface ImgDataListener {
        void onEncodedData(String encodedImg);

        void onBitmap(Bitmap bitmap);

        void onPath(String path);
    }

    private ImgDataListener imgDataListener;

    public CameraPhotoHelper(BridgeView  view){
        this.view = view;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this helper, so the
     * helper must be built on the main thread for the UI calls below to run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is the only message code that processImage posts.
            if (msg.what == 1) {
                view.dismissOnUI();
                PhotoResult data = (PhotoResult) msg.obj;
                if (data != null) {
                    // The page is notified only when openCamera got a non-empty url;
                    // ImagePickHelper passes "", so in that flow only the listener gets the
                    // result.
                    if (!StringUtils.isEmpty(url)){
                        view.loadUrl(url, data.encodedData);
                    }
                    if (imgDataListener != null){
                        imgDataListener.onEncodedData(data.encodedData);
                        // The bitmap and path are the ones processImage loaded and received; only
                        // the encoded string passed to onEncodedData comes from addWatermark's
                        // output.
                        imgDataListener.onBitmap(data.bitmap);
                        imgDataListener.onPath(data.path);
                    }
                }
            }
        }
    };
    private String url;

    /**
     * Runs on the worker thread. The watermark text has two lines: the built text, a newline, then
     * the disclaimer text.
     */
    private void processImage(String path){
        Bitmap bitmap = BitmapUtil.loadBitmap(path);
        String encodedString = BitmapUtils.encodeBitmapToBase64(WatermarkUtils.addWatermark(bitmap,
                WatermarkUtils.buildWatermarkText() + "\n" + WatermarkUtils.getDisclaimerText()));
        PhotoResult photoResult = new PhotoResult(bitmap, path, encodedString);
        Message msg = new Message();
        msg.obj = photoResult;
        msg.what = 1;
        // Posting to the handler moves the UI and listener calls off the worker thread.
        handler.sendMessage(msg);
    }

    /**
     * With RESULT_OK only request code 100, the one openCamera uses, is handled; other codes are
     * ignored and nothing is reported.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The capture activity returns the saved file's location in the "photoPath"
                    // extra.
                    final String path = intent.getStringExtra("photoPath");

                    // The handler dismisses this dialog once processing finishes.
                    view.showLoadingOnUI("加载中",true);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            processImage(path);
                        }
                    }).start();
                    break;
            }
        }else {
            // Any result other than RESULT_OK, whatever its request code, reports empty values.
            if (!StringUtils.isEmpty(url)){
                view.loadUrl(url,"");
            }
            if (imgDataListener != null){
                imgDataListener.onEncodedData("");
                imgDataListener.onBitmap(null);
                imgDataListener.onPath("");
            }
        }
    }

    /**
     * The capture activity starts with request code 100 only if both permissions are granted; on
     * denial a toast is shown and no callback fires.
     */
    public void openCamera(String url){
        this.url = url;
        PermissionsUtil.requestPermission(view.getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                Intent intent = new Intent(view.getContext(), TakePhotoActivity.class);
                view.startActivity(intent, 100);
            }
            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.showToast(view.getContext().getString(R.string.open_permission_tip, "相机和存储"));
            }
        },Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Carries the three results from the worker thread to the handler in one message.
     */
    class PhotoResult{
        public Bitmap bitmap;
        public String path;
        public String encodedData;

        public PhotoResult(Bitmap bitmap,String path,String encodedData){
            this.bitmap = bitmap;
            this.path = path;
            this.encodedData = encodedData;
        }
    }

    /**
     * Must be set before a result arrives; with no listener only the url is notified.
     */
    public void setImgDataListener(ImgDataListener imgDataListener) {
        this.imgDataListener = imgDataListener;
    }
}
