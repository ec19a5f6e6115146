package com.huawei.gdesoptype.client.business.gestrueLock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 手势缩略图：九个点，已绘制的点高亮
 */
public class ScreenSaverAdapter extends BaseAdapter {
    private final Context context;
    private final Set<Integer> marked = new HashSet<Integer>();

    public ScreenSaverAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        marked.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Integer> data) {
        marked.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return marked.contains(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View dot = convertView;
        if (dot == null) {
            int size = (int) (10 * context.getResources().getDisplayMetrics().density);
            dot = new View(context);
            dot.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(marked.contains(position) ? Color.rgb(0x27, 0x81, 0xFF) : Color.LTGRAY);
        dot.setBackground(shape);
        return dot;
    }
}
