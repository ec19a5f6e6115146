/*
 * Draws the crop frame as a thin rectangle with thick L-shaped corner marks. setBounds(Rect) grows
 * the rect it receives by half the handle size on every side, and draw insets by the same half.
 * The rectangle therefore lands on the rect first passed in, while getBounds reports the grown
 * rect that CropImageView hit-tests. The handle size is cornerSize dp converted to pixels.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class FloatDrawable extends Drawable {
    /**
     * Handle size in dp, converted to pixels on each use.
     */
    private int cornerSize;

    private Paint borderPaint;

    private Paint cornerPaint;

    private Context context;

    public FloatDrawable(Context context) {
        cornerSize = 50;
        borderPaint = new Paint();
        cornerPaint = new Paint();
        // setColor runs after setARGB and replaces the whole colour, alpha included, so both
        // paints end up opaque white.
        borderPaint.setARGB(200, 50, 50, 50);
        borderPaint.setStrokeWidth(1.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setARGB(200, 50, 50, 50);
        cornerPaint.setStrokeWidth(7.0f);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.WHITE);
        this.context = context;
    }

    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * getHandleSize and getHandleInset return the same value; CropImageView uses the first for a
     * corner region's height and the second for its width. At density 3 both are 150.
     */
    public int getHandleSize() {
        return dpToPx(context, cornerSize);
    }

    public int getHandleInset() {
        return dpToPx(context, cornerSize);
    }

    @Override
    public void draw(Canvas canvas) {

        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        // With a handle of 150 px, half is 75, so bounds grown from (100, 200, 500, 600) give that
        // rectangle back.
        canvas.drawRect(new Rect(left + dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2, right - dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2), borderPaint);

        // Each corner gets a horizontal arm half a handle minus 4.5 px long and a vertical arm 30
        // px long. The 3.5 px extensions are half the 7 px stroke, letting one arm cover the
        // other's outer edge. The 30, 8 and 3.5 are raw pixels, so only the horizontal arms grow
        // with density.
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2 - 3.5f, top
                + dpToPx(context, cornerSize) / 2, left
                + dpToPx(context, cornerSize) - 8.0f, top
                + dpToPx(context, cornerSize) / 2, cornerPaint);
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2, left
                + dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2 + 30, cornerPaint);

        canvas.drawLine(right - dpToPx(context, cornerSize) + 8.0f, top
                + dpToPx(context, cornerSize) / 2, right
                - dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2, cornerPaint);
        canvas.drawLine(right - dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2 - 3.5f, right
                - dpToPx(context, cornerSize) / 2, top
                + dpToPx(context, cornerSize) / 2 + 30, cornerPaint);

        canvas.drawLine(left + dpToPx(context, cornerSize) / 2 - 3.5f, bottom
                - dpToPx(context, cornerSize) / 2, left
                + dpToPx(context, cornerSize) - 8.0f, bottom
                - dpToPx(context, cornerSize) / 2, cornerPaint);
        canvas.drawLine(left + dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2, left
                + dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2 - 30, cornerPaint);

        canvas.drawLine(right - dpToPx(context, cornerSize) + 8.0f, bottom
                - dpToPx(context, cornerSize) / 2, right
                - dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2, cornerPaint);
        canvas.drawLine(right - dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2 - 30, right
                - dpToPx(context, cornerSize) / 2, bottom
                - dpToPx(context, cornerSize) / 2 + 3.5f, cornerPaint);

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    /**
     * Alpha and colour filters from callers are ignored; the paints keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    /**
     * Only this overload grows the rect; bounds set through the four-int setBounds are kept as
     * given. A new Rect is passed on, so the caller's rect is left unchanged.
     */
    @Override
    public void setBounds(Rect bounds) {

        super.setBounds(new Rect(bounds.left
                - dpToPx(context, cornerSize) / 2, bounds.top
                - dpToPx(context, cornerSize) / 2, bounds.right
                + dpToPx(context, cornerSize) / 2, bounds.bottom
                + dpToPx(context, cornerSize) / 2));
    }
}
