/*
 * Lets a web page take a photo with the system camera and upload it, calling the page back with
 * the upload result. execute parses the upload settings into the parameter field and asks for
 * camera and storage permission. Once permission is granted, either at once or later in
 * onAccessPermissionsFinished, handleCamera stores a target path in cameraPath and starts the
 * camera. onActivityResult then uploads the file at that path through imageUploadmanager, or
 * reports a cancelled capture. cameraPath, parameter and invokeParameter are instance state shared
 * across these calls, so one instance serves one capture at a time.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.util2.FileUtils2;
import app.util2.PermissionHelper;

import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.ImageUploadmanager;
import com.huawei.beegrid.webview.manager.UploadCallback;
import com.huawei.beegrid.webview.manager.WebImageParams;

import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;

/**
 * @description   拍照
 */
public class InvokeMethodSelectImageFromSystemCamera extends InvokeMethodBase {


    /**
     * Upload settings parsed from the JS arguments in execute; onActivityResult uploads only when
     * this is non-null.
     */
    private WebImageParams parameter = null;

    private ImageUploadmanager imageUploadmanager;

    private InvokeMethodListener listener;

    private InvokeParameter invokeParameter;

    /**
     * Absolute path of the photo file the camera app is told to write; set in handleCamera and
     * read back in onActivityResult.
     */
    private String cameraPath;
    private Uri cameraUri;

    /**
     * Both entries are checked one by one in onAccessPermissionsFinished, so index 0 must stay the
     * camera permission and index 1 the storage permission.
     */
    private static final String[] PERMISSIONS_CAMERA = new String[]{


            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };


    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        this.invokeParameter = parameter;
        this.listener = listener;
        imageUploadmanager = new ImageUploadmanager(listener.getContext());
        try {
            // A parse failure is reported to JS as ParameterException with the exception message,
            // and the flow stops before any permission request.
            this.parameter = WebImageParams.convertParameter(WebImageParams.class, (LinkedTreeMap) parameter.getParameters());
        } catch (Exception e) {
            listener.getCallBackManager().immediateCallBackByName(parameter.getCallback(), new CallBackData(CallBackCodeManager.ParameterException, e.getMessage()));
            return false;
        }
        // When the request returns true the camera opens at once; otherwise the flow resumes in
        // onAccessPermissionsFinished after the user answers.
        if (PermissionHelper.requestPermissions((Activity) listener.getContext(), RequestCode.CODE_CAMERA, PERMISSIONS_CAMERA)) {
            handleCamera();
        }


        return true;


    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean granted) {
        super.onAccessPermissionsFinished(requestCode, granted);
        if (granted && requestCode == RequestCode.CODE_CAMERA) {
            // Both permissions are re-checked because a granted result alone does not confirm each
            // one; if either is missing, nothing happens and JS gets no callback.
            if (ContextCompat.checkSelfPermission(listener.getContext(), PERMISSIONS_CAMERA[0]) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(listener.getContext(), PERMISSIONS_CAMERA[1]) == PackageManager.PERMISSION_GRANTED) {
                handleCamera();
            }
        } else if (requestCode == RequestCode.CODE_CAMERA) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.PermissionDenied, "请先打开相机的权限"));
        }
    }


    private void handleCamera() {
        // Runs the camera launch 300 ms later on the Looper of the calling thread instead of
        // starting it straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A millisecond timestamp name such as "<millis>.jpg" gives each capture its own
                // file in the cache directory.
                String fileName = System.currentTimeMillis() + ".jpg";
                cameraPath = FileUtils2.getCachePath(listener.getContext(), null) + File.separator + fileName;
                File file = new File(cameraPath);
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 24) {
                    String authority = listener.getContext().getPackageName() + ".basefileprovider";
                    cameraUri = FileProvider.getUriForFile(listener.getContext(), authority, file);
                    intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                } else {
                    cameraUri = Uri.fromFile(file);
                }
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                listener.getProxy().startActivityForResult(intentCamera, RequestCode.CODE_OPEN_CAMERA);


            }
        }, 300);
    }


    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode.CODE_OPEN_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // Uploads the single captured file; the upload callback sends the result to JS and
                // closes this method.
                if (parameter != null && !TextUtils.isEmpty(cameraPath)) {
                    ArrayList<String> filePaths = new ArrayList<String>();
                    filePaths.add(cameraPath);
                    imageUploadmanager.upload(filePaths, parameter, new UploadCallback() {
                        @Override
                        public void onUploadCompleted(CallBackData callBackData) {
                            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), callBackData);
                            listener.close(invokeParameter.getMethodName());
                        }
                    });
                }
            } else {
                // Any non-OK result, such as the user backing out of the camera, is reported with
                // code 2 and the method is closed.
                listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<Object>(2, "关闭页面", null));
                listener.close(invokeParameter.getMethodName());
            }

        }


        return false;
    }


}
