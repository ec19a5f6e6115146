/*
 * Draws a two-tab header by hand: two titles centred at one quarter and three quarters of the
 * width, a rounded bar under the selected title's text, and a 1dp divider along the bottom.
 * `onSizeChanged` must run before `onDraw`, because it allocates the font metrics and rectangles
 * that `onDraw` reads and sets the text size. A touch or `setSelectedItem` flips `firstSelected`
 * and `indicatorCenter` and redraws. Only touches notify the listener, with index 0 or 1.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hebplatform.common.utils.ScreenUtil;

public class ContactsTabIndicator extends View {

    public interface OnTabChangeListener {
        void onTabChanged(int currTap);
    }

    /**
     * Used both as the corner radius and as the bar's height.
     */
    private static final int cornerRadius = ScreenUtil.dpToPx(3);

    private final String[] tabTitles = {"常用", "人员"};

    private boolean firstSelected = true; //是否第一个选中

    private int width, height;

    /**
     * Tab centres sit at width/4 and 3×width/4. `indicatorCenter` is whichever of the two belongs
     * to the selected tab.
     */
    private float leftCenter, rightCenter, indicatorCenter;

    private Paint firstPaint, secondPaint, indicatorPaint, dividerPaint;

    private Paint.FontMetrics firstFontMetrics, secondFontMetrics;

    private Rect textBounds, dividerRect;

    private RectF indicatorRect;

    private OnTabChangeListener listener;

    public ContactsTabIndicator(Context context) {
        this(context, null);
    }

    public ContactsTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {

        int firstColor = 0xff333333;

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setColor(firstColor);
        firstPaint.setTextAlign(Paint.Align.CENTER);

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setColor(firstColor);
        secondPaint.setTextAlign(Paint.Align.CENTER);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(0xff2781ff);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xffededed);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // 是否选中，选中则字体加粗
        firstPaint.setFakeBoldText(firstSelected);
        secondPaint.setFakeBoldText(!firstSelected);

        // The baseline is height/2 − (descent + ascent)/2, which puts the glyphs' vertical middle
        // on the view's middle, since ascent is negative.
        canvas.drawText(tabTitles[0], width / 4f, height / 2f - (firstFontMetrics.descent + firstFontMetrics.ascent) / 2f, firstPaint);
        canvas.drawText(tabTitles[1], width / 4f * 3, height / 2f - (secondFontMetrics.descent + secondFontMetrics.ascent) / 2f, secondPaint);

        if (firstSelected) {
            // Only the selected title is measured, so the bar is as wide as that title's bold
            // text.
            firstPaint.getTextBounds(tabTitles[0], 0, tabTitles[0].length(), textBounds);
        } else {
            secondPaint.getTextBounds(tabTitles[1], 0, tabTitles[1].length(), textBounds);
        }

        // The bar sits directly on top of the divider, and its height is `cornerRadius`.
        indicatorRect.top = height - dividerRect.height() - cornerRadius;
        indicatorRect.bottom = height - dividerRect.height();
        indicatorRect.left = indicatorCenter - textBounds.width() / 2f;
        indicatorRect.right = indicatorCenter + textBounds.width() / 2f;

        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint);
        canvas.drawRect(dividerRect, dividerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        width = w;
        height = h;

        leftCenter = width / 4f;
        rightCenter = width / 4f * 3f;
        indicatorCenter = firstSelected ? leftCenter : rightCenter;

        firstFontMetrics = new Paint.FontMetrics();
        secondFontMetrics = new Paint.FontMetrics();

        // The text size is 40% of the height. For example, a 100px-tall view draws 40px text.
        firstPaint.setTextSize(h * 0.4f);
        firstPaint.getFontMetrics(firstFontMetrics);
        secondPaint.setTextSize(h * 0.4f);
        secondPaint.getFontMetrics(secondFontMetrics);

        textBounds = new Rect();
        indicatorRect = new RectF();
        dividerRect = new Rect(0, height - ScreenUtil.dpToPx(1), width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        // Only `ACTION_DOWN` within the view's height counts. A tap left of the midline selects
        // index 0, and the listener fires even when the tapped tab is already selected.
        if (event.getAction() == MotionEvent.ACTION_DOWN && y >= 0 && y < height) {
            firstSelected = x < width / 2f;
            indicatorCenter = firstSelected ? leftCenter : rightCenter;
            this.invalidate();
            if (listener != null) {
                listener.onTabChanged(firstSelected ? 0 : 1);
            }
        }

        return super.onTouchEvent(event);
    }

    public void setListener(OnTabChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Any value other than 1 selects the first tab. The listener is not called. Before the first
     * layout the centres are still 0, but `onSizeChanged` recomputes `indicatorCenter` from
     * `firstSelected`.
     */
    public void setSelectedItem(int selectedItem) {
        if (selectedItem == 1) {
            firstSelected = false;
            indicatorCenter = rightCenter;
        } else {
            firstSelected = true;
            indicatorCenter = leftCenter;
        }
        // `postInvalidate` allows this to be called from a thread other than the UI thread.
        this.postInvalidate();
    }

}
