/*
 * Image view whose height follows its width by a ratio set from an XML attribute or from setRatio.
 * A ratio of 0, the default, keeps normal measuring.
 */
package com.chinamobile.outbound.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.res.StyleableRes;

public  class MyImageView extends ImageView {

    private float ratio;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.MyImageView);
        ratio = a.getFloat(StyleableRes.MyImageView_ratio1, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Divides the width by the ratio, so width 300 and ratio 1.5 give height 200, and the
            // height spec is ignored.
            int height = Math.round(width / ratio);
            setMeasuredDimension(width, height);
        }
    }
    /**
     * The new ratio takes effect at the next measure pass, since nothing here requests layout.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
