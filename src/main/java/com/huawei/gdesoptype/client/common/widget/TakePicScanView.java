package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the take-picture screen: startScan sweeps a line once from top to bottom while the
 * picture is being taken.
 */
public class TakePicScanView extends View {
    private static final int STEP = 10;
    private final Paint paint = new Paint();
    private int lineY = -1;

    public TakePicScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(4);
    }

    public void startScan() {
        lineY = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineY < 0) {
            return;
        }
        canvas.drawLine(0, lineY, getWidth(), lineY, paint);
        lineY += STEP;
        if (lineY > getHeight()) {
            lineY = -1;
        }
        postInvalidateDelayed(16);
    }
}
