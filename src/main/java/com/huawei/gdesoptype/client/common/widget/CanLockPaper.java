/*
 * A ViewPager whose swiping can be turned off. While scrollable is false, both touch hooks return
 * false without calling the parent, so drags are neither intercepted nor handled. It starts
 * scrollable, and setScrollable can toggle it at any time.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CanLockPaper extends ViewPager {

	private boolean scrollable = true;
	
	public CanLockPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CanLockPaper(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(scrollable){
			return super.onInterceptTouchEvent(event);
		}
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(scrollable){
			return super.onTouchEvent(event);
			
		}
		return false;
	}
	
	public void setScrollable(boolean scrollable){
		this.scrollable = scrollable;
	}
}
