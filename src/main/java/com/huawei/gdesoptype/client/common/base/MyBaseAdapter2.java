/*
 * Holds a list of items and splits it into pages of pageSize items; getCount reports the number of
 * pages, not the number of items.
 */
package com.huawei.gdesoptype.client.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyBaseAdapter2<T>
{

    /**
     * Held by reference: setItems swaps the list, while addItems and clearItems change the list
     * passed in.
     */
    private List<T> items;

    // items per page, one by default
    private int pageSize = 1;

    protected Context context;

    public MyBaseAdapter2(Context context, List<T> items)
    {
        this.items = items;
        this.context = context;
    }

    public void addItems(List<T> items)
    {
        this.items.addAll(items);
    }

    public void clearItems()
    {
        items.clear();
    }

    protected int getPageSize()
    {
        return pageSize;
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Rounds up. Example: 7 items with a page size of 3 give 7 % 3 = 1, so 7 / 3 + 1 = 3 pages; 6
     * items give exactly 2 pages.
     */
    public int getPageCount()
    {
        if (items == null)
        {
            return 0;
        }
        int pageSize = getPageSize();
        if (items.size() % pageSize == 0)
        {
            return items.size() / pageSize;
        }
        return items.size() / pageSize + 1;
    }

    public int getCount()
    {
        return getPageCount();
    }

    /**
     * Returns null for a position at or past the end instead of throwing.
     */
    public T getItem(int position)
    {
        if (position < items.size())
        {
            return items.get(position);
        }
        return null;
    }

    public List<T> getItems()
    {
        return items;
    }

    protected View inflateView(int resource, ViewGroup root)
    {
        LayoutInflater inflater = (LayoutInflater) this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // the view itself.
        return inflater.inflate(resource, root, false);
    }

    /**
     * Expects a value above zero, since getPageCount divides by it.
     */
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public void setItems(List<T> items)
    {
        this.items = items;
    }

}
