/*
 * Lets a web page pick one or more local files through the system picker and returns their name,
 * file URI and size. execute reads the optional file limit and extension filter, then opens the
 * picker once storage permission is held, either at once or after onAccessPermissionsFinished.
 * onActivityResult collects the picked URIs from either the single-result or the multi-result form
 * of the Intent. uri2FileInfo turns each URI into a WebViewHelper. A single rejected file or too
 * many files fails the whole selection with ParameterException.
 */
package com.huawei.beegrid.webview.jsapi.handler;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import app.res.dimen.StringRes;
import app.util2.PermissionHelper;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import com.huawei.beegrid.base.utils.MapValueUtil;
import com.huawei.beegrid.webview.dialog.BGAlertDialog;
import com.huawei.beegrid.webview.dialog.SafeDialog;
import com.huawei.beegrid.webview.jsapi.CallBackCodeManager;
import com.huawei.beegrid.webview.jsapi.CallBackData;
import com.huawei.beegrid.webview.jsapi.InvokeParameter;
import com.huawei.beegrid.webview.manager.WebViewHelper;

import com.google.gson.internal.LinkedTreeMap;
import io.file.FileExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description   本地文件选择
 */
public class InvokeMethodSelectLocalFiles extends InvokeMethodBase {
    private InvokeMethodListener listener;
    private InvokeParameter invokeParameter;
    private static final int REQUEST_PERMISSION = 108;
    /**
     * Maximum number of files the page may pick; defaults to 1, which also turns off multi-select
     * in the picker.
     */
    private int mFileNumber = 1;
    /**
     * Lower-cased file extensions the page accepts; null means no filter.
     */
    private List mTypes = null;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public boolean execute(InvokeParameter parameter, InvokeMethodListener listener) {
        invokeParameter = parameter;
        this.listener = listener;
        LinkedTreeMap parameterMap = (LinkedTreeMap) parameter.getParameters();
        if (parameterMap.containsKey("fileNumber")) {
            // Parsing as a float first accepts decimal text such as "3.0", which is then truncated
            // to 3.
            mFileNumber = (int) Float.parseFloat(MapValueUtil.getStringValue(parameterMap, "fileNumber"));
        }
        if (parameterMap.containsKey("type")) {
            List<String> value = MapValueUtil.getListValue(parameterMap, "type");
            if (null != value && !value.isEmpty()) {
                mTypes = new ArrayList();
                for (String valueType : value) {
                    // Lower-cased so the filter matches extensions regardless of case, such as
                    // "PDF" against "pdf".
                    mTypes.add(valueType.toLowerCase());
                }
            }
        }
        // A limit of 0 or less is rejected before any permission request.
        if (mFileNumber < 1) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.ParameterException, null));
            return false;
        }
        // False means the permission prompt is showing; the picker is then opened from
        // onAccessPermissionsFinished instead of here.
        if (!PermissionHelper.requestPermissions((Activity) listener.getContext(), REQUEST_PERMISSION, permissions)) {
            return true;
        }
        selectLocalFile();
        return true;
    }

    @Override
    public void onAccessPermissionsFinished(int requestCode, boolean granted) {
        super.onAccessPermissionsFinished(requestCode, granted);
        if (granted && requestCode == REQUEST_PERMISSION) {
            if (ContextCompat.checkSelfPermission(listener.getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                selectLocalFile();
            }
        } else if (requestCode == REQUEST_PERMISSION) {
            listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.PermissionDenied, null));
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RequestCode.REQUEST_CODE_OPEN_FILE) {
            return false;
        }
        // A cancelled pick returns without any JS callback and without closing the method.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        List<WebViewHelper> result = new ArrayList<>();
        // The picker gives a single choice in getData and multiple choices in getClipData. If both
        // are null, the result list stays empty and Success is sent with no files.
        if (null == data.getData()) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // For example, with mFileNumber 3 and 4 items picked, a warning dialog shows and
                // JS gets ParameterException with nothing returned.
                if (clipData.getItemCount() > mFileNumber) {
                    showWarnDialog(listener.getContext().getString(StringRes.warn_over_maximum_file, mFileNumber));
                    listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.ParameterException, null));
                    return false;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    WebViewHelper file = uri2FileInfo(uri);
                    // One file that fails the type filter or cannot be found rejects the whole
                    // selection.
                    if (null == file) {
                        listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.ParameterException, null));
                        return false;
                    }
                    result.add(file);
                }
            }
        } else {
            WebViewHelper file;
            Uri uri = data.getData();
            file = uri2FileInfo(uri);
            if (null == file) {
                listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), new CallBackData<>(CallBackCodeManager.ParameterException, null));
                return false;
            }
            result.add(file);
        }
        CallBackData<List<WebViewHelper>> callBackData = new CallBackData<>(CallBackCodeManager.Success, result);
        listener.getCallBackManager().immediateCallBackByName(invokeParameter.getCallback(), callBackData);
        listener.close(invokeParameter.getMethodName());
        return false;
    }

    private WebViewHelper uri2FileInfo(Uri uri) {
        Uri resolveUri = Uri.fromFile(new File(FileUtil2.getFilePathFromUri(uri, listener.getContext())));
        String path = resolveUri.getPath();
        String fileExtension = FileExtension.getExtension(path, false);
        // No type filter given: every file type is accepted
        if (mTypes != null && !mTypes.isEmpty() && !mTypes.contains(fileExtension.toLowerCase())) {
            return null;
        }
        // The file must exist at the resolved path; otherwise null is returned and the caller
        // reports ParameterException.
        File file = new File(resolveUri.getPath());
        if (!file.exists()) {
            return null;
        }
        WebViewHelper webViewHelper = new WebViewHelper();
        webViewHelper.name = file.getName();
        webViewHelper.path = resolveUri.toString();
        // Size in bytes, returned as a string.
        webViewHelper.length = String.valueOf(file.length());
        return webViewHelper;
    }

    private void selectLocalFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The picker shows every MIME type; the extension filter is applied only after selection,
        // in uri2FileInfo.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multi-select is offered for any limit other than 1. The limit itself is enforced only
        // after the picker returns.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mFileNumber != 1);
        listener.getProxy().startActivityForResult(intent, RequestCode.REQUEST_CODE_OPEN_FILE);

    }

    private void showWarnDialog(final String message) {
        Context context = listener.getContext();
        if (null == context) {
            return;
        }
        if (context instanceof Activity) {
            Activity tempActivity = (Activity) context;
            // Skips the dialog when the Activity is finishing or destroyed, since showing a dialog
            // on it there would fail.
            if (tempActivity.isFinishing() || tempActivity.isDestroyed()) {
                return;
            }
        }
        BGAlertDialog.Builder builder = new BGAlertDialog.Builder(listener.getContext());
        builder.setMessage(message);
        builder.setRightButton(listener.getContext().getString(StringRes.common_yes), SafeDialog::dismiss);
        builder.build().show();
    }
}
