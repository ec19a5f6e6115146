package com.huawei.gdesoptype.client.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.huawei.gdesoptype.client.media.BitmapUtils;

import java.io.ByteArrayOutputStream;

/**
 * Photo helpers of the capture, OCR and PDF screens: decoding files and JPEG compression under a size limit.
 */
public class BitmapUtil {

    /** Decodes a photo scaled down for display and upload (media.BitmapUtils' compressed decode). */
    public static Bitmap loadBitmap(String path) {
        return BitmapUtils.decodeBitmap(path, true);
    }

    /** Decodes a photo at full size, turned upright by its EXIF orientation. */
    public static Bitmap decodeBitmap(String path) {
        return BitmapUtils.decodeBitmap(path, false);
    }

    /** Decodes a file as it is; null if it is no image. */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * JPEG bytes of the bitmap, the quality lowered in steps of 10 until they fit in maxBytes (quality 10 at the
     * least); null for no bitmap. With recycle set the bitmap is recycled afterwards.
     */
    public static byte[] compressToBytes(Bitmap bitmap, int maxBytes, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
