/*
 * Shows a checklist of dictionary items, tracks which are ticked by dict id, and tells a listener
 * the ticked count after every change. setItems loads the list and clears all ticks. The row
 * checkboxes write into the shared checkedStates map, and getSelectedItems reads that map back to
 * return the ticked items in list order.
 */
package com.huawei.hebplatform.business.customerinfo10085.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProdAdapter extends RecyclerView.Adapter<ProdAdapter.ProdViewHolder> {
    private Context context;
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> items = new ArrayList<GetdictbygroupResp.Crset.ItemInfo>();
    private ProdSelectListener checkedListener;
    /**
     * Tick state per dict id. Items that share an id share one state, and ids from earlier lists
     * stay in the map.
     */
    private Map<String,Boolean> checkedStates = new HashMap<String,Boolean>();
    public ProdAdapter(Context context) {
        this.context = context;
    }

    /**
     * Needs setItems to have put an entry for every current item id, since each looked-up Boolean
     * is unboxed.
     */
    public ArrayList<GetdictbygroupResp.Crset.ItemInfo> getSelectedItems() {
        ArrayList<GetdictbygroupResp.Crset.ItemInfo> selectedItems = new ArrayList<GetdictbygroupResp.Crset.ItemInfo>();
        for (GetdictbygroupResp.Crset.ItemInfo item : items) {
            boolean checked = checkedStates.get(item.getDictid());
            if (checked) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    class ProdViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView nameView;
        public ProdViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_prod);
            nameView = (TextView) itemView.findViewById(R.id.tv_prod);

        }
    }

    @Override
    public void onBindViewHolder(ProdViewHolder holder, int position) {
        final GetdictbygroupResp.Crset.ItemInfo item = items.get(position);
        final String id = item.getDictid();
        holder.nameView.setText(item.getDictname());
        // Detaches the listener before setChecked, because a recycled holder still carries the
        // listener of its previous item. Without this, setting the box would record the old item's
        // id with this item's state.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(Boolean.TRUE.equals(checkedStates.get(id)));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The count is taken over the current items, not the whole map, so leftover ids
                // from an earlier list are not counted. For example, ticking the second of three
                // items after the first gives 2.
                checkedStates.put(id,isChecked);
                int checkedCount = 0;
                for (GetdictbygroupResp.Crset.ItemInfo item : items) {
                    String itemId = item.getDictid();
                    if (checkedStates.containsKey(itemId)) {
                        boolean isCurrChecked = checkedStates.get(itemId);
                        if (isCurrChecked)
                            checkedCount ++;
                    }
                }
                // Needs a listener registered through setOnCheckedChangeListener before any box is
                // ticked.
                checkedListener.onCheckedCountChanged(checkedCount);
            }
        });
    }

    @Override
    public ProdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prod_select,parent,false);
        return new ProdViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<GetdictbygroupResp.Crset.ItemInfo> items) {
        if (items != null) {
            // Copies into the adapter's own list, so later changes to the caller's list don't
            // affect the rows.
            this.items.clear();
            this.items.addAll(items);
            for (GetdictbygroupResp.Crset.ItemInfo item : this.items) {
                // Every loaded item starts unticked, even if the same id was ticked before.
                checkedStates.put(item.getDictid(),false);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnCheckedChangeListener(ProdSelectListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface ProdSelectListener{
        public void onCheckedCountChanged(int count);
    }
}
