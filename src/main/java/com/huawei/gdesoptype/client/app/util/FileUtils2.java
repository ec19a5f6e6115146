/*
 * Resolves a writable base directory and writes byte arrays into uniquely named .jpg files beneath
 * it. getCachePath picks external storage when it is mounted, else the app's internal files
 * directory, and caches the answer in a static field. getDirectory creates a subfolder under that
 * base, createImageFile makes a UUID-named file there, and saveBytesToFile copies the bytes into
 * that file and returns its absolute path.
 */
package com.huawei.gdesoptype.client.app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.huawei.gdesoptype.client.app.AppContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtils2 {

    /**
     * Cached base path, computed on the first getCachePath call and reused for the rest of the
     * process.
     */
    private static String cachePath;

    /**
     * 优先使用外部存储路径，不可用时使用应用内部文件目录
     */
    public static String getCachePath() {

        if (TextUtils.isEmpty(cachePath)) {
            cachePath = getSdCardPath(AppContext.getContext());
        }
        // Runs after the external-storage attempt, so the internal files directory is used only
        // when that attempt gave null or an empty string.
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = getFilesDirPath(AppContext.getContext());
        }

        return cachePath;
    }

    public static String getSdCardPath(Context context) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getFilesDirPath(Context context) {
        File file = context.getFilesDir();
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    public static File getDirectory(String dirName) {
        String imageRoot = getCachePath();
        if (imageRoot == null) {
            return null;
        }
        // Example: base /storage/x and dirName photos gives /storage/x/photos; mkdirs also creates
        // missing parents, and its result is not checked.
        File directory = new File(imageRoot + "/" + dirName);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    public static File createImageFile(String dirName) {
        File storageDir = getDirectory(dirName);
        // The random UUID string goes through FileNameUtil.toFileName before .jpg is appended, so
        // each call names a fresh file.
        File file = new File(storageDir, FileNameUtil.toFileName(UUID.randomUUID() + "") + ".jpg");
        try {
            if (!file.exists()) {
                if (file.createNewFile()) {
                    LogUtils.debug("log", "success");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static String saveBytesToFile(byte[] byteArray, String path) {
        OutputStream os = null;
        File tmpFile = createImageFile(path);
        ByteArrayInputStream in = new ByteArrayInputStream(byteArray);
        try {
            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }

            os = new FileOutputStream(tmpFile);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte array takes three
            // writes of 1024, 1024 and 452 bytes.
            while (-1 != (len = in.read(buf))) {
                os.write(buf, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while creating or writing returns an empty string instead of a path; the
            // finally block still closes the stream.
            return "";
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return tmpFile.getAbsolutePath();
    }
}
