/*
 * A text view that scrolls its own lines. While it holds more lines than its maximum, it asks its
 * parent not to intercept drags until the text reaches an end, so nested scrolling hands over to
 * the parent at the top or the bottom.
 */
package com.chinamobile.outbound.remote.interfaces;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 此类为TextView在ScrollView 或 NestedScrollView 中滑动时解决 滑动不流畅的问题
 */

public class ScrollTextView2 extends AppCompatTextView {
    public ScrollTextView2(Context context) {
        super(context);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Raw screen Y of the previous down or move event, used to tell which way the drag is going.
     */
    float lastScrollY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getLineCount() > getMaxLines()) {//scrollview里面显示不了全部文字在这里处理
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastScrollY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Largest scroll offset: with 10 lines of 40 px and maxLines 4, off = 400 - 160 =
                // 240.
                int off = getLineCount() * getLineHeight() - getLineHeight() * getMaxLines();
                float y = lastScrollY - event.getRawY();
                if (y > 0) {//向下滑动
                    // Within 5 px of the last line, the parent may take the drag; otherwise the
                    // text keeps it.
                    if (Math.abs(off - getScrollY()) < 5) {//滑动到尽头
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (y < 0) {//向上滑动
                    if (getScrollY() == 0) {//滑动到尽头
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                lastScrollY = event.getRawY();
            } else {
                // Up, cancel and all other actions release the lock on the parent's interception.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
