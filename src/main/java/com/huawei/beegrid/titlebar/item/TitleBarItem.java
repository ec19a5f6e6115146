/*
 * Base for every title bar item. The constructor stores the click listener, tags the view with a
 * non-empty id, inflates the subclass layout into itself and then lets the subclass look up its
 * views.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class TitleBarItem extends FrameLayout {

    protected View contentView;
    protected ItemClickListener clickListener;

    public TitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context);
        this.clickListener = listener;
        if (!TextUtils.isEmpty(id)) {
            setTag(id);
        }
        // inflate with a root attaches the layout to this view and returns the root, so
        // contentView is this item. Both calls run before subclass field initializers, so subclass
        // view fields must stay uninitialized.
        inflateLayout();
        initViews();
    }

    protected abstract int getLayoutId();

    protected void inflateLayout() {
        this.contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    protected abstract void initViews();
}
