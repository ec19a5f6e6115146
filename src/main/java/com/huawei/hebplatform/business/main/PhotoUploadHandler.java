/*
 * Handles the attachment picks and uploads that a web page asks for through the bridge view.
 * handleActivityResult takes a photo path from the returned Intent and stores it on the
 * AttachUploadData registered under the request code. For images it also sends a compressed base64
 * preview back to the page with the open callback. A later "upload" action runs an
 * AttachUploadTask on that stored path and reports the server's return code and new file name to
 * the upload callback. Both steps share uploadDataMap, so an upload only goes ahead after a result
 * for the same request code has set a path.
 */
package com.huawei.hebplatform.business.main;

import android.app.Activity;
import android.content.Intent;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.attach.AttachUploadPresenter;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;

import java.io.File;

import org.json.JSONObject;

public class PhotoUploadHandler extends AttachUploadPresenter {

    /**
     * One fixed path is shared by every compression, so each image overwrites it, and it is
     * deleted right after its base64 is read.
     */
    private static final String tempImagePath = FileUtil2.rootDir + "temp.jpg";

    public PhotoUploadHandler(BridgeView bridgeView) {
        super(bridgeView);
    }

    private void deleteTempImage() {
        FileUtil2.deleteRecursively(new File(tempImagePath));
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results whose request code was never registered in uploadDataMap,
        // are ignored without any toast.
        if (resultCode == Activity.RESULT_OK && uploadDataMap.containsKey(requestCode)) {
            String photoPath = data.getStringExtra("photoPath");
            if (StringUtils.isEmpty(photoPath)) {
                ToastUtil.show("操作失败，请重试！");
                return;
            }
            AttachUploadData ad = uploadDataMap.get(requestCode);
            // The path is stored on the shared entry so that upload() can find it later under the
            // same request code.
            ad.path = photoPath;
            String openCallback = uploadDataMap.get(requestCode).openCallback;
            String fileType = FileUtil2.classifyFile(photoPath);
            String base64 = "";
            if ("image".equals(fileType) && StringUtils.isNotEmpty(photoPath)) {
                BitmapUtils.compressFileToFile(photoPath, tempImagePath);
                base64 = BitmapUtils.fileToBase64(tempImagePath);
                deleteTempImage();
            }

            // For files that are not images, base64 stays empty, so the page gets the path and an
            // empty string.
            view.loadUrl(openCallback, photoPath, base64);
        }
    }

    @Override
    protected void upload(int requestCode, String uploadCallback) {
        final AttachUploadData data = uploadDataMap.get(requestCode);
        if (data == null || StringUtils.isEmpty(data.path)) {
            ToastUtil.show("请先选择附件");
            return;
        }
        // The listener reads the callback from data rather than from the parameter, so it uses
        // whatever value the entry holds when the reply arrives.
        data.uploadCallback = uploadCallback;
        AttachUploadTask task = new AttachUploadTask();
        task.setListener(new AttachUploadTask.UploadCallback() {
            @Override
            public void onResult(String resp) throws Exception {
                String retCode = "";
                String path = "";
                // An empty response sends two empty strings. A code other than "0000" sends that
                // code with an empty path. A parse error leaves onResult as its declared
                // Exception, and the callback is skipped.
                if (StringUtils.isNotEmpty(resp)) {
                    JSONObject result = new JSONObject(resp);
                    retCode = result.getJSONObject("header").getString("rspcode");
                    if ("0000".equals(retCode)) {
                        path = result.getJSONObject("response").getString("newFileName");
                    }
                }
                view.loadUrl(data.uploadCallback, retCode, path);
            }
        });
        task.executeOnExecutor(Config.UNLIMIT_EXECUTOR, data.path);
    }

    /**
     * Only "upload" is handled here, in any letter case; every other action goes to the base class
     * permission request and dispatch.
     */
    public void handleAction(int requestCode, String actionId, String params, String extra) {
        if ("upload".equalsIgnoreCase(actionId)) {
            upload(requestCode, params);
        } else {
            super.requestPermissionsAndDispatch(requestCode, actionId, params);
        }
    }
}
