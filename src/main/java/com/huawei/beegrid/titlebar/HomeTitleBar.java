/*
 * RelativeLayout that inflates the home title layout into itself from every constructor, so
 * creation from code and from XML gives the same children. setTitle looks up the title TextView on
 * each call and does nothing if the layout lacks it.
 */
package com.huawei.beegrid.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class HomeTitleBar extends RelativeLayout {

    public HomeTitleBar(Context context) {
        super(context);
        inflateLayout();
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public HomeTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_home_titlebar, this);
    }

    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(ViewIds.home_titlebar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

}
