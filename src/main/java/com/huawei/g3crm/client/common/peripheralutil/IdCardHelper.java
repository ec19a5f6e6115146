/*
 * Reads an identity card through the IDCard native API into a 12-slot string array and renders it
 * as a watermarked card image saved to external storage. Slots 0 to 7 are text fields passed to
 * ImageIdCard, with 3 the birth date and 7 the validity period; slot 8 holds the photo file path,
 * or for model DD-T117A the raw image buffer as text, which is Base64-decoded to a file before
 * drawing. The static photoPath remembers the last photo file so deleteCachedPhoto can remove it
 * later. generateIdCardImage is meant to receive the array returned by readIdCard.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Base64;

import com.cmcc.nativepackage.IDCard;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;
import com.sannada.ImageIdCard;
import app.util.WatermarkUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class IdCardHelper {

    private static String photoPath;

    /**
     * Does nothing until drawIdCardImage has set photoPath; on DD-T117A the path points to the
     * decoded img.jpg.
     */
    public static void deleteCachedPhoto() {
        if (StringUtils.isNotEmpty(photoPath)) {
            FileUtil2.deleteRecursively(new File(photoPath));
        }
    }

    //删除白色化背景
    private static Bitmap removeBackgroundColor(Bitmap bitmap, int color) {
        // The new ARGB_8888 bitmap starts fully transparent, and only pixels not exactly equal to
        // color are copied, so matching pixels stay transparent. The match is exact: #FEFEFE is
        // removed while #FFFFFF is kept.
        Bitmap newBitmap =
                Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (bitmap.getPixel(j, i) != color) {
                    newBitmap.setPixel(j, i, bitmap.getPixel(j, i));
                }
            }
        }
        return newBitmap;
    }

    /**
     * Returns "1" when PeripheralManager reports the device model as supported, else "0".
     */
    public static String getCardSupportFlag() {
        return PeripheralManager.isSupportedModel() ? "1" : "0";
    }

    public static String[] readIdCard() {
        int retCode;
        byte[] image = new byte[51816];
        String[] nIDCardInfo = new String[10 + 2];

        IDCard.openIDCard(4, "", "");

        // The reader is closed right after reading, before retCode is checked, so it is closed on
        // both success and failure unless a call throws.
        IDCard.initialIDCard();
        retCode = IDCard.getIdCardInfo(nIDCardInfo, image);
        IDCard.closeIDCard();

        // On this model slot 8 is overwritten with the whole image buffer read as text in the
        // default charset; prepareIdCardForModel later Base64-decodes it.
        if ("DD-T117A".equalsIgnoreCase(Build.MODEL)) {
            //特殊处理
            nIDCardInfo[8] = new String(image, Charset.defaultCharset());
        }
        for (int i = 0; i < nIDCardInfo.length; i++) {
            // Logs only whether each slot is filled, never its value.
            Logger.logDetail("IdCardHepler", i + ":" + (StringUtils.isNotEmpty(nIDCardInfo[i]) ? "present" : "empty"));
        }
        // Only retCode 0 yields data: a copy with each filled slot trimmed and empty slots left
        // null. Any other code returns null.
        if (retCode == 0) {
            String[] newInfo = new String[nIDCardInfo.length];
            for (int i = 0; i < newInfo.length; i++) {
                if (StringUtils.isNotEmpty(nIDCardInfo[i])) {
                    newInfo[i] = nIDCardInfo[i].trim();
                }
            }
            return newInfo;
        } else {
            return null;
        }
    }

    //DD-T117A机型先特殊处理图片，再生成身份证图片

    public static void generateIdCardImage(Context context, String[] info) {
        // Every exception is logged and swallowed, so the caller gets no signal; a null info array
        // or a photo that fails to decode (giving a null bitmap) ends here.
        try {
            if ("DD-T117A".equalsIgnoreCase(Build.MODEL)) {
                prepareIdCardForModel(context, info);
            } else {
                drawIdCardImage(context, info);
            }
        } catch (Exception e) {
            Logger.log("IdCardHepler", e.toString());
        }
    }

    private static void prepareIdCardForModel(Context context, String[] info) throws IOException {
        String path = FileUtil2.externalStoragePath + "/img.jpg";
        byte[] temp = Base64.decode(info[8], Base64.DEFAULT);
        FileUtil2.writeBytesToFile(temp, path);
        info[8] = path;//set photopath
        // Birth date "YYYY年MM月DD日" becomes "YYYYMMDD"; below, the validity dates in the same form
        // become "YYYY.MM.DD".
        info[3] = info[3].replace("年", "").replace("月", "").replace("日", "");
        info[7] = info[7].replaceAll("年", "\\.")
                .replaceAll("月", "\\.")
                .replaceAll("日", "");
        drawIdCardImage(context, info);
    }

    //绘制身份证图片
    private static void drawIdCardImage(Context context, String[] info) {
        Bitmap bitmap;
        // photoPath is set before decoding, so deleteCachedPhoto can still remove the file if a
        // later step throws.
        photoPath = info[8];
        bitmap = BitmapFactory.decodeFile(info[8]);
        // Strips the photo's exact #FEFEFE background so the card template shows through it.
        bitmap = removeBackgroundColor(bitmap, Color.parseColor("#FEFEFE"));
        String birth = info[3];
        String validDate = info[7];
        ImageIdCard idCard = new ImageIdCard(context);
        BitmapDrawable b = (BitmapDrawable) idCard.CreateIdCardDrawable(R.drawable.identitycard,
                info[0], info[1], info[2], birth, info[4], info[5], info[6], validDate, bitmap);

        //添加水印图片
        Bitmap bitmapWithWatermark = WatermarkUtils.drawWatermark(context, b.getBitmap(),
                WatermarkUtils.buildWatermarkText() + "\r\n" + WatermarkUtils.getDisclaimerText());
        // Writes to a fixed sfz.jpg, overwriting the image from any earlier call.
        BitmapUtils.saveBitmapNoCompress(bitmapWithWatermark,
                FileUtil2.externalStoragePath + "/sfz.jpg");
    }
}
