/*
 * Draws a home-screen background: a header bitmap stretched across the screen width for the first
 * itemHeight pixels, and below it a white area with grid lines for four columns. setItemHeight
 * must be called first, because onDraw does nothing until the destination rect exists.
 * setTotalCount sets how many grid rows are drawn below the header.
 */
package com.huawei.hebplatform.business.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.huawei.hebplatformmix.R;

public class HomeFragBgView extends View {
    private Bitmap bitmap;

    private int itemHeight;
    /**
     * Number of grid rows under the header; 0 draws only the header bitmap.
     */
    private int rowCount;
    private int lineColor;
    private Paint paint;
    private Rect srcRect, dstRect;
    private DisplayMetrics displayMetrics;

    public HomeFragBgView(Context context) {
        super(context);
        init();
    }

    public HomeFragBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeFragBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dstRect stays null until setItemHeight has run.
        if (dstRect == null)
            return;
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        if (0 == rowCount)
            return;
        drawBackground(canvas);
        drawColumns(canvas);
        drawRows(canvas);
    }

    private void drawRows(Canvas canvas) {
        paint.setColor(lineColor);
        int width = displayMetrics.widthPixels;
        for (int i = 1; i < rowCount; i++) {
            // Row lines start below the first grid row. With itemHeight 100 and rowCount 3, lines
            // fall at 200 and 300, inside a grid that runs from 100 to 400.
            float y = itemHeight * (i + 1);
            canvas.drawLine(0, y, width, y, paint);
        }
    }

    private void drawColumns(Canvas canvas) {
        paint.setColor(lineColor);
        int startY = itemHeight * 1;
        int stopY = itemHeight * (rowCount + 1);
        // Uses integer division into quarters, so the lines sit at 1/4, 2/4 and 3/4 of the screen
        // width.
        int eachColumnWidth = displayMetrics.widthPixels / 4;
        for (int i = 1; i < 4; i++) {
            float x = eachColumnWidth * i;
            canvas.drawLine(x, startY, x, stopY, paint);
        }
    }


    private void drawBackground(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.white));
        int left = 0;
        int top = itemHeight;
        int right = displayMetrics.widthPixels;
        int bottom = itemHeight * (rowCount + 1);
        // Only the white fill is clipped to the screen height; the lines use the unclipped row
        // count.
        if (bottom > displayMetrics.heightPixels)
            bottom = displayMetrics.heightPixels;
        canvas.drawRect(left, top, right, bottom, paint);
    }

    private Rect createRect(int left, int top, int right, int bottom) {
        Rect rect = new Rect();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        return rect;
    }

    private void init() {
        Resources resources = getContext().getResources();
        displayMetrics = getContext().getResources().getDisplayMetrics();
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.blue_head_bg);
        // An ARGB string, so the alpha byte makes the gray line partly transparent.
        lineColor = Color.parseColor("#4fd1d1d1");
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }


    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        // The source covers the whole bitmap, and the destination is screen width by item height
        // at the top.
        srcRect = createRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        dstRect = createRect(0, 0, displayMetrics.widthPixels, itemHeight);
    }

    public void setTotalCount(int totalCount) {
        // Three items or fewer give no grid rows. Above that, the first three are left out and the
        // rest are divided by 4 and rounded up; for example, 10 gives 7, which gives 2 rows.
        if (totalCount <= 3) {
            rowCount = 0;
            invalidate();
            return;
        }
        totalCount -= 3;
        if(totalCount%4==0){
            rowCount = totalCount / 4 ;
        }else {
            rowCount = totalCount / 4 + 1;
        }

        invalidate();
    }
}
