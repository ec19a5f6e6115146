/*
 * Adds no behavior of its own: each constructor passes straight to StaggeredGrid, so it gets the
 * same staggered layout, footer and load-more scroll handling.
 */
package com.huawei.gdesoptype.client.common.widget.staggered;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Staggered grid view, which implemented using {@link StaggeredGrid}.
 *
 */
public class MultiColumnListView extends StaggeredGrid {
    public MultiColumnListView(Context context) {
        super(context);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
