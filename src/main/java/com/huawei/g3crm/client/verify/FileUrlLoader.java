/*
 * Reports an upload to the view by calling loadUrl with the callback name, the file contents
 * Base64-encoded, the upload ID and the start time. A missing file is reported with an empty
 * payload and no start time. An image is first copied to a watermarked temporary file in the
 * attachment directory, and that copy is encoded in place of the original.
 */
package com.huawei.g3crm.client.verify;

import android.util.Base64;

import com.huawei.gdesoptype.client.attach.AttachUploadPresenter;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.BitmapUtils;
import app.util.WatermarkUtils;

import java.io.File;

/**
 * Verify用文件上传
 */
public class FileUrlLoader extends AttachUploadPresenter {

    public FileUrlLoader(BridgeView view) {
        super(view);
    }

    @Override
    protected void reportUploadResult(AttachUploadPresenter.AttachUploadData uploadInfo, long start) {
        String callback = uploadInfo.openCallback;
        String openPath = uploadInfo.path;
        String uploadId = String.valueOf(uploadInfo.id);

        File file = new File(openPath);
        // Reports an empty payload with the upload ID and returns without reading anything.
        if (!file.exists()) {
            view.loadUrl(callback, "", uploadId);
            return;
        }

        // 图片文件先生成带水印的临时文件再上传
        if ("image".equalsIgnoreCase(FileUtil2.classifyFile(openPath))) {
            // The extension is the text after the last dot, lowercased: "a/b.Photo.JPG" gives
            // "jpg" and the copy "openuploadfile_temp.jpg". Every image uses this same temporary
            // name.
            String[] split = openPath.split("\\.");
            String extension = split[split.length - 1].toLowerCase();
            file = new File(FileUtil2.attachDir, "openuploadfile_temp." + extension);
            // The watermark is the built text followed by the disclaimer on a new line.
            BitmapUtils.saveWatermarkedFile(openPath, file.getAbsolutePath(), WatermarkUtils.buildWatermarkText() + "\r\n" + WatermarkUtils.getDisclaimerText());
        }

        byte[] readFileBytes = FileUtil2.readFileBytes(file);
        // NO_WRAP keeps the encoded data on a single line, with no line breaks inserted.
        String uploadFileInfo = Base64.encodeToString(readFileBytes, Base64.NO_WRAP);
        view.loadUrl(callback, uploadFileInfo, uploadId,
                Long.toString(start));
    }

}
