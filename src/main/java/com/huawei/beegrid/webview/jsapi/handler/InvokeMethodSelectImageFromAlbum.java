/*
 * Lets a page pick images from the album or camera and uploads them. execute stores the call and
 * listener and requests camera and storage permissions. When PermissionHelper.requestPermissions
 * returns true it goes on at once; otherwise the flow resumes in onAccessPermissionsFinished.
 * handleCamera parses the upload parameters and launches the image picker. onActivityResult
 * uploads the chosen paths through ImageUploadmanager and sends the upload result, or a Close
 * code, before closing the method. Shared state lives in fields, so a second call on the same
 * instance overwrites it.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.imagepicker.ImagePicker;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.ImageUploadmanager;
import com.huawei.beegrid.webview.manager.UploadCallback;
import com.huawei.beegrid.webview.manager.WebImageParams;

import app.util2.PermissionHelper;
import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.intentsafe.SafeIntent;

import java.util.ArrayList;

public class InvokeMethodSelectImageFromAlbum extends InvokeMethodBase {
    /**
     * Request code that ties the permission answer in onAccessPermissionsFinished back to this
     * handler's request.
     */
    private static final int REQUEST_PERMISSION = 107;

    private ImagePicker imagePicker;

    private Dialog dialog;

    private ImageUploadmanager imageUploadmanager;

    private InvokeParameter invokeParameter;
    private InvokeMethodListener listener;

    /**
     * Stays null until parsing succeeds, and onActivityResult skips the upload while it is null.
     */
    private SelectImageFromAlbumParameter parameter = null;

    /**
     * onAccessPermissionsFinished checks these by index, so their order matters there.
     */
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 获取上传服务器的参数
    private SelectImageFromAlbumParameter convertParameter(InvokeParameter invokeParameter) throws Exception {
        SelectImageFromAlbumParameter parameter1;
        LinkedTreeMap params = (LinkedTreeMap) invokeParameter.getParameters();
        parameter1 = (SelectImageFromAlbumParameter) WebImageParams.convertParameter(
                SelectImageFromAlbumParameter.class, params);
        // The value is read as a string and parsed as a float before the int cast, so a number
        // such as 3.0 becomes 3. Without the key, the field default of 1 stays.
        if (params.containsKey("maxNumber")) {
            parameter1.maxNumber = (int) Float.parseFloat(MapValueUtil.getStringValue(params, "maxNumber"));
        }
        return parameter1;
    }

    private void handleCamera() {
        imageUploadmanager = new ImageUploadmanager(listener.getContext());
        try {
            parameter = convertParameter(invokeParameter);
        } catch (Exception e) {
            // A parameter failure ends the call here with ParameterException, and the picker never
            // opens.
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.ParameterException, invokeParameter.getParameters().toString()));
            return;
        }

        imagePicker = ImagePicker.getInstance();
        // The picker allows multi-select, shows images and a camera entry, hides videos, and caps
        // the selection count at maxNumber.
        final Intent intent = imagePicker.setMultiSelect(true)
                .setShowImages(true)
                .setShowCamera(true)
                .setSelectType(1)
                .setMaxCount(parameter.maxNumber)
                .setShowVideos(false)
                .setButtonMode(1)
                .createIntent(listener.getContext());
        // The picker starts 300 ms later, posted to a Handler on the calling thread's looper, with
        // the SELECT_IMAGE_FROM_ALBUM request code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.getProxy().startActivityForResult(intent, RequestCode.SELECT_IMAGE_FROM_ALBUM);
            }
        }, 300);
    }

    @Override
    public boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener) {
        this.invokeParameter = invokeParameter;
        this.listener = listener;

        if (PermissionHelper.requestPermissions((Activity) listener.getContext(),
                REQUEST_PERMISSION, permissions)) {
            handleCamera();
        }
        // Unlike the other handlers in this package shown here, this one returns true.
        return true;
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean allowed) {
        super.onAccessPermissionsFinished(requestCode, allowed);
        String showText = "请先打开相机的权限";
        if (allowed && requestCode == REQUEST_PERMISSION) {
            // After a grant, all three permissions are checked again, and the picker opens only if
            // each equals 0, the PERMISSION_GRANTED value. If any is still missing, nothing is
            // sent back.
            int ret1 = ContextCompat.checkSelfPermission(listener.getContext(), permissions[0]);
            int ret2 = ContextCompat.checkSelfPermission(listener.getContext(), permissions[1]);
            int ret3 = ContextCompat.checkSelfPermission(listener.getContext(), permissions[2]);
            if (ret1 == 0 && ret2 == 0 && ret3 == 0) {
                handleCamera();
            }
        } else if (requestCode == REQUEST_PERMISSION) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                    new CallBackData(CallBackCodeManager.PermissionDenied, showText));
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.SELECT_IMAGE_FROM_ALBUM:
                // Both RESULT_OK and non-null data are required; a cancel or an empty result goes
                // to the Close branch.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // With parameter null, nothing is uploaded and no callback is sent for this
                    // result.
                    if (parameter != null) {
                        ((Activity) listener.getContext()).isFinishing();
                        SafeIntent safeIntent = new SafeIntent(data);
                        // The selected image paths arrive as a string list under
                        // "imagePicker.selectItems".
                        ArrayList<String> images = safeIntent.getStringArrayList("imagePicker.selectItems");
                        imageUploadmanager.upload(images, parameter, new UploadCallback() {

                            @Override
                            public void onUploadCompleted(CallBackData data) {
                                // The upload's own CallBackData goes back unchanged, and then the
                                // method is closed by name.
                                listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), data);
                                listener.close(invokeParameter.getMethodName());
                            }
                        });
                    }
                } else {
                    // A cancelled or empty pick reports Close to the page and closes the method,
                    // so the call never stays open.
                    listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(),
                            new CallBackData(CallBackCodeManager.Close, "关闭页面"));
                    listener.close(invokeParameter.getMethodName());
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Upload parameters plus the maximum number of images to pick, which defaults to 1 when the
     * call omits maxNumber.
     */
    public static class SelectImageFromAlbumParameter extends WebImageParams {
        public int maxNumber = 1;
    }

}
