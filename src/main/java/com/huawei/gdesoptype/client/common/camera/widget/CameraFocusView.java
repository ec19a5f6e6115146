/*
 * Touch handling and drawing share the last pressed point (x, y): ACTION_DOWN stores it,
 * invalidate schedules onDraw to outline it, and the listener gets the same view coordinates.
 */
package com.huawei.gdesoptype.client.common.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent layer over the preview: a touch asks the listener to focus there and draws a square
 * around the point.
 */
public class CameraFocusView extends View {
    public interface FocusListener {
        void focusAt(float x, float y);
    }

    private FocusListener listener;
    private final Paint paint = new Paint();
    /**
     * -1 marks that no press has happened yet, so onDraw draws nothing until the first one.
     */
    private float x = -1;
    private float y = -1;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void setmIAutoFocus(FocusListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            invalidate();
            if (listener != null) {
                listener.focusAt(x, y);
            }
        }
        // Returning true for every event keeps the whole gesture coming to this view, though only
        // the down event is acted on.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x >= 0) {
            // A 120-pixel square centred on the point: a press at (200, 300) outlines 140..260
            // across and 240..360 down.
            canvas.drawRect(x - 60, y - 60, x + 60, y + 60, paint);
        }
    }
}
