/*
 * Shows a list of Dictitem entries as checkable cells and tracks which positions are checked in
 * one SparseBooleanArray that the view and its adapters share. setItems must run first. It resets
 * the checked state with position 0 checked, and it picks between two layouts based on whether the
 * screen was wider than tall at construction: a one-row horizontal list with the hd item layout,
 * or a three-column grid whose first row gets a distinct background. Taps flow through each bound
 * cell's listener into the shared array, and in single-check mode uncheckOthers clears the rest.
 * Both layout managers turn off auto-measure and size the view by measuring every item through
 * measureChild and summing the results.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.search2.CheckableLinearLayout;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;

import java.util.List;

public class MultiCheckBoxLayout extends RecyclerView {
    /**
     * Checked flag per adapter position; positions never written read as false. Each setItems call
     * replaces it with a new array rather than clearing it.
     */
    private SparseBooleanArray checkedPositions;
    private ItemAdapter adapter;
    /**
     * When true, checking a position unchecks all others; switching it on does not clear positions
     * that are already checked.
     */
    private boolean singleCheck = false;
    private boolean disabled = false;
    /**
     * Computed only in the constructors through updateOrientation and read by setItems, so a
     * rotation has no effect unless updateOrientation runs again before setItems.
     */
    private boolean landscape = false;

    public MultiCheckBoxLayout(Context context) {
        super(context);
        updateOrientation();
    }

    /**
     * 单选keystat选中
     */
    private void uncheckOthers(int position) {
        // Each cleared position is notified on its own so its bound cell redraws unchecked; with
        // singleCheck false nothing changes and several positions can stay checked.
        if(!singleCheck) {
            return;
        }
        for(int i = 0; i < adapter.getItemCount(); i++) {
            if(i != position) {
                checkedPositions.put(i, false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Measures item index with a throwaway view from the recycler, writes its width and height
     * plus margins into tmp[0] and tmp[1], then returns the view to the recycler. This view's
     * padding is taken off the offered specs. If no view comes back, tmp keeps the previous item's
     * sizes and the sum helpers reuse them.
     */
    private void measureChild(Recycler recycler, int index, int maxWidthSpec, int maxHeightSpec, int[] tmp) {
        View child = recycler.getViewForPosition(index);
        if(child != null) {
            MarginLayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(maxWidthSpec, getPaddingLeft() + getPaddingRight(),
                    lp.width), getChildMeasureSpec(maxHeightSpec, getPaddingTop()
                    + getPaddingBottom(), lp.height));
            tmp[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            tmp[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            recycler.recycleView(child);
        }
    }

    public MultiCheckBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateOrientation();
    }

    public MultiCheckBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateOrientation();
    }

    protected void updateOrientation() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Equal width and height counts as portrait; for example, 1920 by 1080 gives landscape.
        landscape = (dm.widthPixels > dm.heightPixels);
    }

    public void setItems(List<Dictitem> items) {
        checkedPositions = new SparseBooleanArray();
        // Position 0 starts checked, so getSelectedItem returns the first item until a tap or
        // setPosition changes it.
        checkedPositions.put(0, true);
        if(landscape) {
            LinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLayoutManager(layoutManager);
            adapter = new HdAdapter(getContext(), items);
        }else {
            // The three columns here match topRowCount in TopRowAdapter, so changing one means
            // changing the other.
            this.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
            adapter = new TopRowAdapter(getContext(), items);
        }
        setAdapter(adapter);
    }

    /**
     * Scans positions in order and returns the item at the lowest checked one, or null when none
     * is checked. Expects setItems to have run, since it reads adapter and checkedPositions
     * without a check.
     */
    public Dictitem getSelectedItem() {
        Dictitem selected = null;
        for(int i = 0 ; i < adapter.getItemCount(); i++) {
            if(checkedPositions.get(i)) {
                selected = adapter.getItem(i);
                break;
            }
        }
        return selected;
    }

    /**
     * Returns null before setItems; otherwise returns a new list of checked items in position
     * order, empty when none is checked.
     */
    public List<Dictitem> getSelectedItems() {
        List<Dictitem> list = null;
        if(adapter != null) {
            list = ListFactory.newList();
            for(int i = 0 ; i < adapter.getItemCount(); i++) {
                if(checkedPositions.get(i)) {
                    list.add(adapter.getItem(i));
                }
            }
        }
        return list;
    }

    public void setPosition(int position) {
        // Accepts 0 up to, but not including, the item count. Any other value unchecks every
        // position and refreshes the whole list.
        if(position < getAdapter().getItemCount() && position >= 0) {
            // In multi-check mode this adds to the checked set. Example in single-check mode with
            // 4 items: setPosition(2) leaves only 2 checked and refreshes 0, 1 and 3.
            checkedPositions.put(position, true);
            adapter.notifyItemChanged(position);
            uncheckOthers(position);
        }else {
            for(int i = 0; i < adapter.getItemCount(); i++) {
                checkedPositions.put(i, false);

            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    /**
     * Keeps the items list as given and binds the shared check state; subclasses choose the item
     * layout in onCreateViewHolder. A null list counts as zero items.
     */
    private abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private List<Dictitem> items;
        public ItemAdapter(Context ctx, List<Dictitem> items) {
            this.items = items;
        }

        public Dictitem getItem(int position) {
            return items.get(position);
        }

        /**
         * The listener is replaced on every bind, so a recycled holder reports to the position it
         * currently shows.
         */
        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final Dictitem item = getItem(position);
            holder.checkLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Returning here keeps the rebinds triggered by uncheckOthers'
                    // notifyItemChanged from looping back into it.
                    if(isChecked == checkedPositions.get(position)) {
                        return;
                    }
                    checkedPositions.put(position, isChecked);
                    // Only a check clears the others, so in single-check mode unchecking by tap
                    // can leave nothing checked.
                    if(isChecked) {
                        uncheckOthers(position);
                    }
                }

            });
            holder.checkLayout.setEnabled(!disabled);
            // The stored state is applied after the listener is set; the listener ignores a value
            // that is already stored.
            holder.checkLayout.setChecked(checkedPositions.get(position));
            holder.label.setText(item.getDictname());
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Used for the portrait grid. With 3 columns and 7 items, positions 0 to 2 get the top-row
     * selector and 3 to 6 the normal one.
     */
    private class TopRowAdapter extends ItemAdapter {
        private int topRowCount = 3;
        public TopRowAdapter(Context ctx, List<Dictitem> items) {
            super(ctx, items);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.multi_checkbox_item, parent, false);
            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Both branches set a background because a recycled holder may still carry the other
            // one from its previous position.
            if(position < topRowCount) {
                holder.checkLayout.setBackgroundResource(DrawableIds.multi_check_top_selector);
            }else {
                holder.checkLayout.setBackgroundResource(DrawableIds.multi_check_selector);
            }
        }
    }

    /**
     * Used for the landscape horizontal list; it inflates the hd item layout and adds nothing to
     * the shared binding.
     */
    private class HdAdapter extends ItemAdapter {

        public HdAdapter(Context ctx, List<Dictitem> items) {
            super(ctx, items);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.multi_checkbox_hd, parent, false);
            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Looks up the check layout and label once per inflated view; both item layouts must contain
     * these two ids for binding to work.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckableLinearLayout checkLayout;
        TextView label;
        public ItemViewHolder(View itemView) {
            super(itemView);
            checkLayout = (CheckableLinearLayout) itemView.findViewById(ViewIds.multi_check_layout);
            label = (TextView) itemView.findViewById(ViewIds.multi_check_label);
        }
    }

    /**
     * An inner class so it can call this view's measureChild. measuredChildSize is the scratch
     * pair that measureChild fills and the sum helpers read, so each item must be measured before
     * its sums.
     */
    public class FullyGridLayoutManager extends GridLayoutManager  {
        private int[] measuredChildSize = new int[2];
        public FullyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        // onMeasure below measures every item itself; with auto-measure on, support 28 calls it before the adapter's
        // count reaches the state.
        @Override
        public boolean isAutoMeasureEnabled() {
            return false;
        }

        /**
         * When getOrientation() is not HORIZONTAL, width is item 0's width times columnIndex. In the HORIZONTAL case it
         * grows once per columnIndex items.
         */
        private int sumGridWidth(int measuredWidth, int columnIndex, int index) {
            int tmpWidth = measuredWidth;
            // Example with 3 spans and 7 items: widths are added at indices 0, 3 and 6, giving
            // three item widths.
            if(getOrientation() == HORIZONTAL) {
                if(index % columnIndex == 0) {
                    tmpWidth += measuredChildSize[0];
                }
            }else {
                if(index == 0) {
                    tmpWidth = measuredChildSize[0] * columnIndex;
                }
            }
            return tmpWidth;
        }

        /**
         * When getOrientation() is not HORIZONTAL, height grows once per row, at indices that are multiples of
         * columnIndex. It uses that row's first item. Example: 7 items, 3 columns adds at indices
         * 0, 3 and 6, giving 3 item heights.
         */
        private int sumGridHeight(int measuredHeight, int columnIndex, int index) {
            int tmpHeight = measuredHeight;
            // In the horizontal case only item 0's height counts.
            if(getOrientation() == HORIZONTAL) {
                if(index == 0) {
                    tmpHeight = measuredChildSize[1];
                }
            }else {
                if(index % columnIndex == 0) {
                    tmpHeight += measuredChildSize[1];
                }
            }
            return tmpHeight;
        }

        /**
         * Sums over every item, not only visible ones, so the grid reports its full content size.
         * Example, vertical with 3 columns and 7 items of 100 by 40: width 300 and height 120
         * before the spec is applied.
         */
        @Override
        public void onMeasure(Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);

            // With no items both sums stay 0, so only an EXACTLY spec gives a nonzero size.
            int count = getItemCount();
            int columnCount = getSpanCount();
            int measureWidth = 0;
            int measureHeight = 0;
            for(int i = 0; i < count; i++) {
                int widthSpecToChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                int heightSpecToChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                MultiCheckBoxLayout.this.measureChild(recycler, i, widthSpecToChild, heightSpecToChild, measuredChildSize);
                measureWidth = sumGridWidth(measureWidth, columnCount, i);
                measureHeight = sumGridHeight(measureHeight, columnCount, i);
            }
            setMeasuredDimension(resolveContentSize(measureWidth, widthMode, widthSize),
                    resolveContentSize(measureHeight, heightMode, heightSize));
        }
    }

    /**
     * setItems uses this with HORIZONTAL orientation, where width is the sum of all item widths
     * and height is item 0's height; the vertical branches mirror that.
     */
    public class FullyLinearLayoutManager extends LinearLayoutManager {
        private int[] measuredChildSize = new int[2];
        public FullyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return false;
        }

        private int sumWidth(int measuredWidth, int index) {
            int tmpWidth = measuredWidth;
            if(getOrientation() == HORIZONTAL) {
                tmpWidth += measuredChildSize[0];
            }else {
                if(index == 0) {
                    tmpWidth = measuredChildSize[0];
                }
            }
            return tmpWidth;
        }

        private int sumHeight(int measuredHeight, int index) {
            int tmpHeight = measuredHeight;
            if(getOrientation() == HORIZONTAL) {
                if(index == 0) {
                    tmpHeight = measuredChildSize[1];
                }
            }else {
                tmpHeight += measuredChildSize[1];
            }
            return tmpHeight;
        }

        /**
         * Example, horizontal with items 80, 120 and 100 wide and 48 tall: width 300 and height 48
         * before the spec is applied. Width goes through resolveExactSize and height through
         * resolveContentSize.
         */
        @Override
        public void onMeasure(Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            int count = getItemCount();
            int measureWidth = 0;
            int measureHeight = 0;
            for(int i = 0; i < count; i++) {
                int widthSpecToChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                int heightSpecToChild = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                MultiCheckBoxLayout.this.measureChild(recycler, i, widthSpecToChild, heightSpecToChild, measuredChildSize);
                measureWidth = sumWidth(measureWidth, i);
                measureHeight = sumHeight(measureHeight, i);
            }
            int widthMode = MeasureSpec.getMode(widthSpec);
            int heightMode = MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);
            // Logs the summed width next to the width the parent offered, once per measure pass.
            Logger.log(this, "xyz measureWidth=" + measureWidth + ";widthSize=" + widthSize);
            // 将值设置一下
            setMeasuredDimension(resolveExactSize(measureWidth, widthMode, widthSize), resolveContentSize(measureHeight,
                    heightMode, heightSize));
        }
    }

    /**
     * Every mode other than EXACTLY returns defaultSize, the summed content size, so an AT_MOST
     * limit is not applied.
     */
    private int resolveExactSize(int defaultSize, int specMode, int specSize) {
        switch(specMode) {
            case MeasureSpec.EXACTLY: // 如果match_parent或者具体的值，那么设置为specSize
                return specSize;

            case MeasureSpec.AT_MOST: // wrap_content的情况
                return defaultSize;

            case MeasureSpec.UNSPECIFIED: // 不指定
                return defaultSize;

            default: return defaultSize;
        }
    }

    /**
     * Same mapping as resolveExactSize; the grid uses it for both dimensions and the linear
     * manager only for height.
     */
    private int resolveContentSize(int defaultSize, int specMode, int specSize) {
        switch(specMode) {
            case MeasureSpec.EXACTLY: // 如果match_parent或者具体的值，那么设置为specSize
                return specSize;

            case MeasureSpec.AT_MOST: // wrap_content的情况
                return defaultSize;

            case MeasureSpec.UNSPECIFIED: // 不指定
                return defaultSize;

            default: return defaultSize;
        }
    }
}
