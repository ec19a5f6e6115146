/*
 * Draws a pinned header view over the top of an expandable list and keeps it in step with the
 * first visible group. On each scroll callback and each layout, the first visible flat position is
 * turned into a group and child position and passed to updateHeader, which asks the adapter for a
 * header state and then places and fades the header. The header is not added as a child: onMeasure
 * measures it, updateHeader and onLayout lay it out, dispatchDraw paints it over the list, and
 * dispatchTouchEvent turns taps on it into header clicks. The adapter given to setAdapter must
 * also implement PinnedHeaderAdapter.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class PinnedListView extends ExpandableListView implements AbsListView.OnScrollListener {
	private View headerView;
	private boolean headerVisible;
	private int headerWidth;
	private int headerHeight;
	private float downX;
	private float downY;
	private OnClickListener headerClickListener;
	private PinnedHeaderAdapter adapter;
	/**
	 * Starts at -1 so the first layout with a header lays it out at the top, as long as the
	 * adapter reports a state other than -1.
	 */
	private int lastHeaderState = -1;

	/**
	 * updateHeader handles states 0, 1 and 2; any other value leaves headerVisible as it was. The
	 * alpha passed to configureHeader runs from 0 to 255.
	 */
	public interface PinnedHeaderAdapter {

		int getHeaderState(int groupPosition, int childPosition);

		void configureHeader(View header, int groupPosition, int childPosition, int alpha);
	}

	public PinnedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public PinnedListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public void updateHeader(int firstVisibleGroupPos, int firstVisibleChlidPos) {
		if (headerView == null || adapter == null) {
			return;
		}

		int headerState = adapter.getHeaderState(firstVisibleGroupPos, firstVisibleChlidPos);
		switch (headerState) {
			// header hidden
			case 0: {
				headerVisible = false;
				break;
			}

			// header fully shown at the top
			case 1: {
				adapter.configureHeader(headerView, firstVisibleGroupPos, firstVisibleChlidPos, 255);
				// The header is laid out again only when its top has moved.
				if (headerView.getTop() != 0) {
					headerView.layout(0, 0, headerWidth, headerHeight);
				}
				headerVisible = true;
				break;
			}

			// header pushed up by the next group
			case 2: {
				View firstView = getChildAt(0);
				if (firstView != null) {
					int bottom = firstView.getBottom();
					int itemHeight = headerView.getHeight();
					int top;
					int alpha;
					// Example: with the first row's bottom at 30 and a header 40 high, top is -10
					// and alpha is 255 * 30 / 40 = 191. If there is no first child, headerVisible
					// is left unchanged.
					if (bottom < itemHeight) {
						top = (bottom - itemHeight);
						alpha = 255 * (itemHeight + top) / itemHeight;
					} else {
						top = 0;
						alpha = 255;
					}
					adapter.configureHeader(headerView, firstVisibleGroupPos, firstVisibleChlidPos, alpha);
					if (headerView.getTop() != top) {
						headerView.layout(0, top, headerWidth, headerHeight + top);
					}
					headerVisible = true;
				}
				break;
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// The header is drawn after the rows so it covers them.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (headerVisible) {
			float x, y;
			// The hit box is the rectangle from (0,0) to headerWidth by headerHeight. A DOWN
			// inside it is consumed, and any other action type falls through to the list.
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					x = ev.getX();
					y = ev.getY();
					downX = x;
					downY = y;
					if(downX <= headerWidth && downY <= headerHeight) {
						return true;
					}
					break;
				case MotionEvent.ACTION_UP:
					x = ev.getX();
					y = ev.getY();
					float offsetX = Math.abs(x - downX);
					float offsetY = Math.abs(y - downY);
					// Example: down at (10,10) and up at (25,12) gives offsets of 15 and 2, which
					// counts as a click.
					if (x <= headerWidth && y <= headerHeight && offsetX <= 20 && offsetY <= 20) {
						if (headerClickListener != null) {
							headerClickListener.onClick(headerView);
						}
						return true;
					}
					break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (adapter == null) {
			return;
		}
		long packedPosition = getExpandableListPosition(getFirstVisiblePosition());
		int firstVisibleGroupPos = getPackedPositionGroup(packedPosition);
		int firstVisibleChlidPos = getPackedPositionChild(packedPosition);
		// Runs on every layout once an adapter has been set.
		int state = adapter.getHeaderState(firstVisibleGroupPos, firstVisibleChlidPos);

		// When the state changes, the header is reset to the top before updateHeader moves it.
		if (headerView != null && state != lastHeaderState) {
			lastHeaderState = state;
			headerView.layout(0, 0, headerWidth, headerHeight);
		}

		updateHeader(firstVisibleGroupPos, firstVisibleChlidPos);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The header is measured with the list's own specs; the sizes are kept for layout and for
		// the touch hit box.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	/**
	 * Called because the constructors register this view as its own scroll listener; another
	 * setOnScrollListener call would replace it and stop these updates.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		long packedPosition = getExpandableListPosition(firstVisibleItem);
		updateHeader(getPackedPositionGroup(packedPosition), getPackedPositionChild(packedPosition));
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that does not implement PinnedHeaderAdapter fails this cast.
		this.adapter = (PinnedHeaderAdapter) adapter;
	}

	public void setOnPinnedHeaderClickLisenter(OnClickListener onClick) {
		headerClickListener = onClick;
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		if (headerView != null) {
			// Fading edges are turned off while a header is set, and requestLayout gets the new
			// header measured and placed.
			setFadingEdgeLength(0);
		}
		requestLayout();
	}
}
