/*
 * Draws a divider below each visible RecyclerView child, using the theme's listDivider drawable.
 * getItemOffsets reserves a bottom gap the height of that drawable under every item, and onDraw
 * paints the drawable into that gap, inset 50 px from each side padding. The constructor checks
 * that orientation is 0 or 1 and throws otherwise.
 */
package com.chinamobile.outbound.remote.interfaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SimpleItemDecoration";

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    protected static final int OFFSET = 50;

    protected Drawable mDrawable;

    public SimpleItemDecoration(Context context, int orientation) {
        // ATTRS holds one attribute, so index 0 of the returned array is the theme's listDivider.
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        final Drawable divider = array.getDrawable(0);
        if (divider != null) {
            mDrawable = divider;
        }
        // The TypedArray must be recycled after the drawable has been read from it.
        array.recycle();
        setOrientation(orientation);
    }

    private void setOrientation(int orientation) {
        if( orientation != 0 && orientation != 1 ){
            throw new IllegalArgumentException("orientation is wrong!");
        }
    }

    protected void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Example: with a width of 1080 and zero padding, left is 50 and right is 1030.
        final int left = parent.getPaddingLeft() + OFFSET;
        final int right = parent.getWidth() - parent.getPaddingRight() - OFFSET;

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Top starts under the child's bottom margin, which is the space reserved by
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so every item gets a gap below it, including the last.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent, state);
    }
}
