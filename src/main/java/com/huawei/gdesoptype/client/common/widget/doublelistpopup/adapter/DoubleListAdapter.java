/*
 * Turns a list of Dictitem into TextView rows for one side of the two-level picker, highlighting
 * the row whose name matches the selected text. Each row's tag carries its position, and one
 * shared click listener reads that tag, records the selection, asks for a redraw and forwards the
 * position to the registered OnItemClickListener. setSelectionSilently sets the starting highlight
 * without asking for a redraw.
 */
package com.huawei.gdesoptype.client.common.widget.doublelistpopup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.ColorResources;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.List;

/**
 * 标题下拉 - 两级列表 - ListView适配器
 */
public class DoubleListAdapter extends MyBaseAdapter<Dictitem> {

    /**
     * 选中样式
     */
    private Drawable selectedDrawable;

    /**
     * 当前选中Index
     */
    private int selectedPosition = -1;

    /**
     * Highlighting compares against this name, not selectedPosition, so every row sharing the
     * selected name is highlighted.
     */
    private String selectedText = "";

    private Context context;

    private List<Dictitem> items;

    private OnItemClickListener onItemClickListener;

    /**
     *
     * @param context
     * @param items
     * @param resId 选中背景样式
     */
    public DoubleListAdapter(Context context, List<Dictitem> items, int resId) {
        super(context, items);
        this.context = context;
        // Keeps the caller's list reference, so changes the caller makes to that list appear after
        // notifyDataSetChanged.
        this.items = items;
        this.selectedDrawable = context.getResources().getDrawable(resId);
        initClickListener();
    }

    /**
     * 点击事件监听器
     */
    private View.OnClickListener itemClickListener;

    /**
     * 初始化监听器
     */
    private void initClickListener() {
        this.itemClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 当前选择的位置索引值
                selectedPosition = (Integer)v.getTag();
                // 根据索引值选中 - 动态显示背景样式
                selectItem(selectedPosition);
                // Runs after selectItem has stored the new selection, so the listener sees it
                // already recorded.
                if (onItemClickListener != null) {
                    onItemClickListener.onLeftItemClick(v, selectedPosition);
                }

            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = null;
        if (convertView == null) {
            tv = (TextView)LayoutInflater.from(context).inflate(LayoutRes.item_double_list, parent, false);
        } else {
            tv = (TextView)convertView;
        }
        // Reset on every bind, since a recycled view arrives with the tag of the row it showed
        // before.
        tv.setTag(position);
        String content = "";
        // A position past the list end renders an empty row instead of failing.
        if ((items != null) && (position < items.size())) {
            content = items.get(position).getDictname();
        }
        tv.setText(content);
        if ((selectedText != null) && (selectedText.equals(content))) {
            tv.setBackgroundDrawable(selectedDrawable);
        } else {
            tv.setBackgroundColor(context.getResources().getColor(ColorResources.transparent));
        }
        // Set after the background, since applying a background drawable can replace the view's
        // padding with the drawable's own.
        tv.setPadding(20, 20, 20, 20);
        tv.setOnClickListener(itemClickListener);
        return tv;
    }

    /**
     * 选中某个条目
     *
     * @param position 选中位置
     */
    public void selectItem(int position) {
        // Out-of-range positions are ignored and the previous selection stays.
        if ((items != null) && (position < items.size())) {
            selectedPosition = position;
            selectedText = items.get(position).getDictname();
            notifyDataSetChanged();
        }
    }

    /**
     * 初始化选择位置（不刷新列表）
     *
     * @param position 选中位置
     */
    public void setSelectionSilently(int position) {
        // Unlike selectItem, the position is stored even when out of range, the highlight text
        // changes only for a valid position, and no redraw is requested.
        selectedPosition = position;
        if ((items != null) && (position < items.size())) {
            selectedText = items.get(position).getDictname();
        }
    }

    /**
     * 条目点击监听事件
     */
    public interface OnItemClickListener {
        public void onLeftItemClick(View v, int position);
    }

    /**
     * 注册条目点击事件
     *
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
