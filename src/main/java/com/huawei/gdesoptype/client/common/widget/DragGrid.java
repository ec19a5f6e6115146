/*
 * A GridView that lets the user reorder its items by dragging them after a long press. Each
 * ACTION_DOWN installs a long-click listener: the first long click only enters drag mode and
 * shakes the visible children for about a second, and a later one snapshots the pressed item into
 * a floating ImageView in the WindowManager and hides the original. onTouchEvent then moves the
 * floating image with the finger and calls reorderItems, which slides the items in between one
 * cell at a time and, when the last slide ends, has the DragAdapter swap startPosition and
 * targetPosition. On release or cancel the floating view is removed, the sort listener is told and
 * the adapter commits the order. The adapter is cast to both DragAdapter and MyBaseAdapter, so it
 * must be both.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class DragGrid extends GridView {
    private static final String TAG = "DragGrid";

    /**
     * Drop anchor near the end of the grid, set in setupLongClick; -1 when the items fill whole
     * rows or there is only one row, and then reorderItems skips it.
     */
    private int lastRowStart = -1;

    /**
     * Second drop anchor, the first position of the last row; -1 when the last row holds exactly
     * one item.
     */
    private int secondLastRowStart = -1;

    private int remainder;

    /**
     * Column count used only for the row arithmetic here; setnColumns changes it and forces the
     * layout figures to be recomputed.
     */
    private int numColumns = 4;

    /**
     * Adapter position the dragged item holds now; it becomes targetPosition when the last
     * animation of a reorder ends.
     */
    private int startPosition;

    /**
     * Cursor that steps one cell at a time from startPosition toward targetPosition while
     * reorderItems chains its animations.
     */
    private int currentPosition;

    private int swapPosition;

    /**
     * Top of the lastRowStart child, or -1, in which case reorderItems measures from touchY
     * instead; nextItemTop does the same for secondLastRowStart.
     */
    private int prevItemTop;

    private int nextItemTop;

    private int itemCount;

    private int rowCount;

    private int touchY;

    /**
     * Half an item's width, also used as the vertical distance threshold in reorderItems.
     */
    private int halfItemWidth;

    private int downX;

    private int downY;

    private int targetPosition;

    private ImageView floatingView = null;

    private ViewGroup dragItem = null;

    private WindowManager windowManager = null;

    private WindowManager.LayoutParams windowParams = null;

    private boolean hasInitialized = false;

    private boolean isAnimating = false;

    private boolean isDragging = false;

    /**
     * True while the grid is in rearrange mode; isDragging is true only while a floating image
     * exists.
     */
    private boolean dragMode = false;

    /**
     * Set by a long click and cleared on every ACTION_DOWN, so onTouchEvent can hold back the
     * ACTION_UP that ends a long press.
     */
    private boolean longPressed;

    /**
     * Volatile because the timer thread in setDragMode clears it while the animation listeners
     * read it on the UI thread.
     */
    private volatile boolean shaking = false;

    /**
     * Counts calls to setDragMode(true), so only the timer of the latest call stops the shaking
     * and an earlier timer cannot cut a newer shake short.
     */
    private int shakeGeneration = 0;

    private int animIndex = 0;

    private List<View> animatedViews = new ArrayList<View>();

    /**
     * toString of the animation that reaches targetPosition; only the end of that animation
     * completes the swap.
     */
    private String lastAnimationId;

    private OnDragGridListener dragListener;

    private OnSortListener sortListener;

    private boolean dragEnabled = true;

    public interface OnSortListener {
        void onSortStart();

        void onSortEnd();
    }

    public interface OnDragGridListener {
        void onDragStart(DragGrid dragGrid);

        void onDragEnd(DragGrid dragGrid);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGrid(Context context) {
        super(context);
    }

    private void updateAdapter() {
        DragAdapter adapter = (DragAdapter) getAdapter();
        adapter.reset();
    }

    /**
     * True when the horizontal distance from the ACTION_DOWN point exceeds the signed downward
     * distance: dx 3, dy 10 gives false, while any upward move, such as dx 0, dy -5, gives true.
     */
    private boolean isVerticalDrag(MotionEvent event) {
        return !(Math.abs(event.getX() - downX) <= (event.getY() - downY));
    }

    /**
     * Centres the image on the finger horizontally and puts its bottom edge at the finger: with
     * the grid at screen y 200, an image 100 high and touch y 50, the window y is 150.
     */
    private void updateFloatingView(int x, int y) {
        if (floatingView != null) {
            windowParams.alpha = 0.8f;
            windowParams.x = x - floatingView.getWidth() / 2;

            int[] location = new int[2];
            getLocationOnScreen(location);
            windowParams.y = location[1] - floatingView.getHeight() + y;
            windowManager.updateViewLayout(floatingView, windowParams);
        }
    }

    /**
     * Each call takes the next of five amplitudes, so neighbouring children swing by different
     * angles and out of step.
     */
    private void startShake(final View view) {
        int index = animIndex++ % 5;
        float value = 0f;
        if (index == 0) {
            value = 1.8f;
        } else if (index == 1) {
            value = -2f;
        } else if (index == 2) {
            value = 2f;
        } else if (index == 3) {
            value = -1.5f;
        } else {
            value = 1.5f;
        }

        // The 4-argument RotateAnimation takes absolute pivot coordinates, so each view rocks
        // about its own centre between +value and -value degrees.
        final RotateAnimation forward = new RotateAnimation(
                value,
                -value,
                view.getWidth() / 2f,
                view.getHeight() / 2f);
        final RotateAnimation backward = new RotateAnimation(
                -value, value, view.getWidth() / 2f, view.getHeight() / 2f);

        forward.setDuration(80);
        backward.setDuration(80);

        forward.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The two animations restart each other every 80 ms until drag mode ends or the
                // timer in setDragMode clears shaking.
                if (dragMode && shaking) {
                    forward.reset();
                    view.startAnimation(backward);
                }
            }
        });

        backward.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (dragMode && shaking) {
                    backward.reset();
                    view.startAnimation(forward);
                }
            }
        });
        view.startAnimation(forward);
    }

    /**
     * Runs after the floating view is removed: the adapter commits the order and the grid redraws
     * from it.
     */
    private void finishDrop() {
        DragAdapter adapter = (DragAdapter) getAdapter();
        adapter.commitOrder();
        ((MyBaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private void createFloatingView(Bitmap bitmap, int x, int y) {
        // Drops any floating image left from a previous drag before a new one is added.
        removeFloatingView();
        isDragging = true;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        windowParams = params;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // Reads dragItem, so dragItem must be assigned before this is called.
        params.x = dragItem.getLeft() + 8;

        int[] location = new int[2];
        getLocationOnScreen(location);
        params.y = location[1] + y / 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 0.8f;

        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(bitmap);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(imageView, windowParams);
        floatingView = imageView;
    }

    /**
     * Offsets are RELATIVE_TO_SELF, so each unit is one item width or height; fillAfter keeps the
     * view at the new cell until clearAnimation is called.
     */
    public Animation createMoveAnimation(float parentOffsetX, float parentOffsetY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, parentOffsetX, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, parentOffsetY);
        animation.setFillAfter(true);
        animation.setDuration(300);
        return animation;
    }

    /**
     * Picks a target cell under (x, y), slides each item between the drag's start and the target
     * one cell toward the start, and scrolls so the target stays in view.
     */
    public void reorderItems(int x, int y) {
        int tarPosition = pointToPosition(x, y);

        // How far y lies below the anchor row's top, less half an item width; without an anchor
        // top it is the distance from the press point.
        int prevDiffY = (prevItemTop == -1) ? (y - touchY) : (y - prevItemTop - halfItemWidth);
        int diffYbottom = (nextItemTop == -1) ? (y - touchY) : (y - nextItemTop - halfItemWidth);

        if ((tarPosition != -1) && (tarPosition != currentPosition)) {
            targetPosition = tarPosition;
        } else if ((lastRowStart != -1) && (currentPosition == lastRowStart) &&
                (prevDiffY >= halfItemWidth)) {
            targetPosition = itemCount - 1;
        } else if ((secondLastRowStart != -1) && (currentPosition == secondLastRowStart) &&
                diffYbottom >= halfItemWidth) {
            targetPosition = itemCount - 1;
        }

        // Each call starts from the last committed position, so step is the whole distance from
        // startPosition to targetPosition.
        if (currentPosition != startPosition) {
            currentPosition = startPosition;
        }
        int step = targetPosition - currentPosition;
        if ((currentPosition != startPosition) && (currentPosition == targetPosition)) {
            step = 0;
        }

        if (step != 0) {
            for (int i = 0; i < Math.abs(step); i++) {
                float parentOffsetY = 0;
                float parentOffsetX = 0;
                // Moving forward, every item in between shifts back one cell; with 4 columns the
                // item at position 4 moves to 3 by X +3 and Y -1, from the start of its row to the
                // end of the row above.
                if (step > 0) {
                    swapPosition = currentPosition + 1;

                    // when it's in the same row , just translate to the left
                    if ((currentPosition / numColumns) == (swapPosition / numColumns)) {
                        parentOffsetX = -1;
                    } else {
                        parentOffsetX = numColumns - 1;
                    }

                    // also , when it's in the different row , just translate up.
                    if ((currentPosition / numColumns) != (swapPosition / numColumns)) {
                        parentOffsetY = -1;
                    }

                } else {
                    // Moving backward, items shift forward one cell: right within a row, or from
                    // the last column down to the first column of the next row.
                    swapPosition = currentPosition - 1;
                    if ((currentPosition / numColumns) == (swapPosition / numColumns)) {
                        parentOffsetX = 1;
                    } else {
                        parentOffsetX = -(numColumns - 1);
                    }

                    if ((currentPosition / numColumns) != swapPosition / numColumns) {
                        parentOffsetY = 1;
                    }
                }

                int firstVisibleItemPos = getFirstVisiblePosition();

                // Only children on screen are animated, and only they advance currentPosition.
                ViewGroup swapView = (ViewGroup) getChildAt(swapPosition
                        - firstVisibleItemPos);
                Animation animation = createMoveAnimation(parentOffsetX, parentOffsetY);

                if (swapView != null) {
                    swapView.startAnimation(animation);
                    animatedViews.add(swapView);
                    currentPosition = swapPosition;

                    if (currentPosition == targetPosition) {
                        // set the last animation ID
                        lastAnimationId = animation.toString();
                    }

                    final DragAdapter adapter = (DragAdapter) getAdapter();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                            isAnimating = true;
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        // Every slide shares this listener, but only the last one performs the
                        // swap, clears the held positions of all slid views and makes the target
                        // the new start.
                        public void onAnimationEnd(Animation finishedAnimation) {
                            if (finishedAnimation.toString()
                                    .equalsIgnoreCase(lastAnimationId)) {
                                isAnimating = false;
                                adapter.swapItems(startPosition, targetPosition);
                                if (!animatedViews.isEmpty()) {
                                    for (View view : animatedViews) {
                                        view.clearAnimation();
                                    }
                                }
                                startPosition = targetPosition;
                            }

                        }
                    });
                }
            }

            // scroll
            if (getChildAt(targetPosition - getFirstVisiblePosition()) != null) {
                if (step > 0) {
                    smoothScrollToPosition(targetPosition + numColumns);
                } else {
                    smoothScrollBy(-20, 100);
                    smoothScrollToPosition(getFirstVisiblePosition());
                }
            }
        }
    }

    /**
     * Captures the ACTION_DOWN coordinates; the listener uses them, not the position of the long
     * press, and it replaces any earlier one.
     */
    public boolean setupLongClick(final MotionEvent event) {
        final int pressX = (int) event.getX();
        final int pressY = (int) event.getY();
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View view, int position, long id) {
                longPressed = true;
                // The first long click only enters drag mode; dragging needs a second long click
                // while the grid shakes.
                if (!dragMode) {
                    setDragMode(true);
                    return false;
                }
                int x = pressX;
                int y = pressY;
                touchY = y;

                targetPosition = position;
                currentPosition = position;
                startPosition = position;

                ViewGroup item = (ViewGroup) getChildAt(currentPosition - getFirstVisiblePosition());
                // Layout figures are computed on the first drag and again when the item count
                // changes, e.g. 10 items and 4 columns
                // give rowCount 3, remainder 2, lastRowStart 7, secondLastRowStart 8. Remainder 1
                // leaves secondLastRowStart at -1; remainder 0 or a single row sets lastRowStart
                // to -1.
                if (!hasInitialized || itemCount != getCount()) {
                    halfItemWidth = item.getWidth() / 2;
                    itemCount = getCount();
                    rowCount = itemCount / numColumns;
                    remainder = itemCount % numColumns;

                    if (remainder != 0) {
                        rowCount += 1;
                    }

                    lastRowStart = itemCount - 1 - remainder;

                    secondLastRowStart = -1;
                    if (remainder != 1) {
                        secondLastRowStart = numColumns * (rowCount - 1);
                    }

                    // get the last row first number,or get last two rows first number
                    if ((remainder == 0) || rowCount == 1) {
                        lastRowStart = -1;
                    }

                    hasInitialized = true;
                }

                // Records anchor tops only for anchors that are on screen and are not the pressed
                // item itself; otherwise reorderItems falls back to the press point.
                if (lastRowStart != currentPosition && currentPosition != -1
                        && getChildAt(lastRowStart - getFirstVisiblePosition()) != null) {
                    prevItemTop = getChildAt(lastRowStart - getFirstVisiblePosition()).getTop();
                } else {
                    prevItemTop = -1;
                }

                if (secondLastRowStart != currentPosition && currentPosition != -1
                        && getChildAt(secondLastRowStart - getFirstVisiblePosition()) != null) {
                    nextItemTop = getChildAt(secondLastRowStart - getFirstVisiblePosition()).getTop();
                } else {
                    nextItemTop = -1;
                }

                dragItem = item;
                // Rebuilds the drawing cache on a transparent background and snapshots it as the
                // floating image.
                dragItem.destroyDrawingCache();
                dragItem.setDrawingCacheEnabled(true);
                dragItem.setDrawingCacheBackgroundColor(0x00000000);
                Bitmap bitmap = Bitmap.createBitmap(dragItem.getDrawingCache(true));
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight());

                createFloatingView(bitmap, x, y);

                if (sortListener != null) {
                    sortListener.onSortStart();
                }

                updateAdapter();
                // Hides the original cell so that only the floating image shows under the finger.
                dragItem.setVisibility(View.INVISIBLE);
                // Clears any stale animation flag so that the first ACTION_MOVE can reorder.
                isAnimating = false;
                return false;
            }
        });

        return true;
    }

    public void removeFloatingView() {
        isDragging = false;
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }

    public OnDragGridListener getOnDragGridListener() {
        return dragListener;
    }

    public OnSortListener getOnSortListener() {
        return sortListener;
    }

    public int getnColumns() {
        return numColumns;
    }

    /**
     * Sets up the long click on every ACTION_DOWN unless dragging was disabled with setDragAble;
     * the event still goes to GridView as usual.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
            if (dragEnabled) {
                setupLongClick(event);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragMode) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While a floating image exists, moves are consumed here, and a reorder starts
                    // only after the previous animations finish.
                    if ((floatingView != null) && (currentPosition != -1)) {
                        if (isDragging) {
                            if (!hasInitialized) {
                                hasInitialized = true;
                            }
                            updateFloatingView(x, y);
                            if (!isAnimating) {
                                reorderItems(x, y);
                            }
                        }
                        return true;
                    } else if (!isDragging && isVerticalDrag(event)) {
                        removeFloatingView();
                        if (sortListener != null) {
                            sortListener.onSortEnd();
                        }
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Completes the drop only when a drag was in progress; a plain tap in drag
                    // mode passes straight through.
                    if ((floatingView != null) && (currentPosition != -1)) {
                        removeFloatingView();
                        if (sortListener != null) {
                            sortListener.onSortEnd();
                        }
                        finishDrop();
                    }
                    break;
            }
        }

        // Forward to superclass.
        boolean flag = false;

        // The ACTION_UP after a long press never reaches GridView, so it does not also count as an
        // item click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (longPressed) {
                return false;
            }
        }
        // Exceptions thrown by GridView's own touch handling are logged and the event is reported
        // as unhandled.
        try {
            flag = super.onTouchEvent(event);
        } catch (Exception exception) {
            Logger.d(TAG, exception.getMessage());
        }
        return flag;
    }

    public void setDragAble(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /**
     * Entering drag mode starts a shake of about one second on the children attached now; leaving
     * it only notifies, and the shake loops stop at their next 80 ms turn.
     */
    public void setDragMode(boolean flag) {
        dragMode = flag;
        if (flag) {
            if (dragListener != null) {
                dragListener.onDragStart(this);
            }

            final int generation;
            synchronized (this) {
                shaking = true;
                generation = ++shakeGeneration;
            }
            // Timer thread that ends this shake after one second unless a later call has started a
            // newer one.
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Logger.d("DragGrid animThread", "InterruptedException:" + e.toString());
                    }
                    synchronized (DragGrid.this) {
                        if (generation == shakeGeneration) {
                            shaking = false;
                        }
                    }
                }
            }.start();

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    startShake(child);
                }
            }
        } else {
            if (dragListener != null) {
                dragListener.onDragEnd(this);
            }
        }
    }

    public void setOnDragGridListener(OnDragGridListener dragGridListener) {
        dragListener = dragGridListener;
    }

    public void setOnSortListener(OnSortListener sortListener) {
        this.sortListener = sortListener;
    }

    public void setnColumns(int numColumns) {
        this.numColumns = numColumns;
        hasInitialized = false;
    }
}
