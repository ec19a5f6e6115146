/*
 * Builds a two-pane picker: a left list of group titles and a right list showing the children of
 * the chosen group, both drawn by DoubleListAdapter. fillData copies each DoubleListGroup into
 * leftItems and into childrenMap keyed by group index, with null marking a group without children.
 * initView then inflates the layout, wires both adapters and fills rightItems from the group at
 * leftIndex. A left click on a childless group reports that title straight to OnSelectListener,
 * otherwise it refills rightItems in place and refreshes the right adapter; a right click reports
 * a combined Dictitem built from the current left group and the clicked child.
 */
package com.huawei.gdesoptype.client.common.widget.doublelistpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.doublelistpopup.adapter.DoubleListAdapter;
import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 两级的选择框
 *
 */
public class AbsDoubleListLayout extends LinearLayout {

    private ListView leftListView;

    private ListView rightListView;

    private ArrayList<Dictitem> leftItems = new ArrayList<Dictitem>();

    /**
     * 右侧显示对象
     */
    private LinkedList<Dictitem> rightItems = new LinkedList<Dictitem>();

    /** 子组节点 */
    private SparseArray<LinkedList<Dictitem>> childrenMap = new SparseArray<LinkedList<Dictitem>>();

    private OnSelectListener listener;

    /**
     * 左侧、右侧列表的适配器
     */
    private DoubleListAdapter leftAdapter, rightAdapter;

    /**
     * 当前显示的值
     */
    private Dictitem showText = new Dictitem();

    /**
     * Starts at 1, so the second group is highlighted and its children are shown first; with fewer
     * than two groups the right list starts empty.
     */
    private int leftIndex = 1; // 左侧默认选择位置

    private int rightIndex = 0;

    public AbsDoubleListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes null as the data, so initView returns at its first check and no layout is
        // inflated here.
        initView(context, null);
    }

    /**
     * 初始化数据和视图，数据为空时不做任何处理
     *
     */
    private void initView(Context context, List<DoubleListGroup> datas) {
        if (datas == null) {
            return;
        }
        fillData(datas);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutRes.layout_double_list_title_drop, this, true);
        leftListView = (ListView)findViewById(ViewIds.lv_title_drop_list_left);
        rightListView = (ListView)findViewById(ViewIds.lv_title_drop_list_right);
        this.leftAdapter = new DoubleListAdapter(context, leftItems, DrawableIds.popup_choose_item_bg_on);
        leftAdapter.setSelectionSilently(leftIndex);
        leftAdapter.setOnItemClickListener(new DoubleListAdapter.OnItemClickListener() {
            @Override
            public void onLeftItemClick(View v, int position) {
                // childrenMap holds one entry per group, null ones included, because
                // SparseArray.put stores a null value under its key, so its size matches
                // leftItems.
                if (position < childrenMap.size()) {
                    if (childrenMap.get(position) == null) {// 没有子项，直接选中左侧条目
                        if (listener != null) {
                            listener.onSelect(leftItems.get(position));
                        }
                    } else {
                        // leftIndex only moves when a group with children is chosen, so a later
                        // right click pairs the child with the group that supplied it.
                        leftIndex = position;
                        // Clears and refills the same list object the right adapter holds instead
                        // of replacing it, so notifyDataSetChanged picks up the new children.
                        rightItems.clear();
                        rightItems.addAll(childrenMap.get(position));
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        leftListView.setAdapter(leftAdapter);

        if((leftIndex < childrenMap.size()) && (childrenMap.get(leftIndex) != null)) {
            rightItems.addAll(childrenMap.get(leftIndex));
        }
        this.rightAdapter = new DoubleListAdapter(context, rightItems, DrawableIds.popup_choose_item_bg_on);
        // Position 0 highlights the first child by its name, when the starting group has children.
        rightAdapter.setSelectionSilently(rightIndex);
        rightAdapter.setOnItemClickListener(new DoubleListAdapter.OnItemClickListener() {
            @Override
            public void onLeftItemClick(View v, int position) {
                showText = rightItems.get(position);
                if (listener != null) {
                    // 右侧值
                    String rightname = "allid".equals(showText.getDictid()) ? leftItems.get(leftIndex).getDictname() : showText.getDictname();
                    // 左侧条目的 dictid#dictname
                    String dictname = leftItems.get(leftIndex).getDictid() + "#" + leftItems.get(leftIndex).getDictname();
                    // For a left group with dictid 3 and dictname A and a clicked child whose
                    // dictid is "allid", the item is built from "3#A", "A" and "allid"; any other
                    // child gives its own name as the second argument.
                    Dictitem dictItem = new Dictitem(dictname, rightname, showText.getDictid());
                    listener.onSelect(dictItem);
                }
            }
        });
        rightListView.setAdapter(rightAdapter);
        // showText stays the empty Dictitem when the starting group has no children.
        if ((rightIndex < rightItems.size())) {
            showText = rightItems.get(rightIndex);
        }
        syncSelection();
    }

    /**
     * 填充数据
     *
     * @param datas
     */
    private void fillData(List<DoubleListGroup> datas) {
        // Group index i becomes the SparseArray key, so keys run from 0 in the same order as
        // leftItems.
        for (int i = 0; i < datas.size(); i++) {
            leftItems.add(datas.get(i).getTitle());
            // Children are copied into a fresh LinkedList; a group with null or empty items maps
            // to null, which the left click handler treats as directly selectable.
            if ((datas.get(i).getItems() != null) && (datas.get(i).getItems().size() > 0)) {
                LinkedList<Dictitem> items = new LinkedList<Dictitem>();
                for (int j = 0; j < datas.get(i).getItems().size(); j++) {
                    items.add(datas.get(i).getItems().get(j));
                }
                childrenMap.put(i, items);
            } else {
                childrenMap.put(i, null);
            }
        }
    }

    /**
     * 当前显示的值
     *
     * @return
     */
    public Dictitem getShowText() {
        // Holds the child last clicked on the right, else the starting child, else an empty
        // Dictitem.
        return this.showText;
    }

    public void syncSelection() {
        // Only moves the lists to the remembered positions; the highlighted background comes from
        // each adapter's selected text.
        leftListView.setSelection(leftIndex);
        rightListView.setSelection(rightIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 选中事件监听器
     *
     */
    public interface OnSelectListener {

        /**
         * 选中数据
         *
         * @param dictItem 选中的条目
         */
        void onSelect(Dictitem dictItem);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        // Both click handlers check for null, so the listener may be set after construction or
        // left unset.
        this.listener = listener;
    }

}
