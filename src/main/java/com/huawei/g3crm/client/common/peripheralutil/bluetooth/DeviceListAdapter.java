/*
 * Shows Dictitem entries in a ListView, one row per item with its name above its id, and reports a
 * tapped row's item through ItemClickListener. The adapter keeps its own copy of the items, made
 * at construction and again in updateItems, so changes to the caller's list appear only after
 * updateItems, which also redraws the list.
 */
package com.huawei.g3crm.client.common.peripheralutil.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter {
    // ===== Callback interface =====

    public interface ItemClickListener {
        void onItemClick(Dictitem dictitem);
    }

    // ===== Inner references =====

    static class ViewHolder {
        TextView textView;
    }

    // ===== Fields =====

    private Context context;
    private List<Dictitem> items;
    private ItemClickListener itemClickListener;

    // ===== Constructor =====

    public DeviceListAdapter(Context context, List<Dictitem> items) {
        this.context = context;
        // The copy keeps the scanner's growing list from changing rows behind the ListView's back.
        this.items = new ArrayList<>(items);
    }

    // ===== Public API =====

    public void updateItems(List<Dictitem> newItems) {
        this.items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and cache their TextView in a ViewHolder tag, and recycled
        // rows reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_decice, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_item_device);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Dictitem item = items.get(position);
        // Example: an item with name "unknown" and id "AA:BB:CC:DD:EE:FF" shows "unknown" on the
        // first line and the address on the second.
        holder.textView.setText(item.getDictname() + "\n" + item.getDictid());
        // The listener is set again on each bind, so a recycled row reports the item now at its
        // position rather than an old one.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        return convertView;
    }
}
