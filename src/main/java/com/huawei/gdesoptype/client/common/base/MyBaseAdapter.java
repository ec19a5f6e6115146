package com.huawei.gdesoptype.client.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.gdesoptype.client.common.base.x.Clearable;
import com.huawei.gdesoptype.client.common.base.x.FactCountProvider;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T; subclasses supply getView. The list operations refresh the
 * views that show it. With a column count above 1 each row shows that many items (grids).
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter implements Clearable, FactCountProvider {

    protected Context context;

    protected List<T> list;

    protected MyBaseAdapter(List<T> list) {
        this(null, list);
    }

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

    /** Items per row; 1 for a plain list. */
    protected void setColumn(int count) {
    }

    protected int getColumn() {
        return 1;
    }

    /** Rows: the items divided into rows of getColumn(). */
    @Override
    public int getCount() {
        int column = getColumn();
        return column > 1 ? (list.size() + column - 1) / column : list.size();
    }

    /** Items in the list, whatever the rows. */
    @Override
    public int getFactCount() {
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

    protected <V extends View> V get(View row, int id) {
        return ViewHelper.get(row, id);
    }

    protected View inflate(int layoutId) {
        return inflate(layoutId, null);
    }

    protected View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
