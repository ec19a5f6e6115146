/*
 * A click flips checked, redraws and tells the listener, while setCheck changes the state and
 * redraws without telling it. onDraw paints the track and knob from checked alone, so both paths
 * look the same on screen.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑动开关：点击切换开/关，并通知监听
 */
public class SlideButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnChangedListener listener;

    public interface OnChangedListener {
        void onChanged(boolean checkState);
    }

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /** 设置状态，不通知监听 */
    public void setCheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        invalidate();
        if (listener != null) {
            listener.onChanged(checked);
        }
        // Calling super keeps the view's normal click handling, such as an OnClickListener, after
        // the listener has been told.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 52x30 dp, and resolveSize yields to exact or at-most limits from the
        // parent; at density 2 it asks for 104x60 px.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // The track width is capped at twice the height, so the switch keeps its pill shape in a
        // wider view: a 300x60 view gets a 120-wide track.
        float w = Math.min(getWidth(), h * 2);
        paint.setColor(checked ? Color.rgb(0x27, 0x81, 0xFF) : Color.LTGRAY);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at the right end when on and the left end when off, with a radius 3 px
        // less than half the height: for 120x60 that is radius 27 centred at x=90 or x=30.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
