// Stand-in for serenegiant's com.serenegiant.widget.ProgressView (closed, not obtainable): a bar filled to the given
// progress (0..100) in the given colour.
package com.serenegiant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {
    private final Paint mPaint = new Paint();
    private int mProgress;

    public ProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(final int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setProgress(final int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mPaint);
    }
}
