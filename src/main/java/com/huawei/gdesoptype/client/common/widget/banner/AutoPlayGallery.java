/*
 * Gallery that advances itself one item to the right on a timer and fades each child by its
 * distance from the centre. Auto-play starts when an adapter reporting at least three items is
 * set, when the window becomes visible and after a tap or fling, and stops on touch down, when the
 * window is hidden and on detach. Message 10 drives it: the first step comes 3 seconds after
 * starting and each later one 1 second after the previous, each simulating a right D-pad press.
 */
package com.huawei.gdesoptype.client.common.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

public class AutoPlayGallery extends Gallery {
	
	AutoPlayHandler handler;
	
	public AutoPlayGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public AutoPlayGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public AutoPlayGallery(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		setStaticTransformationsEnabled(false);
		setChildrenDrawingOrderEnabled(false);
		setFadingEdgeLength(0);
		setGravity(Gravity.CENTER_VERTICAL);
	}
	
	private void startAutoPlay() {
		if (getAdapter() != null && getAdapter().getCount() >= 3) {
			if (handler == null) {
				handler = new AutoPlayHandler();
			}
			// Removing any pending message first keeps a single tick queued however often
			// auto-play is restarted.
			handler.removeMessages(10);
			handler.sendEmptyMessageDelayed(10, 3000);
		}
	}
	
	private void stopAutoPlay() {
		if (handler != null) {
			handler.removeMessages(10);
			// The handler is recreated on the next start; any pending tick was removed just above.
			handler = null;
		}
	}
	
	class AutoPlayHandler extends Handler {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			// A right D-pad key press moves the Gallery selection to the next item.
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			handler.removeMessages(10);
			handler.sendEmptyMessageDelayed(10, 1000);
		}
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		stopAutoPlay();
		return super.onDown(e);
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		startAutoPlay();
		return super.onSingleTapUp(e);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		startAutoPlay();
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		int childWidth = child.getWidth();
		int galleryWidth = getWidth();
		int galleryCenterX = galleryWidth / 2;
		int childCenterX = child.getLeft() + childWidth / 2;
		int distanceX = childCenterX - galleryCenterX;
		// Fade distance is (gallery width + child width) / 2.5; e.g. widths 500 and 200 give 280,
		// so a child centred 140 px off centre gets progress 0.5 and alpha 0.75, and alpha never
		// drops below 0.5.
		int wholeWidth = (int) ((float) (galleryWidth + childWidth) / 2.5f);
		float progress = 1f / wholeWidth * distanceX;
		float effectProgress = Math.min(1, Math.max(-1, progress));
		float effectAlpha = 1 - Math.abs(effectProgress) * 0.5f;
		child.setAlpha(effectAlpha);
		
		return super.drawChild(canvas, child, drawingTime);
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == VISIBLE) {
			startAutoPlay();
		}
		else {
			stopAutoPlay();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoPlay();
	}
	
	@Override
	public void setSpacing(int spacing) {
		super.setSpacing(spacing);
	}
	
	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		super.setAdapter(adapter);
		startAutoPlay();
	}
}
