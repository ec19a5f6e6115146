/*
 * A square image view: its height is measured from the width's constraint.
 */
package com.huawei.beegrid.imagepicker.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height, so an exact width of 300 pixels gives a height
        // of 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
