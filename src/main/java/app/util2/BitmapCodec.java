/*
 * Converts bitmaps to and from Base64 text. Encoding compresses to WEBP at quality 100 in memory
 * and Base64-encodes the bytes with default flags, which insert line breaks; decoding reverses
 * both steps.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapCodec {

    /**
     * 编码位图文件为base64
     * @param aBitmap 位图
     * @return base64字符串,失败时为null
     */
    public static String encodeToBase64(Bitmap aBitmap){
        ByteArrayOutputStream out = null;
        String base64String = null;
        try {
            // A null bitmap skips all work and returns null, as does an IOException while flushing
            // or closing the buffer.
            if(aBitmap!=null) {
                out = new ByteArrayOutputStream();
                // 转化为base64编码
                aBitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
                out.flush();
                out.close();

                byte[] imageBytes = out.toByteArray();
                base64String = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        }
        finally{
            if(out!=null)
            {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) { }
            }
        }
        return base64String;
    }

    /**
     * 解码base64为位图
     * @param aCode base64字符串
     * @return 位图
     */
    public static Bitmap decodeFromBase64(String aCode){
        byte[] imageBytes = Base64.decode(aCode, Base64.DEFAULT);
        // Yields null if the bytes are not a decodable image; malformed Base64 makes decode throw
        // IllegalArgumentException instead.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
}
