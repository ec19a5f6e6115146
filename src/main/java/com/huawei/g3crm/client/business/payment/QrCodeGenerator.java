/*
 * Renders text as a QR code bitmap of a 300 dp square, crops the surrounding white margin down to
 * a 15 dp border and returns the result as Base64 text. renderQr does the drawing and cropping.
 * renderQrOrNull turns an encoding failure into null, and encodeQrBase64 turns that null into an
 * empty string.
 */
package com.huawei.g3crm.client.business.payment;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QrCodeGenerator{
    /**
     * Pixel sizes are computed once per instance from the application context's display density.
     */
    private int qrSize = DeviceUtil2.dpToPx(G3Application.getContext(), 300.0F);
    private int qrPadding = DeviceUtil2.dpToPx(G3Application.getContext(), 15.0F);
    
    private Bitmap renderQr(String qrText) throws WriterException{
        final MultiFormatWriter writer=new MultiFormatWriter();
        final BitMatrix bitMatrix = writer.encode(qrText, BarcodeFormat.QR_CODE, qrSize, qrSize);
        final int width = bitMatrix.getWidth();
        final int height = bitMatrix.getHeight();
        int imgLeft = 0, imgTop = 0;
        int[] pixels = new int[width * height];
        boolean firstPixel = true;
        // Row-major scan: the first dark module found is the top-left corner of the symbol, which
        // is always dark, so imgLeft and imgTop become the left and top margins.
        for(int y = 0; y < height; y++){
            int offset = y * width;
            for(int x = 0; x < width; x++){
                if(bitMatrix.get(x, y)){
                    if(firstPixel){
                        imgLeft = x;
                        imgTop = y;
                        firstPixel = false;
                    }
                    pixels[offset+x] = 0xff000000;
                }else{
                    pixels[offset + x] = 0xffffffff;
                }
            }
        }
        
        final Bitmap qr = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        qr.setPixels(pixels, 0, width, 0, 0, width, height);
        
        // If the margin is already at or under the border width, no crop is made.
        if(imgLeft <= qrPadding){
            return qr;
        }
        
        // 裁掉四周多余的空白，只保留qrPadding宽的边距
        imgLeft -= qrPadding;
        // Example at 3 px per dp: a 900 px matrix whose first dark module is at (60, 60) has a 45
        // px border, so it becomes the 870 x 870 region starting at (15, 15).
        imgTop -= qrPadding;
        
        if(imgLeft < 0 || imgTop < 0){
            return qr;
        }
        
        // The crop assumes equal margins on opposite sides: it takes the left margin twice off the
        // width and the top margin twice off the height.
        return Bitmap.createBitmap(qr, imgLeft, imgTop, width - imgLeft * 2, height - imgTop * 2);
    }
    
    private Bitmap renderQrOrNull(String qrText){
        Bitmap qrCode = null;
        try{
            qrCode = renderQr(qrText);
        }catch(WriterException e){
            // The error is logged and swallowed, and the caller gets null.
            Logger.error(this, e.toString());
        }
        
        return qrCode;
    }
    
    /**
     * 生成二维码，并编码为Base64文本以供展示。
     * 
     * @param qrText 二维码携带的文本
     * @return 图片的base64编码文本
     */
    public String encodeQrBase64(String qrText){
        // An empty string is returned when rendering failed.
        String base64 = "";
        Bitmap bitmap = renderQrOrNull(qrText);
        if(bitmap != null){
            base64 = BitmapUtils.encodeBitmapToBase64(bitmap);
        }
        return base64;
    }
}
