/*
 * Draws a string wrapped to the view width and scrolls it upward in an endless loop. setText
 * rebuilds the layout, measures the text height and starts an ObjectAnimator that drives the
 * "offset" property from 0 to that height through getOffset and setOffset. Each setOffset call
 * invalidates the view, and onDraw shifts the canvas up by offset before drawing. The attach,
 * detach and size callbacks share the animator and textHeight fields: they pause or resume the
 * scroll, or stretch its range when the width changes.
 */
package com.huawei.hebplatform.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hebplatformmix.R;

public class ScrollText extends View {
    /**
     * Rebuilt on every onDraw and in setText, so it always matches the current text and width.
     */
    private StaticLayout layout;
    private TextPaint textPaint;
    private String text = "";
    /**
     * Pixels the text is shifted up, from 0 to textHeight; written by the animator through
     * setOffset.
     */
    private int offset = 0;
    /**
     * Null until the first setText; each lifecycle hook checks for null before using it.
     */
    private ObjectAnimator animator;
    private int textHeight;


    public ScrollText(Context context) {
        super(context);
    }

    public ScrollText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint is created here, in the constructor used when the view is inflated from XML.
        textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#007ddf"));
        textPaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.sp16));

    }

    public ScrollText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Paired with setOffset so ObjectAnimator can read and write the "offset" property by
     * reflection.
     */
    public int getOffset() {
        return offset;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Animator.resume() exists only from API 19 (KITKAT), hence the version check.
        if(animator != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            animator.resume();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (animator != null) {
            // New width, new wrap: text that wraps to 3 lines of 20 px is 60 px tall, so the
            // scroll range becomes 0..60.
            textHeight = new StaticLayout(text, textPaint, w,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true).getHeight();
            animator.setIntValues(0, textHeight);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(animator != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            animator.pause();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Laid out at draw time so wrapping follows whatever text and width are current.
        layout = new StaticLayout(text, textPaint, getWidth()+0,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);


        canvas.save();
        // At offset equal to textHeight the whole block sits above the top edge, which is where
        // each cycle ends.
        canvas.translate(0, -offset);
        layout.draw(canvas);
        // Restoring drops the translation so it does not carry over into later drawing on this
        // canvas.
        canvas.restore();
    }

    public void setOffset(int val) {
        offset = val;
        // Schedules onDraw, which turns each animator frame into a redraw at the new offset.
        invalidate();
    }

    public void setText(String text){
        this.text = text;

        // Measured at the view width, as onDraw lays out, only to get the height; onSizeChanged
        // measures again when the width changes.
        layout = new StaticLayout(text, textPaint, getWidth(),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        textHeight = layout.getHeight();

        // Scrolls from 0 to the full text height every 3 s, forever (-1 is INFINITE); the animator
        // is started here.
        if (animator != null) {
            // Cancelled first so an old animator no longer writes offset alongside the new one.
            animator.cancel();
        }
        animator = ObjectAnimator.ofInt(this,"offset",0,textHeight);
        animator.setRepeatCount(-1);
        animator.setDuration(3000);
        animator.start();

    }
}
