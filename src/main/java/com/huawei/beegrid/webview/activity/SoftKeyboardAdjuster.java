/*
 * Resizes an activity's content view when the visible window area shrinks, keeping content above
 * the soft keyboard. attachTo registers a global-layout listener on the first child of
 * android.R.id.content. The first layout pass records the original height. Each later change in
 * visible height sets the layout-params height either to the visible area or back to that original
 * height. The instance is referenced only by its listener.
 */
package com.huawei.beegrid.webview.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘管理类
 * <p>
 * 可见区域变化时调整内容视图的高度
 */

public class SoftKeyboardAdjuster {
    private Activity activity;
    private View contentView;

    /**
     * 是否第一次布局显示
     */
    private boolean firstLayout = true;

    /**
     * 原始画面可见高度
     */
    private int originalHeight;

    /**
     * 上次可见高度
     */
    private int lastVisibleHeight;

    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftKeyboardAdjuster(final Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // setContentView must already have run; otherwise the content frame has no child and this
        // is null.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            // Only the first pass records the unobstructed height, which is
                            // restored whenever the keyboard hides.
                            originalHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        adjustContentHeight();
                    }
                });

        // The params object is fetched once and mutated in place. requestLayout then applies the
        // new height.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();
    }

    /**
     * 依附于Activity
     *
     * @param activity 活动
     */
    public static void attachTo(Activity activity) {
        new SoftKeyboardAdjuster(activity);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // For example, a visible frame with top 80 and bottom 1400 gives 1320.
        return rect.bottom - rect.top;
    }

    /**
     * 调整布局高度
     */
    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // requestLayout triggers another global layout, so skipping an unchanged height prevents
        // an endless re-layout loop.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int screenHeight = contentView.getRootView().getHeight();
        int heightDifference = screenHeight - visibleHeight;
        // The keyboard counts as shown when more than a quarter of the root is covered. With root
        // 2400 and visible 1300, the difference 1100 exceeds 600, so the height becomes 2400 −
        // 1100 + statusBarHeight. Smaller gaps, such as system bars alone, count as hidden.
        if (heightDifference > (screenHeight / 4)) {
            // Keyboard is visible
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentLayoutParams.height = screenHeight - heightDifference + statusBarHeight;
            } else {
                contentLayoutParams.height = screenHeight - heightDifference;
            }
        } else {
            // Keyboard is hidden
            contentLayoutParams.height = originalHeight;
        }
        contentView.requestLayout();
        // Stored after adjusting, so the next pass at the same height returns early.
        lastVisibleHeight = visibleHeight;
    }
}
