/*
 * A LinearLayout that records its background drawable id, from the layout's background attribute
 * or setBackgroundResource, so the id can be repainted through the ViewDrawer singleton whenever
 * notifyObservers runs.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class LinearLayoutSubject extends LinearLayout implements Subject {

    private int backgroundResId = 0;

    /**
     * Built in code the id stays 0, so notifyObservers does nothing until setBackgroundResource is
     * called with a positive id.
     */
    public LinearLayoutSubject(Context context) {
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

    public LinearLayoutSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }
    

}
