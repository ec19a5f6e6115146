// Stand-in for the vendor's ID-card image library (com.sannada.ImageIdCard, not obtainable): draws the card's
// fields and photo onto the given card background and returns it as a drawable.
package com.sannada;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ImageIdCard {
    private final Context context;

    public ImageIdCard(Context context) {
        this.context = context;
    }

    public Drawable CreateIdCardDrawable(int backgroundRes, String name, String sex, String nation, String birth,
            String address, String idNo, String issuer, String validDate, Bitmap photo) {
        Bitmap bg = BitmapFactory.decodeResource(context.getResources(), backgroundRes);
        Bitmap card = Bitmap.createBitmap(bg == null ? 640 : bg.getWidth(), bg == null ? 400 : bg.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        if (bg != null) {
            canvas.drawBitmap(bg, 0, 0, null);
        }
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);
        String[] lines = {name, sex + " " + nation, birth, address, idNo, issuer, validDate};
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(String.valueOf(lines[i]), 20, 40 + i * 30, paint);
        }
        if (photo != null) {
            canvas.drawBitmap(photo, card.getWidth() - photo.getWidth() - 20, 20, null);
        }
        return new BitmapDrawable(context.getResources(), card);
    }
}
