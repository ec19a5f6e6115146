/*
 * Static helpers for loading, resizing, re-encoding and storing Android bitmaps. Loading goes
 * through decodeSampledBitmap, which downsamples large files toward a requested size and stretches
 * narrower results up to it; decodeBitmap fixes that request at 480x800 when compression is
 * wanted. File saving with compression and Base64 encoding both write JPEG and step quality down
 * until the data is under 101 KB or quality reaches 0. saveBitmapToFile recycles the bitmap it is
 * given, so callers must not use it afterwards.
 */
package com.huawei.gdesoptype.client.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;

import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    public static void saveBitmapNoCompress(Bitmap bitmap, String filePath) {
        saveBitmapToFile(bitmap, filePath, false);
    }

    public static void saveBitmapToFile(Bitmap bitmap, String filePath, boolean compressImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Starts at quality 100; when compressImage is false, this full-quality output is what
        // gets written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (compressImage) {
            int options = 100;
            // Integer division keeps the loop going while the data is 103424 bytes or more.
            // Quality steps 95, 90, ..., 0, and the step that would reach -5 encodes once more at
            // 0 and stops, so the result can still be over the limit.
            while (baos.toByteArray().length / 1024 > 100) {
                baos.reset();
                options -= 5;
                if (options < 0) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
                    break;
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
            }
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(filePath));
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception ex) {
            // Write failures are only logged, and the caller gets no error.
            Logger.d("BitmapUtils", ex.toString());
        } finally {
            FileUtil2.closeQuietly(fos);
            FileUtil2.closeQuietly(baos);
            // The input bitmap is recycled on every path, success or failure.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void saveBitmap(Bitmap bitmap, String filePath) {
        saveBitmapToFile(bitmap, filePath, true);
    }

    public static void compressFileToFile(String srcFilePath, String descFilePath) {
        // Decodes toward 480x800, then saves with the size-limited JPEG loop, which also recycles
        // the decoded bitmap.
        Bitmap bitmap = decodeBitmap(srcFilePath, true);
        saveBitmap(bitmap, descFilePath);
    }

    public static Bitmap loadBitmap(String filePath, int reqWidth, int reqHeight) {
        return decodeSampledBitmap(filePath, reqWidth, reqHeight);
    }

    /**
     * Returns the rounded ratio of source size to requested size on the axis that needs less
     * shrinking, and never less than 1. Example: a 1000x2000 source with a 480x800 request gives
     * width round(2.08)=2 and height round(2.5)=3, so 2. A source within both limits gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int sample = 1;

        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height;
            final int halfWidth = width;

            int heightRatio = Math.round((float) halfHeight / (float) reqHeight);
            int widthRatio = Math.round((float) halfWidth / (float) reqWidth);

            sample = Math.min(heightRatio, widthRatio);
        }

        return Math.max(sample, 1);
    }

    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth,
                                             int reqHeight) {
        // Sampling happens only when both requested dimensions are positive; otherwise the whole
        // image is decoded at full size.
        boolean sample = (reqHeight > 0 && reqWidth > 0);

        final BitmapFactory.Options options = new BitmapFactory.Options();

        if (sample) {
            // The first pass only fills outWidth and outHeight into options, without allocating
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds = false;

            options.inSampleSize = calculateInSampleSize(options, reqWidth,
                    reqHeight);
        } else {
            // Legacy hints that let the platform purge and share pixel data; newer platform
            // versions ignore them.
            options.inPurgeable = true;
            options.inInputShareable = true;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // After decoding, outWidth and outHeight hold the decoded size. If that width is below the
        // request, the bitmap is stretched to exactly reqWidth x reqHeight, which can change its
        // aspect ratio: a 300x400 file requested at 480x800 comes back 480x800. A request of 0
        // never triggers this.
        if (bitmap != null && options.outWidth < reqWidth) {
            final Matrix matrix = new Matrix();
            matrix.postScale((float) reqWidth / options.outWidth,
                    (float) reqHeight / options.outHeight);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth,
                    options.outHeight, matrix, true);
        }
        return bitmap;
    }

    public static Bitmap decodeBitmap(String filePath, boolean compressImage) {
        // Passing 0 for both sizes skips sampling and stretching.
        return decodeSampledBitmap(filePath, compressImage ? 480 : 0, compressImage ? 800 : 0);
    }

    public static Bitmap toRoundedCorners(Bitmap bitmap, float corners) {
        // Fills a full-size rounded rectangle into an ARGB_8888 canvas, then draws the source with
        // SRC_IN so only pixels inside that shape remain; corners is the radius in pixels.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = corners;

        paint.setAntiAlias(true);

        // Clears to fully transparent so the cut-off corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Same size loop as saveBitmapToFile but stepping quality by 2: 98, 96, ..., 0, then a
        // final pass at 0.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            options -= 2;
            if (options < 0) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
                break;
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
        }

        // NO_WRAP yields one line with no line breaks, the same flag decodeBase64ToBitmap decodes
        // with.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static String fileToBase64(String filePath) {
        Bitmap targetBmp = decodeBitmap(filePath, true);
        return encodeBitmapToBase64(targetBmp);
    }

    public static Bitmap decodeBase64ToBitmap(String base64encodedImage) {  
        byte[] bytes = Base64.decode(base64encodedImage, Base64.NO_WRAP);  
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);  
    }

    public static Bitmap scaleBitmap(Bitmap sourceBmp, float newWidth, float newHeight) {
        float originWidth = sourceBmp.getWidth();
        float originHeight = sourceBmp.getHeight();

        final Matrix matrix = new Matrix();
        // Each axis is scaled by target over source, so the result is newWidth x newHeight
        // whatever the original aspect ratio.
        matrix.postScale(newWidth / originWidth, newHeight / originHeight);
        return Bitmap.createBitmap(sourceBmp, 0, 0, (int)originWidth, (int)originHeight, matrix, true);
    }
}
