/*
 * A RadioButton that holds the id of its background drawable, taken from layout attributes or
 * setBackgroundResource, and redraws it through the ViewDrawer singleton each time notifyObservers
 * is called.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class RadioButtonSubject extends RadioButton implements Subject {

    private int backgroundResId = 0;

    public RadioButtonSubject(Context context) {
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

    public RadioButtonSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }
}
