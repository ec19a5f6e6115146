/*
 * Loads, downsamples, recompresses and Base64-converts images. Files go through loadBitmap, which
 * can shrink the image toward 400 by 800 pixels via calculateInSampleSize. They may then pass
 * through the watermark drawer, and finally reach saveBitmapToFile, which lowers JPEG quality
 * until the output is at most 100 KB and recycles the bitmap afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.huawei.gdesoptype.framework.util.FileUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio is used so neither side falls below its target: 1200 by 1600
            // against 400 by 800 gives ratios 3 and 2, so 2.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        if (inSampleSize > 1) {
            return inSampleSize;
        } else {
            return 1;
        }
    }

    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        // 图片存入本地
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        int options = 100;
        // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (bos.toByteArray().length / 1024 > 100) {
            bos.reset();
            // Quality drops 5 points per pass. Once it would go below 0, one last pass at quality
            // 0 is written whatever its size.
            options -= 5;
            if (options < 0) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos);
                break;
            }
            // 这里压缩options%，把压缩后的数据存放到bos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);
        }
        Log.i("TAG", "xyz options=" + options);
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            fos.write(bos.toByteArray());
            // The bitmap is recycled after writing, so callers must not use it again; the finally
            // block recycles it even when writing fails.
            bitmap.recycle();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("BitmapUtils",e.toString());
        }finally {
            FileUtil2.closeQuietly(fos);
            FileUtil2.closeQuietly(bos);
            if(!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void compressFile(String srcFilePath, String targetFilePath) {
        // The source file is downsampled before recompression.
        saveBitmapToFile(loadBitmap(srcFilePath, true), targetFilePath);
    }

    public static void saveWatermarkedFile(String srcFilePath, String targetFilePath, String watermarkText){
        saveBitmapToFile(WatermarkUtils.addWatermark(loadBitmap(srcFilePath, true), watermarkText), targetFilePath);
    }

    public static Bitmap loadBitmap(String srcFilePath, boolean compress) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (compress) {
            options.inJustDecodeBounds = true;
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            BitmapFactory.decodeFile(srcFilePath, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 400, 800);
        } else {
            options.inPurgeable = true;
            options.inInputShareable = true;
        }
        return BitmapFactory.decodeFile(srcFilePath, options);
    }

    public static Bitmap decodeBase64Bitmap(String base64Data){
        byte[] picBytes = Base64.decode(base64Data,Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(picBytes, 0, picBytes.length);
    }

    public static String encodeBitmapToBase64(Bitmap bitmap){
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] byteArray = bos.toByteArray();
        try{
            // If encoding the full-quality bytes runs out of memory, the image is compressed again
            // at quality 50 and encoded once more. NO_WRAP keeps the output on one line.
            return Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }catch(OutOfMemoryError e){
            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            byte[] smallByteArray = bos.toByteArray();
            return Base64.encodeToString(smallByteArray, Base64.NO_WRAP);
        } finally {
            FileUtil2.closeQuietly(bos);
        }
    }
}
