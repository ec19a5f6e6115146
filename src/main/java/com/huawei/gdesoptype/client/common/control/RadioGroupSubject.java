/*
 * A RadioGroup that records its background resource id, from the layout or set in code, so
 * notifyObservers can reapply that drawable through the ViewDrawer singleton.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class RadioGroupSubject extends RadioGroup implements Subject {

    private int backgroundResId = 0;

    public RadioGroupSubject(Context context) {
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

    public RadioGroupSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        // A missing attribute yields 0, which notifyObservers treats as no background; the
        // TypedArray is recycled once the id is copied out, as it must not be used afterwards.
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }

}
