/*
 * Turns base64 text or an image file into a Bitmap. decodeSampledFile reads the file twice: a
 * bounds-only pass feeds calculateInSampleSize, and the second pass decodes at the reduced scale.
 * decodeBase64 reports failure as null rather than as an exception.
 */
package com.huawei.beegrid.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Bitmap 解码
 */
public class BitmapDecoder {
    /**
     * Takes the smaller of the rounded width and height ratios, e.g. 4000x3000 requested at
     * 1000x1000 gives ratios 4 and 3, so 3. If only one side is larger, the other ratio can round
     * to 0 (1200x400 gives min(1, 0) = 0), which BitmapFactory decodes at full size.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // 如果图片高宽 大于 请求宽高，缩放一个样本尺寸
        if (width > reqWidth || height > reqHeight) {
            // 计算缩放比例
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 基于高宽计算最小缩放比例
            inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
        }
        return inSampleSize;
    }

    /**
     * Any exception while decoding, such as malformed base64, is printed and yields null. Bytes
     * that are not an image also give null from decodeByteArray.
     */
    public static Bitmap decodeBase64(String base64Bitmap) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapBytes = Base64.decode(base64Bitmap, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight) {
        // 只读取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight. For an unreadable file they stay -1, so the sample size stays 1 and the
        // second decode returns null.
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 读取图片内容
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
