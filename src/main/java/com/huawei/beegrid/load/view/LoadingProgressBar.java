/*
 * Draws a spinner of lineCount rounded strokes fanned around a center point, each with its own
 * alpha. Every onDraw advances a frame counter, so the full-alpha stroke moves one position on
 * each redraw. The constructors pick a default square size and set up one shared Paint from the
 * lineStrokeWidth attribute. onMeasure falls back to that default when the parent does not force a
 * size, and setColor changes the paint and requests a redraw.
 */
package com.huawei.beegrid.load.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res.dimen.ColorRes;
import app.res.dimen.DimenIds;
import app.common.ui.res.values.StyleableIds;

public class LoadingProgressBar extends View {

    private int measuredHeight;
    private int measuredWidth;

    private int width, height;
    private Paint paint;
    private int lineCount = 11;
    /**
     * Index of the stroke drawn at full alpha; it wraps to 0 on reaching lineCount, so with 11
     * lines it cycles 0 through 10.
     */
    private int currentFrame;

    public LoadingProgressBar(Context context) {
        this(context, null, 0);
        // Code-created instances default to the 150px dimension. The assignment runs after the
        // chained constructor returns, so calling the three-argument constructor directly leaves
        // width and height at 0.
        width = height = getResources().getDimensionPixelOffset(DimenIds.DIMEN_150PX);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);//转调第三个构造函数
        width = height = getResources().getDimensionPixelOffset(DimenIds.DIMEN_88PX);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);//是否开启抗锯齿
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);

        // 获取用户自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.LoadingProgressBar);
        // The stroke width falls back to 3dp converted to pixels at the current display density,
        // for example 9px at density 3.
        float lineSwidth = typedArray.getDimension(StyleableIds.LoadingProgressBar_lineStrokeWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        String message = "绘画线条的高度: " + lineSwidth;
        paint.setStrokeWidth(lineSwidth);
        paint.setColor(context.getResources().getColor(ColorRes.colorPrimary)); //画笔颜色默认主色调
        typedArray.recycle();//注意回收
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the parent's size. Otherwise the default is used: under AT_MOST it is
        // clamped to the parent's limit (default 150 with limit 100 gives 100), and under
        // UNSPECIFIED it is kept as is.
        if (specModeWidth == MeasureSpec.EXACTLY) {//match_parent , accurate
            measuredWidth = specSizeWidth;
        } else {
            measuredWidth = width;//设置默认值
            if (specModeWidth == MeasureSpec.AT_MOST) {//wrap_content
                measuredWidth = Math.min(measuredWidth, specSizeWidth);
            }
        }

        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeHeight == MeasureSpec.EXACTLY) {//match_parent , accurate
            measuredHeight = specSizeHeight;
        } else {
            measuredHeight = height;//设置默认值
            if (specModeHeight == MeasureSpec.AT_MOST) {//wrap_content
                measuredHeight = Math.min(measuredHeight, specSizeHeight);
            }
        }
        // Padding is subtracted to get the content size kept in the fields and then added back
        // below, so the reported size is the size chosen above. With 100 chosen and 10px padding
        // per side, the field holds 80 and 100 is reported.
        measuredHeight = measuredHeight - getPaddingBottom() - getPaddingTop();
        measuredWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        String message = "onMeasure : w = " + measuredWidth + " , h = " + measuredHeight;
        // The reported size follows the spec, padding included.
        setMeasuredDimension(measuredWidth + getPaddingLeft() + getPaddingRight(),
                measuredHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String message = "onSizeChanged ： w = " + w + " h = " + h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The origin moves to the center of the default size, not the measured one, so the
        // rotations below turn around that point; restore undoes both the move and the rotations.
        canvas.translate(width / 2.0f, height / 2.0f);
        if (currentFrame >= lineCount) {
            currentFrame = 0;
        }
        // 依次绘制 lineCount 条线段：每条从 x = -width/5 画到 x = -height/11，
        // 透明度随当前帧变化，画完后绕中心旋转 360/lineCount 度
        int temp = 255 / lineCount;
        // Strokes before the current frame fade in by temp per step, while the current stroke and
        // those after it fall off from 255. With 11 lines temp is 23; at frame 3, stroke 0 gets
        // 69, stroke 2 gets 23, stroke 3 gets 255, stroke 4 gets 232 and stroke 10 gets 94.
        for (int i = 0; i < lineCount; i++) {
            int alpha;
            if (currentFrame - i > 0) {
                alpha = (currentFrame - i) * temp;
            } else {
                alpha = 255 - 255 / lineCount * (i - currentFrame);
            }
            paint.setAlpha(alpha);
            // For a 110px default size, each stroke runs from x = -22 to x = -10.
            canvas.drawLine(-width / 5.0f, 0, -height / 11.0f, 0, paint);
            // Float division, so the lineCount steps cover the full 360 degrees.
            canvas.rotate(360f / lineCount, 0, 0);
        }
        currentFrame++;
        canvas.restore();
    }

    /**
     * The color's own alpha does not show, because onDraw sets the alpha for each stroke before
     * drawing it.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public View getView() {
        return this;
    }

}
