/*
 * Title bar view that inflates its own layout and reads its title, back-button visibility and
 * transparency from XML attributes. Its child views are exposed as public fields for screens to
 * fill in. Both the back icon and the finish icon close the hosting activity, so the view's
 * context must be an Activity. Touches that reach the bar itself are consumed, and hover events
 * are intercepted before they reach its children.
 */
package com.chinamobile.outbound.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ColorIds;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleableRes;

public class PublicTopLayout extends RelativeLayout {
    private String mTitle;
    public ImageView mIvBack;
    public TextView mTvTitle;
    public TextView mTvRight;
    public TextView mTvRight1;
    public ImageView mIvRight;
    public ImageView mIvRight_L;
    public ImageView mIvFinish;
    public View tv_circle;
    public View view;

    private boolean displayBack;
    private boolean transparent;

    public PublicTopLayout(Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.public_top_layoutob, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.PublicTopLayout);
        //获取自定义属性和默认值
        mTitle = typedArray.getString(StyleableRes.PublicTopLayout_topTitle);
        // By default the back icon is shown and the background is white rather than transparent.
        displayBack = typedArray.getBoolean(StyleableRes.PublicTopLayout_displayback, true);
        transparent = typedArray.getBoolean(StyleableRes.PublicTopLayout_transparent, false);
        typedArray.recycle();
        if (transparent)
            setBackgroundResource(ColorIds.transparent);
        else setBackgroundResource(ColorIds.bg_white);
        mIvBack = findViewById(IdRes.go_back);
        mIvFinish = findViewById(IdRes.go_finish);
        mIvRight = findViewById(IdRes.iv_right);
        mIvRight_L = findViewById(IdRes.iv_right_l);
        mTvTitle = findViewById(IdRes.title);
        mTvRight = findViewById(IdRes.tv_right);
        mTvRight1 = findViewById(IdRes.tv_right1);
        tv_circle = findViewById(IdRes.tv_circle);
        view = findViewById(IdRes.view);
        // GONE rather than INVISIBLE lets the layout reclaim the back icon's space.
        if (!displayBack) {
            mIvBack.setVisibility(GONE);
        }
        // An empty or missing topTitle keeps whatever title text the inflated layout already
        // holds.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        // The cast throws ClassCastException if the view was inflated with a context that is not
        // an Activity.
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        });
        mIvFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        });

        // Pads the bar by the system window insets, so under BaseActivity's transparent status bar
        // its content sits below the status bar.
        setFitsSystemWindows(true);
    }
    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return true;
    }

    /**
     * Returning true stops taps on blank parts of the bar from reaching views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
