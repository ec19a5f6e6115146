/*
 * Lets a page pick an image from the gallery or the camera and reports the outcome to the url
 * given to start, as a result code plus a watermarked Base64 image. start records the mode and the
 * url, and onActivityResult uses the mode to route the activity result. The codes are "1" for
 * success, "0" for failure and "2" for a cancelled gallery pick. Camera mode delegates to a new
 * CameraPhotoHelper, whose listener maps an empty result to "0".
 */
package com.huawei.hebplatform.common.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.huawei.gdesoptype.client.attach.BridgeView;
import app.log.Logger;

import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.util.WatermarkUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ImagePickHelper {
    private BridgeView view;

    /**
     * Created afresh on each camera start, replacing the previous one.
     */
    private CameraPhotoHelper cameraHelper;

    public ImagePickHelper(BridgeView view) {
        this.view = view;
    }

    private String type;
    private String url;

    /**
     * Every result goes to the url stored by the latest start call.
     */
    private void sendResult(String resultCode, String encodedImg) {
        view.loadUrl(url, resultCode, encodedImg);
    }

    private void openGallery() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        // handleGalleryResult checks for this request code, 6060.
        view.startActivity(i, 6060);
    }

    private void handleGalleryResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Results for other request codes are dropped without notifying the page.
        if (requestCode != 6060) return;
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage = imageReturnedIntent.getData();
            ContentResolver resolver = view.getContext().getContentResolver();
            InputStream in = null;
            try {
                in = resolver.openInputStream(selectedImage);
                Bitmap image = BitmapFactory.decodeStream(in);
                String encodedImg = BitmapUtils.encodeBitmapToBase64(WatermarkUtils.addWatermark(image,
                        WatermarkUtils.buildWatermarkText() + "\n" + WatermarkUtils.getDisclaimerText()));
                sendResult("1", encodedImg);
            } catch (FileNotFoundException e) {
                sendResult("0", "");
                Logger.error(this, e.getMessage());
            } finally {
                // Runs on every path, including when the stream was never opened and in is still
                // null.
                FileUtil2.closeQuietly(in);
            }
        } else {
            // A cancelled gallery pick reports "2".
            sendResult("2", "");
        }
    }

    /**
     * Routes by the mode from the latest start call; any other mode value does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if ("select".equals(type)) {
            handleGalleryResult(requestCode, resultCode, intent);
        } else if ("camera".equals(type)) {
            if (cameraHelper != null) {
                cameraHelper.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    public void start(String type, String url) {
        this.type = type;
        this.url = url;
        if ("select".equals(type)) {
            openGallery();
        } else if ("camera".equals(type)) {
            cameraHelper = new CameraPhotoHelper(view);
            cameraHelper.setImgDataListener(new CameraPhotoHelper.ImgDataListener() {
                @Override
                public void onEncodedData(String s) {
                    // A cancelled capture arrives as "", so camera cancellation reports "0",
                    // unlike the "2" the gallery path reports.
                    sendResult((StringUtils.isEmpty(s) ? "0" : "1"), s);
                }

                @Override
                public void onBitmap(Bitmap bitmap) {

                }

                @Override
                public void onPath(String s) {

                }
            });
            // The empty url makes CameraPhotoHelper skip its own page call, so results reach the
            // page only through sendResult.
            cameraHelper.openCamera("");
        }
    }
}
