package com.huawei.gdesoptype.client.common.widget;

import android.util.SparseArray;
import android.view.View;

import com.huawei.hebplatformmix.R;

/**
 * View look-up for adapter rows: the views found under a row are cached in a keyed tag of the row,
 * so a recycled row finds them again without searching and the row's plain tag stays free.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V get(View row, int id) {
        SparseArray<View> holder = (SparseArray<View>) row.getTag(R.id.view_helper_holder);
        if (holder == null) {
            holder = new SparseArray<View>();
            row.setTag(R.id.view_helper_holder, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = row.findViewById(id);
            holder.put(id, child);
        }
        return (V) child;
    }

    public static <V extends View> V findView(View row, int id) {
        return get(row, id);
    }
}
