/*
 * Draws dividers between the visible rows of a vertical RecyclerView, each inset 50 pixels inside
 * the list's padding on both sides.
 */
package com.chinamobile.outbound.remote.interfaces;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DialogDecoration extends SimpleItemDecoration {

    public DialogDecoration(Context context, int orientation) {
	super(context, orientation);
    }

    @Override
    protected void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
	final int left = parent.getPaddingLeft() + 50;
	final int right = parent.getWidth() - parent.getPaddingRight() - 50;
	final int childCount = parent.getChildCount();
	// The loop stops before the last child, so three visible children get two dividers and none
	// sits below the final row.
	for(int i = 0; i < childCount - 1; i++) {
	    final View child = parent.getChildAt(i);
	    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
	    // The divider starts just below the child's bottom margin.
	    final int top = child.getBottom() + params.bottomMargin;
	    final int bottom = top + mDrawable.getIntrinsicHeight();
	    mDrawable.setBounds(left, top, right, bottom);
	    mDrawable.draw(c);
	}
    }
}
