/*
 * Backs a grid of nine small dots, blue for marked positions and grey otherwise; clear and addAll
 * change the marked set and refresh the grid.
 */
package com.huawei.gdesoptype.client.business.gestrueLock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 手势缩略图：九个点，已绘制的点点亮
 */
public class ScreenSaverAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Marked positions run from 0 to 8; duplicates may be added because only membership matters,
     * and positions outside that range are never drawn.
     */
    private final List<Integer> marked = new ArrayList<Integer>();

    public ScreenSaverAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        marked.clear();
        notifyDataSetChanged();
    }

    public void addAll(Collection<Integer> cells) {
        marked.addAll(cells);
        notifyDataSetChanged();
    }

    public boolean isMarked(int position) {
        return marked.contains(position);
    }

    @Override
    public int getCount() {
        // Always nine dots, whatever is marked.
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only an ImageView is reused; any other recycled view is replaced.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 12 dp converted to pixels: at density 3, each dot is 36 pixels square.
        int size = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // A new oval drawable is made on each call, so a reused view never keeps a stale colour.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(isMarked(position) ? Color.BLUE : Color.LTGRAY);
        view.setImageDrawable(dot);
        return view;
    }
}
