/*
 * Helpers for saving and locating images. saveBase64Image is the main path: it names a file with
 * generateImageName, places it in the cache directory via getImageFilePath, decodes the text
 * through BitmapDecoder, writes a PNG and registers it with addImageToGallery. Other helpers
 * derive a file name from a Content-Disposition header or a URL. getCachedFilePath looks up a
 * previously stored path through SessionUtil.
 */
package com.huawei.beegrid.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.util2.FileUtils2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Headers;

/**
 * 图片处理相关工具类
 */
public class ImageFileUtil {
    private static final String TAG = "g";

    /**
     * 生成图片名称
     */
    public static String generateImageName() {
        // Names depend only on the current millisecond, so two calls in the same millisecond
        // produce the same name.
        return System.currentTimeMillis() + ".png";
    }

    /**
     * 解码unicode编码的字符串，不支持不规则的字符串
     */
    private static String decodeUnicodeEscapes(String str) {
        StringBuffer outStr = new StringBuffer();
        int cursor = 0;
        int position;
        // Assumes the text starts with an escape. The cursor skips the two escape characters,
        // takes the hex digits up to the next escape or the end, and stops once no escape remains.
        // E.g. escapes carrying 0041 and 0042 give "AB". A segment that is not hex throws
        // NumberFormatException.
        while (cursor > -1) {
            cursor += 2;
            position = str.indexOf("\\u", cursor);
            String temp;
            if (position == -1) {
                temp = str.substring(cursor, str.length());
            } else {
                temp = str.substring(cursor, position);

            }
            char ch = (char) Integer.parseInt(temp, 16);
            Character character = new Character(ch);
            outStr.append(character.toString());
            cursor = position;
        }
        return outStr.toString();
    }

    /**
     * 从header中获取图片文件名称
     */
    public static String getFileNameFromHeaders(Headers headers) {
        String fileName = headers.get("Content-Disposition");
        if (!TextUtils.isEmpty(fileName)) {
            // filename*中支持unicode编码，优先处理filename*的情况
            try {
                // Takes the text after "filename*=", then the text after the two single quotes
                // that end the charset prefix, and decodes it as escapes. Without a filename*
                // part, the index 1 lookup throws and the name is cleared so the plain filename
                // branch runs.
                String result = fileName.split("filename\\*=")[1];
                fileName = decodeUnicodeEscapes(result.split("''")[1]);
            } catch (Exception e) {
                Log.e(TAG, "获取文件名unicode编码失败：" + e.getMessage());
                fileName = null;
            }
        }
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }

        // 无filename*字段时处理filename字段
        try {
            /**
             *  Content-Disposition =  "Content-Disposition" ":"
             *                    disposition-type *( ";" disposition-parm )
             */
            String result = headers.get("Content-Disposition").split(";")[1];
            // Only the second semicolon-separated part is read, e.g. attachment; filename="a.png"
            // gives "a.png" with quotes, which are removed below. A missing header makes split
            // throw on null, and the method returns null.
            fileName = result.split("filename=")[1];
        } catch (Exception e) {
            Log.e(TAG, "获取文件名失败1：" + e.getMessage());
            fileName = null;
        }
        if (!TextUtils.isEmpty(fileName)) {
            // 获取提供方默认返回的文件名
            fileName = fileName.replace("\"", "");
            return fileName.replace("\"", "");
        }
        return null;
    }

    /**
     * 从url中获取图片文件名称
     */
    public static String getFileNameFromUrl(String imageUrl) {

        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }

        // Keeps everything after the last slash, so a URL ending in a slash yields an empty name
        // and null.
        int start = imageUrl.lastIndexOf("/");
        String fileName = imageUrl.substring(start + 1);

        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        // 去掉fileName中的参数
        if (fileName.contains(".")) {

            int pos = fileName.indexOf("?");
            // The query is cut only when the last segment contains a dot and the question mark is
            // not its first character. So "a.png?x=1" becomes "a.png", while "download?id=3" is
            // returned unchanged.
            if (pos > 0) {
                fileName = fileName.substring(0, pos);
            }
        }

        return fileName;
    }

    /**
     * 获取图片存储路径
     *
     * @param useCameraPath true:使用相机存储路径，false:使用应用缓存路径
     */
    public static String getImageFilePath(Context context, boolean useCameraPath, String fileName) {
        String path;

        // The camera path already ends in a separator, so the name is appended directly. mkdir
        // creates only the final Camera directory, not any missing parents.
        if (useCameraPath) {
            path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                    + File.separator + "Camera" + File.separator;

            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
            return path.concat(fileName);
        } else {
            // In this branch a separator is inserted between the directory from FileUtils2 and the
            // name.
            path = FileUtils2.getCachePath(context, null);
        }

        return path + File.separator + fileName;
    }

    /**
     * 使用缓存管理工具，获取已缓存文件
     */
    public static String getCachedFilePath(Context context, String fileId){
        // Returns null when no path is stored for fileId or when the stored file no longer exists.
        return SessionUtil.getInstance(context).getExistingFile(fileId);
    }

    /**
     * 添加到图库
     */
    public static void addImageToGallery(final Context context, final String filePath) {

        File file = new File(filePath);
        try {
            // A FileNotFoundException here is only printed; the scan broadcasts below are still
            // sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), FileUtils2.getFilePath(file), filePath, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 通知图库更新
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath()));
        context.sendBroadcast(scanIntent);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(file.getPath())));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 将base64String编码的图片转换为Bitmap，存入文件系统
     * @param base64String base64String编码的图片
     * @return 图片绝对路径
     */
    public static String saveBase64Image(Context context, String base64String) {
        String filename = getImageFilePath(context, false, generateImageName());
        File file = new File(filename);
        // A file with the same generated name is removed first, so the new PNG replaces it.
        if (file.exists()) {
            file.delete();
        }

        try {
            Bitmap bmp = BitmapDecoder.decodeBase64(base64String);
            if (bmp == null) {
                // This IllegalArgumentException is not an IOException, so it escapes the catch
                // below and reaches the caller. Write failures, by contrast, return null.
                throw new IllegalArgumentException("base64 is not an image");
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 90 has no effect. The stream is closed in
                // finally even if compress or flush throws.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }

            addImageToGallery(context, filename);
            return filename;
        } catch (IOException e) {
            return null;
        }
    }
}
