/*
 * A ViewPager whose swiping can be switched off. While noScroll is true, both touch hooks return
 * false without calling the superclass, so touches neither move pages nor get taken from children,
 * while setCurrentItem and scrollTo still change pages from code.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
	//控制viewpage是否滑动
    private boolean noScroll = false;  
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }
  
    @Override  
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
  
    @Override  
    public void setCurrentItem(int item, boolean smoothScroll) {  
        super.setCurrentItem(item, smoothScroll);  
    }  
  
    @Override  
    public void setCurrentItem(int item) {  
        super.setCurrentItem(item);  
    }  
  
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev) {  
        return noScroll?false:super.onInterceptTouchEvent(ev); 
    }  
  
    @Override  
    public boolean onTouchEvent(MotionEvent ev) {  
        return noScroll?false:super.onTouchEvent(ev);  
    }  
  
    /**
     * Applies from the next touch event; swiping stays on until this is called with true.
     */
    public void setNoScroll(boolean noScroll) {  
        this.noScroll = noScroll;  
    }  
}
