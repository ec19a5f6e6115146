/*
 * Sets drawables on views from resource ids through a single lazily created instance, taking
 * resources from each view's own context.
 */
package com.huawei.gdesoptype.framework.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public class ViewDrawer
{

    private ViewDrawer()
    {
        final Package _package = ViewDrawer.class.getPackage();
        final String packageName = _package.getName();
    }

    public static ViewDrawer getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded only on the first getInstance call, which makes the instance lazy
     * and initialized once without locking.
     */
    private static class SingletonHolder
    {
        static final ViewDrawer INSTANCE = new ViewDrawer();
    }

    /**
     * setBackgroundDrawable is deprecated, hence the warning suppression; it still works on all
     * API levels.
     */
    @SuppressWarnings("deprecation")
    public void setViewBackground(final View view, final int resourceId)
    {
        final Context context = view.getContext();
        view.setBackgroundDrawable(context.getResources().getDrawable(resourceId));
    }

    /**
     * 根据指定的id，设置ImageView的Drawable，减少在代码里的ImageView.setImageDrawable(context.getResources().getDrawable(drawableId));
     *
     * @param imageView
     *            指定哪个ImageView
     * @param drawableId
     *            资源id
     */
    public void setImageDrawableById(final ImageView imageView, final int drawableId)
    {
        final Context context = imageView.getContext();
        imageView.setImageDrawable(context.getResources().getDrawable(drawableId));
    }

    /**
     * Replaces the list's item selector with the drawable for the given id.
     */
    public void setListSelector(final ListView listView, final int drawableId)
    {
        final Context context = listView.getContext();
        listView.setSelector(context.getResources().getDrawable(drawableId));
    }
}
