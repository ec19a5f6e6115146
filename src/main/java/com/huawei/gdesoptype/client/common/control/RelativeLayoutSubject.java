/*
 * A RelativeLayout that keeps its background drawable id, from layout attributes or
 * setBackgroundResource, and paints it through the ViewDrawer singleton whenever notifyObservers
 * runs.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class RelativeLayoutSubject extends RelativeLayout implements Subject {

    private int backgroundResId = 0;

    public RelativeLayoutSubject(Context context) {
        super(context);
    }

    @Override
    public void notifyObservers() {
        // Ids of 0 or below are skipped; 0 is what a missing attribute or the one-argument
        // constructor leaves.
        if (backgroundResId > 0) {
            ViewDrawer.getInstance().setViewBackground(this, backgroundResId);
        }
    }

    @Override
	public void setBackgroundResource(int id) {
        // The field is written first because notifyObservers reads it.
        backgroundResId = id;
        notifyObservers();
    }

    public RelativeLayoutSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }
}
