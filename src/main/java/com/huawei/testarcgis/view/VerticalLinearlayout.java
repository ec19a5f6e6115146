/*
 * Fills a LinearLayout with one clickable TextView per string and reports the tapped string to an
 * optional listener. setData appends without removing earlier children, and the listener is looked
 * up at click time, so it can be set before or after the data.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hebplatformmix.R;

public class VerticalLinearlayout extends LinearLayout {

    private OnChildClickListener listener;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 15 dp at density 1.5 is 22.5,
     * giving 23 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font size setting, with the same rounding.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public void setData(String[] items) {
        for (String s : items) {
            TextView text = new TextView(getContext());
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (VerticalLinearlayout.this.listener != null) {
                        VerticalLinearlayout.this.listener.onChildClick(s);

                    }
                }
            });
            text.setText(s);
            // The size is already converted to pixels, so it is passed as COMPLEX_UNIT_PX to avoid
            // scaling a second time.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(getContext(), 6));
            text.setTextColor(getResources().getColor(R.color.meta_fourth));
            text.setPadding(dip2px(getContext(), 15), dip2px(getContext(),
                    10), dip2px(getContext(), 15), dip2px(getContext(), 10));
            addView(text);
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one with defStyle 0.
     */
    public VerticalLinearlayout(Context context) {
        this(context, null);
    }

    public VerticalLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalLinearlayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        public void onChildClick(String text);
    }
}
