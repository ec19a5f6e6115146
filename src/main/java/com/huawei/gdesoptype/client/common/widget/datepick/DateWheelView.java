/*
 * Draws a vertical picker whose middle row is the chosen value and turns touch input into row
 * changes. Drag distances from the GestureDetector and frames of a Scroller animation both go
 * through doScroll, which keeps a pixel offset and moves currentItem by one for each full row
 * height it passes. When a drag ends without a fling, or a fling runs out, settle animates the
 * offset onto the nearest rest row. scrollingPerformed brackets one scroll so listeners hear its
 * start and finish once, and settled tells the animation loop whether a settle is still owed.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of the values of a {@link WheelAdapter}; the row in the middle is the chosen one.
 * Dragging or flinging turns the wheel; when it stops it settles on the nearest row. Listeners
 * hear every change of the chosen row and the start and end of each scroll.
 */
public class DateWheelView extends View {

    /**
     * Rows that fit the measured height; onDraw also paints one extra row above and below, so rows
     * sliding in are already visible.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Length in milliseconds of the settle animation passed to Scroller.startScroll.
     */
    private static final int SETTLE_DURATION = 400;

    private WheelAdapter adapter;

    /**
     * Index into the adapter of the row drawn at the center; it changes only through
     * setCurrentChooseItem, which fires the changing listeners.
     */
    private int currentItem;

    private boolean cyclic;

    private String label;

    private boolean showRect;

    private boolean showShadow;

    private boolean showBackground;

    /** Pixel offset of the rows from their rest position, always within one row height. */
    private int scrollingOffset;

    /**
     * True from the first drag event or animation start until finishScrolling, so
     * onScrollingStarted and onScrollingFinished fire once per scroll.
     */
    private boolean scrollingPerformed;

    /**
     * False while a fling runs; when the scroller finishes, animationStep then calls settle
     * instead of finishScrolling, and settle sets it back to true.
     */
    private boolean settled = true;

    /**
     * Last Y read from the scroller; each animation starts its scroller at 0, so this is reset to
     * 0 before every fling or settle and frames feed only the difference to doScroll.
     */
    private int lastScrollY;

    private Scroller scroller;

    private final GestureDetector gestureDetector;

