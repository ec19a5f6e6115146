package com.huawei.gdesoptype.client.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.gdesoptype.client.common.base.x.Clearable;
import com.huawei.gdesoptype.client.common.widget.EsopListView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T; subclasses supply getView. The list operations refresh the
 * views that show it.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter implements Clearable {

    protected Context context;

    protected List<T> list;

    public MyBaseAdapter(Context context) {
        this(context, null);
    }

    public MyBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<T>();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    /** Shows the given list (null shows nothing). */
    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Adds the items; the list view shows its no-content view while the list is empty. */
    public void addAllCanEmpty(List<T> items, EsopListView listView) {
        addAll(items);
        if (list.isEmpty()) {
            listView.showNoContent();
        } else {
            listView.hideNoContent();
        }
    }

    public void remove(T item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /** Null for a position outside the list. */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View inflate(int layoutId) {
        return inflate(layoutId, null);
    }

    protected View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
