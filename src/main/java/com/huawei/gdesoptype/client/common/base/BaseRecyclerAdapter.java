/*
 * RecyclerView adapter that keeps its list in a MyBaseAdapter2 and hands data access, item lookup,
 * view inflation and clearing to it. The item count comes from that adapter's getPageCount, and
 * clear empties the data and then notifies RecyclerView so the views redraw. Subclasses still
 * supply the view holders and the binding.
 */
package com.huawei.gdesoptype.client.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.gdesoptype.client.common.base.x.Clearable;

import java.util.List;

/**
 * 基于列表数据的RecyclerView adapter
 *
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Clearable {

    private MyBaseAdapter2<T> dataAdapter;
    protected Context context;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        initAdapter(context, list);
    }

    private void initAdapter(Context context, List<T> list) {
        dataAdapter = new MyBaseAdapter2<T>(context, list);
        this.context = dataAdapter.getContext();
    }

    public List<T> getData() {
        return dataAdapter.getItems();
    }

    protected View createItemView(int itemType, ViewGroup viewGroup)
    {
        return dataAdapter.inflateView(itemType, viewGroup);
    }

    @Override public void clear() {
        dataAdapter.clearItems();
        notifyDataSetChanged();
    }

    public T getItem(int position)
    {
        return dataAdapter.getItem(position);
    }

    /**
     * Ids equal positions, so an item's id changes when rows before it are removed.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public int getItemCount() {
        return dataAdapter.getPageCount();
    }
}
