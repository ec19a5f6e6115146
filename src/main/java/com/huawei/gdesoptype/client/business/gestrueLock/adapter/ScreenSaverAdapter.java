package com.huawei.gdesoptype.client.business.gestrueLock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势图案的小九宫格提示：已绘制的圆点（row * 3 + column）高亮
 */
public class ScreenSaverAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integer> marked = new ArrayList<>();

    public ScreenSaverAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        marked.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Integer> cells) {
        marked.addAll(cells);
        notifyDataSetChanged();
    }

    public boolean isMarked(int position) {
        return marked.contains(position);
    }

    @Override
    public int getCount() {
        return 9;
    }

    @Override
    public Object getItem(int position) {
        return isMarked(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = new View(context);
            view.setLayoutParams(new AbsListView.LayoutParams(24, 24));
        }
        view.setBackgroundColor(isMarked(position) ? Color.BLUE : Color.LTGRAY);
        return view;
    }
}
