/*
 * A Button that remembers its background drawable id, from layout attributes or
 * setBackgroundResource, and lets notifyObservers redraw it through the shared ViewDrawer
 * instance.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class ButtonSubject extends Button implements Subject {
    private int backgroundResId = 0;

    public ButtonSubject(Context context) {
        super(context);
    }

    @Override
    public void notifyObservers() {
        // Ids of 0 or below mean no background was given, so nothing is redrawn.
        if (backgroundResId > 0) {
            ViewDrawer.getInstance().setViewBackground(this, backgroundResId);
        }
    }

    @Override
	public void setBackgroundResource(int id) {
        backgroundResId = id;
        notifyObservers();
    }

    public ButtonSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        a.recycle();
    }
}