    /**
     * Runs animationStep on the main thread, where the view is drawn.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<DateChangingListener> changingListeners = new ArrayList<DateChangingListener>();

    private final List<DateScrollingListener> scrollingListeners = new ArrayList<DateScrollingListener>();

    /**
     * One animation frame: advances the scroller, passes its movement to doScroll and reposts
     * itself every 10 ms until the scroller finishes. A finished fling is followed by one settle;
     * a finished settle ends the scroll.
     */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (!scroller.isFinished()) {
                animationHandler.postDelayed(this, 10);
            } else if (!settled) {
                settle();
            } else {
                finishScrolling();
            }
        }
    };

    public DateWheelView(Context context) {
        this(context, null);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch halts any fling or settle, so the finger takes over the wheel at its
                // current offset.
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // GestureDetector gives distanceY as the previous minus the current Y, so the sign
                // is flipped: moving the finger down by 12 pixels yields doScroll(12).
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts from Y 0 with the touch velocity; doScroll, not the scroller
                // bounds, keeps a non-cyclic wheel within the adapter range.
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x3FFFFFFF, 0x3FFFFFFF);
                settled = false;
                startAnimation();
                return true;
            }
        });
        // With long press on, GestureDetector stops reporting scrolls after a held finger; turning
        // it off keeps slow drags working.
        gestureDetector.setIsLongpressEnabled(false);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(0xffcccccc);
    }

    /** The chosen index is kept; the caller moves it into the new range with setCurrentChooseItem. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The old offset belongs to rows of the old adapter, so the wheel is put at rest;
        // requestLayout lets onMeasure pick up the new maximum length.
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes the row at index the chosen one; a cyclic wheel wraps index, others clamp it. */
    public void setCurrentChooseItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // Example with 12 items: index -1 becomes 11 on a cyclic wheel and 0 otherwise; index 15
        // becomes 3 on a cyclic wheel and 11 otherwise.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are called on a copy of the list, so one that adds or removes listeners
            // inside onChanged does not disturb this loop.
            for (DateChangingListener listener : new ArrayList<DateChangingListener>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setShowRect(boolean showRect) {
        this.showRect = showRect;
        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
    }

    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        invalidate();
    }

    /** Interpolator of the settle and fling animation; restart stops a running one first. */
    public void setInterpolator(Interpolator interpolator, Boolean restart) {
        if (Boolean.TRUE.equals(restart)) {
            stopAnimation();
        }
        // Scroller takes its interpolator only when built, so a new one is made. A new Scroller
        // starts finished at Y 0; if an animation was still running, the queued animationStep
        // therefore moves nothing and, with settled false, settles the wheel onto the nearest row.
        boolean running = !scroller.isFinished();
        scroller = new Scroller(getContext(), interpolator);
        if (running) {
            lastScrollY = 0;
            settled = false;
        }
    }

    public void addDateChangingListener(DateChangingListener listener) {
        changingListeners.add(listener);
    }

    public void addDateScrollingListener(DateScrollingListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemHeight() {
        // Row height is the medium text size plus spacing above and below, e.g. 40 + 2 × 10 = 60
        // pixels; doScroll, settle, onMeasure and onDraw all use it.
        return DateWheelStyle.getMediumTextSize() + 2 * DateWheelStyle.itemSpacing;
    }

    private void startScrolling() {
        // Called on every drag event and every animation start; only the first call of a scroll
        // notifies.
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (DateScrollingListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (DateScrollingListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private void startAnimation() {
        startScrolling();
        // Drops a frame already queued, so only one animation loop runs at a time.
        animationHandler.removeCallbacks(animationStep);
        animationHandler.post(animationStep);
    }

    private void stopAnimation() {
        animationHandler.removeCallbacks(animationStep);
        // forceFinished leaves the offset where it is; the next drag or settle goes on from there.
        scroller.forceFinished(true);
    }

    /**
     * Moves the rows by delta pixels (down is positive, which goes back through the values). Each
     * full row height passed changes the chosen row by one.
     */
    private void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int count = adapter.getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero, so the remaining offset keeps its sign. Example,
        // row height 60, currentItem 5, offset 0: delta 130 gives offset 130, steps 2, pos 3 and a
        // remaining offset of 10.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos <= 0 || pos >= count - 1) {
            pos = Math.max(0, Math.min(pos, count - 1));
            steps = currentItem - pos;
            if (pos == 0 && scrollingOffset - steps * itemHeight > 0
                    || pos == count - 1 && scrollingOffset - steps * itemHeight < 0) {
                scrollingOffset = steps * itemHeight;
            }
        }
        scrollingOffset -= steps * itemHeight;
        if (pos != currentItem) {
            // Goes through setCurrentChooseItem so changing listeners hear each move; pos is
            // already in range, so its wrap or clamp leaves it unchanged.
            setCurrentChooseItem(pos);
        }
        invalidate();
    }

    /** Animates the rows onto the nearest rest position. */
    private void settle() {
        // Marked first so that, when this settle animation finishes, animationStep ends the scroll
        // instead of settling again.
        settled = true;
        int itemHeight = getItemHeight();
        int offset = scrollingOffset;
        int delta = -offset;
        // Past half a row the wheel moves on to the neighbouring row instead of back, unless a
        // non-cyclic wheel is at that end. Example, row height 60: offset 40 gives delta 20,
        // completing the step to the previous item; offset 20 gives delta -20, back to the current
        // one; offset -40 gives -20, onto the next item.
        if (Math.abs(offset) > itemHeight / 2) {
            boolean canGoBack = cyclic || currentItem > 0;
            boolean canGoOn = cyclic || adapter != null && currentItem < adapter.getItemsCount() - 1;
            if (offset > 0 && canGoBack) {
                delta = itemHeight - offset;
            } else if (offset < 0 && canGoOn) {
                delta = -itemHeight - offset;
            }
        }
        // Already at rest: no animation is started and the scroll ends here.
        if (delta == 0) {
            finishScrolling();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, delta, SETTLE_DURATION);
        startAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even when ignoring input, so the view keeps receiving the rest of the
        // gesture.
        if (adapter == null || !isEnabled()) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Stops an enclosing scroll container from taking over the gesture once the finger
            // moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // An up event the detector does not handle means the drag ended without a fling, so the
        // wheel settles now; after a fling the settle runs when the fling animation finishes.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        itemPaint.setTextSize(DateWheelStyle.getMediumTextSize());
        // Width is maxLength + 1 digit widths, plus twice the label width; with no adapter two
        // digits are assumed. Example: a digit 20 pixels wide and maxLength 4 give 100 pixels
        // before the label.
        int maxLength = adapter != null ? adapter.getMaximumLength() : 2;
        float width = itemPaint.measureText("0") * (maxLength + 1);
        if (label != null) {
            width += itemPaint.measureText(label) * 2;
        }
        int w = resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Height holds VISIBLE_ITEMS rows plus padding; resolveSize lets an exact or at-most
        // parent spec override both values.
        int h = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            canvas.drawColor(0xffeeeeee);
        }
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int count = adapter.getItemsCount();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // i runs from -3 to 3: the five visible rows and one partly visible row on each side.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // The center row loses the large dark style once it is half a row or more off center,
            // the same threshold settle uses to move on to the next row.
            boolean chosen = i == 0 && Math.abs(scrollingOffset) < itemHeight / 2;
            itemPaint.setTextSize(chosen ? DateWheelStyle.getMediumTextSize() : DateWheelStyle.getSmallTextSize());
            itemPaint.setColor(chosen ? 0xff111111 : 0xff999999);
            // Row i sits i row heights from the center, moved by the offset; subtracting half of
            // ascent plus descent (ascent is negative) centers the glyphs on that line.
            float baseline = centerY + i * itemHeight + scrollingOffset - (itemPaint.ascent() + itemPaint.descent()) / 2;
            canvas.drawText(adapter.getItem(index), centerX, baseline, itemPaint);
        }
        if (label != null) {
            itemPaint.setTextSize(DateWheelStyle.getSmallTextSize());
            itemPaint.setColor(0xff111111);
            // The label is drawn beside the value, shifted from the center by the digit width
            // onMeasure reserved, measured in the small text size.
            float x = centerX + itemPaint.measureText("0") * (adapter.getMaximumLength() + 1);
            canvas.drawText(label, x, centerY - (itemPaint.ascent() + itemPaint.descent()) / 2, itemPaint);
        }
        if (showRect) {
            // The frame outlines the middle row, the row whose value is chosen.
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, rectPaint);
        }
        if (showShadow) {
            int[] colors = DateWheelStyle.getColors();
            // Two gradients, each two rows tall, are painted over the text at the top and bottom
            // of the wheel; they are rebuilt on every draw.
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            top.setBounds(0, 0, getWidth(), itemHeight * 2);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            bottom.setBounds(0, getHeight() - itemHeight * 2, getWidth(), getHeight());
            bottom.draw(canvas);
        }
    }
}
