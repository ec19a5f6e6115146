/*
 * Full-screen loading placeholder that inflates its own layout into itself, runs a looping frame
 * animation on a dot image, and offers a back button that closes the hosting activity. All three
 * constructors go through the same setup, so the child view references exist before setLoadingText
 * or setBackVisibility is called.
 */
package com.huawei.beegrid.webview.applet.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class LoadingView extends LinearLayout {
    private ImageView iconView;
    private TextView nameView;
    private ImageView loadingPoint;
    private ImageView backButton;

    public LoadingView(Context context) {
        super(context);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with this view as root, so the layout's children are attached directly and can be
     * found through the returned view.
     */
    private void initViews() {
        View parent = LayoutInflater.from(getContext()).inflate(LayoutIds.view_loading, this);
        iconView = parent.findViewById(ViewIds.ivIcon);
        nameView = parent.findViewById(ViewIds.tvName);
        loadingPoint = parent.findViewById(ViewIds.ivPoint);
        backButton = parent.findViewById(ViewIds.ivBack);

        // The background must be an animation-list drawable, because it is cast to
        // AnimationDrawable. Starting it in a posted runnable defers the start to the view's
        // message queue, and setOneShot(false) makes it loop.
        loadingPoint.setBackgroundResource(DrawableIds.view_loading_point);
        AnimationDrawable ad = (AnimationDrawable) loadingPoint.getBackground();
        loadingPoint.post(() -> ad.start());
        ad.setOneShot(false);

        // Assumes the view's context is an Activity; the cast fails for any other context.
        backButton.setOnClickListener(v -> {
            ((Activity) getContext()).finish();
        });
    }


    /**
     * Icon and name are shown only when both arguments are non-null; an empty string still counts
     * as present. The icon is loaded from its address.
     */
    public void setLoadingText(String iconBig, String text) {
        if (iconBig == null || text == null) {
            iconView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(text);
            Glide.with(getContext()).load(iconBig).into(iconView);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button takes up no space.
     */
    public void setBackVisibility(boolean visibility) {
        backButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
