/*
 * Lays out its children as a radial menu. onFinishInflate hides every child except the first and
 * routes all clicks to this view. Each click flips the open flag, shows or hides the items and
 * calls the open or close listener. onMeasure makes the view tall enough for the arc, and onLayout
 * places the toggle at the bottom centre and spreads the items over a half circle of 100 dp
 * radius.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Satellite menu: the first child is the toggle button at the bottom centre, the other children
 * are the items, laid on a half circle above it while the menu is open. Item positions count from 1.
 */
public class SateliteMenu extends ViewGroup implements View.OnClickListener {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(View v, int position);
    }

    public interface OpenBgMenuListener {
        void onOpen();
    }

    public interface CloseBgMenuListener {
        void onClose();
    }

    private OnMenuItemClickListener itemClickListener;
    private OpenBgMenuListener openListener;
    private CloseBgMenuListener closeListener;
    private boolean open;
    /**
     * Arc radius in pixels: 100 dp scaled by display density, e.g. 300 px at density 3.
     */
    private final int radius;

    public SateliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOpenBgMenuListener(OpenBgMenuListener listener) {
        openListener = listener;
    }

    public void setCloseBgMenuListener(CloseBgMenuListener listener) {
        closeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Covers only the children present after inflation; views added later get no listener and
        // keep their own visibility.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
            getChildAt(i).setVisibility(i == 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Index 0 is the toggle, so it never reaches the item listener. The menu toggles before
        // the listener runs, so clicking a visible item also closes the menu.
        int position = indexOfChild(v);
        toggle();
        if (position > 0 && itemClickListener != null) {
            itemClickListener.onMenuItemClick(v, position);
        }
    }

    private void toggle() {
        open = !open;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        if (open && openListener != null) {
            openListener.onOpen();
        } else if (!open && closeListener != null) {
            closeListener.onClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View toggle = getChildAt(0);
        // Height is twice the toggle height plus the radius, e.g. a 48 px toggle and 300 px radius
        // give 396 px; an empty menu asks for 0.
        int h = toggle == null ? 0 : toggle.getMeasuredHeight() * 2 + radius;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // cx is the horizontal centre and cy the bottom edge in local coordinates, so the toggle's
        // bottom sits on the view's bottom.
        int cx = (r - l) / 2;
        int cy = b - t;
        int items = getChildCount() - 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = cx;
            int y = cy - h / 2;
            if (i > 0) {
                // Items are spaced evenly from angle 0 to pi. With 3 items the angles are 0, pi/2
                // and pi: the cos term puts the first at the left at toggle height, the second
                // straight above and the third at the right. A single item goes straight up, which
                // also avoids dividing by zero.
                double angle = Math.PI * (items == 1 ? 0.5 : (double) (i - 1) / (items - 1));
                x = cx - (int) (radius * Math.cos(angle));
                y = cy - h / 2 - (int) (radius * Math.sin(angle));
            }
            // Each child is centred on (x, y) at its measured size.
            child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        }
    }
}
