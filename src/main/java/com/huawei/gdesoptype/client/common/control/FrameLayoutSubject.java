/*
 * A FrameLayout that keeps the resource id of its background, read from the layout or set in code,
 * so notifyObservers can repaint it via the ViewDrawer singleton.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class FrameLayoutSubject extends FrameLayout implements Subject {

    private int backgroundResId = 0;

    public FrameLayoutSubject(Context context) {
        super(context);
    }

    @Override
    public void notifyObservers() {
        if (backgroundResId > 0) {
            ViewDrawer.getInstance().setViewBackground(this, backgroundResId);
        }
    }

    @Override
	public void setBackgroundResource(int id) {
        backgroundResId = id;
        notifyObservers();
    }

    public FrameLayoutSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }
}
