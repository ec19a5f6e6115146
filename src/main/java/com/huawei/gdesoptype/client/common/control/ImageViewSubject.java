/*
 * An ImageView that tracks two resource ids, background and image source, taken from layout
 * attributes or the matching setters, and repaints each through the ViewDrawer singleton;
 * notifyObservers reapplies only the background.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class ImageViewSubject extends ImageView implements Subject {
    private int backgroundResId = 0;
    private int imageResId = 0;

    public ImageViewSubject(Context context) {
        super(context);
    }

    private void notifyImageChanged() {
        if (imageResId > 0) {
            ViewDrawer.getInstance().setImageDrawableById(this, imageResId);
        }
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

    @Override
	public void setImageResource(int id) {
        imageResId = id;
        notifyImageChanged();
    }

    public ImageViewSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        backgroundResId = a.getResourceId(Styleable.control_android_background, 0);
        // Both ids default to 0 when the attribute is absent, which disables the matching redraw.
        imageResId = a.getResourceId(Styleable.control_android_src, 0);
        a.recycle();
    }

}
