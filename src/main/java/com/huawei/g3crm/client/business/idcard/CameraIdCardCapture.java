/*
 * Takes an ID card photo with the system camera and runs OCR on it, then returns the result to a
 * web page. startCapture stores the callback URL and asks for camera and storage permission. Once
 * permission is granted, startCamera sends a capture intent that writes to a fixed file path. The
 * host activity must forward its results to handleCaptureResult, which on request code 599 and
 * RESULT_OK runs an OcrRecognizeTask on that file, shows a loading view, passes the card as JSON
 * to the stored callback URL and deletes the photo.
 */
package com.huawei.g3crm.client.business.idcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatformmix.R;
import com.yunmai.android.vo.IDCard;

import java.io.File;

/**
 * 云脉拍照识别
 *
 */
public class CameraIdCardCapture {

    private Context context;
    private BridgeView view;

    /**
     * A fixed path shared by capture, recognition and cleanup, so each capture overwrites the
     * previous photo file.
     */
    private static final String ocrPhotoPath = FileUtil2.attachDir + "ocr_sfz.jpg";
    private String callbackUrl;

    public CameraIdCardCapture(BridgeView view) {
        context = view.getContext();
        this.view = view;
    }

    private void startCamera() {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //根据文件地址创建文件
        File file = new File(ocrPhotoPath);
        // Because of this output URI, the camera app writes the full-size photo to the file
        // instead of returning a thumbnail in the result intent.
        Uri fileUri = FileUtil2.getFileUri(context, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        Logger.info(this, "云脉插件识别-去拍照");
        ((Activity) context).startActivityForResult(intent, 599);
    }

    public void handleCaptureResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 599, which startCamera sends, are handled here, so the host can
        // pass every activity result to this method.
        if (requestCode == 599) {
            if (resultCode == Activity.RESULT_OK) {
                new OcrRecognizeTask(new OcrRecognizeTask.OcrRecognizeListener() {
                    @Override
                    public void onRecognized(IDCard idCard) {
                        view.dismissOnUI();

                        Logger.info(this, "云脉插件识别：" + idCard.getRecogStatus());
                        // With no callback URL set, the result is only logged, and the photo is
                        // still deleted afterwards.
                        if (StringUtils.isNotEmpty(callbackUrl)) {
                            view.loadUrl(callbackUrl, JsonUtil.toJson(idCard));
                        }

                        File file = new File(ocrPhotoPath);
                        if (file.exists()) {
                            Logger.info(this, file.delete() ? "删除成功" : "删除失败");
                        }
                    }

                    @Override
                    public void onRecognitionStart() {
                        view.showLoadingOnUI("正在识别，请稍候...",false);
                        Logger.info(this, "云脉插件识别-开始");
                    }
                }).execute(ocrPhotoPath);
            } else {
                ToastUtil.show("操作取消！");
            }
        }
    }

    public void startCapture(String callbackUrl) {
        this.callbackUrl = callbackUrl;

        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.show(context.getString(R.string.open_permission_tip, "相机和存储"));
            }

            @Override
            public void permissionGranted(String[] permissions) {
                startCamera();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
