/*
 * Adapter base that reuses recycled rows: a row view is created only when none is passed in, then
 * refilled for every position, with items kept in an empty ArrayList passed to the parent.
 */
package com.huawei.gdesoptype.client.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseAdapterAbs<T> extends MyBaseAdapter<T>
{

    public BaseAdapterAbs(Context context)
    {
        super(context, new ArrayList<T>());
    }

    /**
     * Final, so subclasses supply createView and bindView and cannot skip reuse.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = createView(position, parent);
        }
        // Binding runs for new and reused views alike, so bindView must reset every field it sets.
        bindView(position, convertView, parent);
        return convertView;
    }

    protected abstract View createView(int position, ViewGroup parent);

    protected abstract void bindView(int position, View convertView, ViewGroup parent);

}
