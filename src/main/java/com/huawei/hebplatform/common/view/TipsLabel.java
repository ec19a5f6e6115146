/*
 * Custom view that draws a filled blue speech bubble with a fixed, centered white label and a
 * triangular pointer below it. onSizeChanged works out all the geometry from the view size: the
 * box bounds, a text size of half the box height, the font metrics and the pointer path. onDraw
 * only paints those, so bounds, arrowPath and fontMetrics are null until the first size change.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TipsLabel extends View{

    private Paint bgPaint;
    private Paint textPaint;
    private Path arrowPath;
    private RectF bounds;
    private Paint.FontMetrics fontMetrics;

    public TipsLabel(Context context) {
        this(context, null);
    }

    public TipsLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFF4E82FF);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制背景
        canvas.drawRoundRect(bounds, 4, 4, bgPaint);
        canvas.drawPath(arrowPath, bgPaint);
        // X is the box centre because textPaint is centre-aligned.
        float centerX = bounds.width()/2f;
        float centerY = bounds.height()/2f;
        // Ascent is negative, so this drops the baseline by half the glyph extent: ascent -28 and
        // descent 7 give -21/2 = -10.5, so with centerY 30, textY = 40.5.
        float textY = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2f;
        String text = "点击头像切换账号";
        canvas.drawText(text, centerX, textY, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The top 75% is the box and the bottom 25% is the pointer: w=300, h=80 gives a 300x60 box
        // and a text size of 30.
        bounds = new RectF(0, 0, w, h * 0.75f);
        textPaint.setTextSize(bounds.height()/2f);
        fontMetrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);

        float lx = (w/6f);
        float ty = bounds.bottom;
        // The pointer base is twice the strip height: with w=300, h=80 it runs from x=50 to
        // 50+20*2=90 at y=60.
        float rx = lx + (h - bounds.height())*2;
        float by = h;
        arrowPath = new Path();
        arrowPath.moveTo(lx, ty);
        arrowPath.lineTo(rx, ty);
        // Tip directly below the left corner, giving a right triangle with a vertical left edge
        // ending at (50, 80).
        arrowPath.lineTo(lx, by);
        arrowPath.close();
    }

}
