/*
 * Draws watermark text diagonally onto a copy of a bitmap in red 18-pixel text, positioning it by
 * the image's aspect ratio. addWatermark supplies the application context, and buildWatermarkText
 * forms the text from the session's organisation id and the current date and time.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.framework.util.DateUtil;

public class WatermarkUtils {
    private static int watermarkColor = Color.RED;
    private static int watermarkTextSize = 18;

    public static Bitmap drawWatermark(Context context, Bitmap currentBitmap, String watermarkText) {
        Bitmap watermarkImg = currentBitmap;

        int bitmapWidth = watermarkImg.getWidth();
        int bitmapHeight = watermarkImg.getHeight();
        Bitmap.Config bmpConfig = watermarkImg.getConfig();
        // 命令初始化Bitmap对象时使用的编码
        if (bmpConfig == null) {
            bmpConfig = Bitmap.Config.ARGB_8888;
        }
        // 创建一个新的和SRC长度宽度一样的位图
        watermarkImg = watermarkImg.copy(bmpConfig, true);
        Canvas cv = new Canvas(watermarkImg);
        // 现在去渲染水印
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        textPaint.setColor(watermarkColor);
        // 字体大小
        textPaint.setTextSize(watermarkTextSize);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        Rect bounds = new Rect();
        textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), bounds);

        // 计算图片水印位置
        if (bitmapHeight >= bitmapWidth * 2) {
            cv.translate(bitmapWidth / 7.0F, bitmapHeight / 2.0F + bitmapHeight / 10.0F);
        } else if (bitmapHeight >= bitmapWidth * 1.8) {
            cv.translate(bitmapWidth / 7.0F, bitmapHeight / 3.0F);
        } else if (bitmapHeight >= bitmapWidth * 1.2) {
            cv.translate(bitmapWidth / 7.0F, bitmapHeight / 3.0F);
        } else if (bitmapHeight >= bitmapWidth){
            cv.translate(bitmapWidth / 7.0F, bitmapHeight / 2.0F + bitmapHeight / 20.0F);
        } else if (bitmapHeight >= bitmapWidth / 10 * 8){
            cv.translate(bitmapWidth / 7.0F, bitmapHeight / 2.0F + bitmapHeight / 25.0F);
        } else {
            cv.translate(bitmapWidth / 10.0F, bitmapHeight / 5.0F);
        }

        // 旋转45度，-45为左旋
        cv.rotate(45);

        // 使用StaticLayout对文字进行处理，如断行什么的
        StaticLayout textLayout = new StaticLayout(watermarkText, textPaint, cv.getWidth(),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // The layout wraps the text at the full canvas width and draws it after the 45-degree
        // clockwise rotation, starting from the translated origin.
        textLayout.draw(cv);

        return watermarkImg;

    }

    public static Bitmap addWatermark(Bitmap currentBitmap, String watermarkText) {
        return drawWatermark(G3Application.getContext(), currentBitmap, watermarkText);
    }

    public static String buildWatermarkText(){
        // The organisation id and the current date-time are joined with "、".
        return CRMSession.getOrgid()+ "、"+DateUtil.getCurrentDateTime();
    }

    public static String getDisclaimerText(){
        return "该照片仅用于移动业务办理";
    }
}
