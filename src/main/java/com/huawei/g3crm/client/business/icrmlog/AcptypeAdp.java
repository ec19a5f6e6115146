/*
 * Adapter for a two-level tree of accept types with check boxes. visibleElements holds the rows
 * shown, allElements holds every node used for check lookups, and checkedState stores each node's
 * checked flag under a "parentId#id" key. Checking a row also checks all of its ancestors.
 * Unchecking a row clears its parent, and so on upward, only when no other child of that parent is
 * still checked. getCheckedAccounts first makes sure each checked child's parent is marked, then
 * returns the data of every checked node in allElements order.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAcptypeResp;
import com.huawei.gdesoptype.core.collection.ListFactory;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 受理类型数据适配器
 *
 */
public class AcptypeAdp extends BaseAdapter {
    /**
     * Every node whose checked state is looked up must be here, because addElements creates the
     * map entries only from this list.
     */
    private List<Element> allElements = ListFactory.newList();
    private List<Element> visibleElements = ListFactory.newList();
    /**
     * Keyed by buildKey and filled with false for each node in addElements; getView and
     * getCheckedAccounts unbox the value directly.
     */
    Map<String, Boolean> checkedState = new HashMap<String, Boolean>();
    private LayoutInflater inflater;

    public AcptypeAdp(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Walks up recursively and sets each ancestor to true, stopping at the first element whose
     * parent is null.
     */
    private void selectParents(Element item) {
        Element parent = item.getParentElement();
        if (parent != null) {
            Logger.debug(this, "getParentElement id =" + parent.getId());
            checkedState.put(buildKey(parent), true);
            selectParents(parent);
        }
    }

    private String buildKey(Element item) {
        // The parent id is part of the key, so the same id under two parents gets separate states;
        // for example, parent "-1" and id "A01" give "-1#A01".
        return item.getParendId() + "#" + item.getId();
    }

    private void deselectParents(Element item) {
        // Level 0 nodes are top level, so there is no parent to clear.
        if (item.getLevel() <= 0) {
            return;
        }
        String parentId = item.getParendId();
        boolean hasSibilingChecked = false;

        // Any node with the same parent id that is still checked keeps the parent checked; if A/x
        // is unchecked while A/y is checked, A stays checked, but if neither is checked, A is set
        // to false and the check repeats from A.
        for (int i = 0; i < allElements.size(); i++) {
            Element next = allElements.get(i);
            if (next.getParendId().equals(parentId)) {
                boolean b = checkedState.get(buildKey(next));
                if (b) {
                    hasSibilingChecked = true;
                    break;
                }
            }
        }

        if (!hasSibilingChecked) {
            Element parent = item.getParentElement();
            if (parent != null) {
                Logger.debug(this, "getParentElement id =" + parent.getId());
                checkedState.put(buildKey(parent), false);
                deselectParents(parent);
            }
        }

    }

    /**
     * The first list is appended to visibleElements and the second to allElements; only the second
     * list's nodes get initial false entries. Nothing is cleared first, so callers run clearAll
     * before loading new data.
     */
    public void addElements(List<Element> elements, List<Element> all) {
        visibleElements.addAll(elements);
        allElements.addAll(all);

        for (Element item : all) {
            checkedState.put(buildKey(item), false);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleElements.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleElements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The level serves as the view type, so levels 0 and 1 match the two layouts chosen in
     * getView.
     */
    @Override
    public int getItemViewType(int position) {
        return ((Element) getItem(position)).getLevel();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // ListView gives back only recycled views of the same view type, so a reused convertView
        // already has the right layout.
        if (convertView == null) {
            int type = getItemViewType(position);
            if (type == 0) {
                convertView = inflater.inflate(R.layout.icrm_log_accepttype_item, null);
            } else {
                convertView = inflater.inflate(R.layout.icrm_log_accepttype_item_lv2, null);
            }
        }
        ImageView expandImg = (ImageView) convertView.findViewById(R.id.type_expand);
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.type_check);
        TextView name = (TextView) convertView.findViewById(R.id.type_name);

        final Element item = visibleElements.get(position);
        // The arrow shows only for nodes with children, and its expanded or collapsed image is set
        // only on level 0 rows.
        expandImg.setVisibility(item.isHasChildren() ? View.VISIBLE : View.INVISIBLE);
        if (getItemViewType(position) == 0) {
            if (item.isExpanded()) {
                expandImg.setImageResource(R.drawable.type_expand);
            } else {
                expandImg.setImageResource(R.drawable.type_collpase);
            }
        }

        boolean isChecked = checkedState.get(buildKey(item));
        check.setChecked(isChecked);

        // A new listener is attached on every bind so that it captures the row's current item;
        // after the ancestor update, notifyDataSetChanged redraws the affected parent check boxes.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = check.isChecked();
                checkedState.put(buildKey(item), isChecked);

                if (isChecked) {
                    selectParents(item);
                    notifyDataSetChanged();
                } else {
                    deselectParents(item);
                    notifyDataSetChanged();
                }
            }
        });

        String label = item.getData().getLabel();
        name.setText(label);
        return convertView;
    }

    /**
     * Empties both lists and every check state, then refreshes the list.
     */
    public void clearAll() {
        allElements.clear();
        visibleElements.clear();
        checkedState.clear();
        notifyDataSetChanged();
    }

    public List<Element> getVisibleElements() {
        return visibleElements;
    }

    public List<Element> getAllElements() {
        return allElements;
    }
    
    /**
     * The result is a new list built in two passes, so a child checked alone still brings its
     * parent into the result.
     */
    public List<QryAcptypeResp.Accountlist> getCheckedAccounts(){
        List<QryAcptypeResp.Accountlist> result = ListFactory.newList();
        for (Element item : allElements) {
            boolean isChecked = checkedState.get(buildKey(item));
            // The node data is cast to Accountlist; a non-empty parentbusinesstypeid marks a child
            // row.
            if(isChecked && StringUtils.isNotEmpty(((QryAcptypeResp.Accountlist) item.getData()).parentbusinesstypeid)){
                // 如果选中的item是lv2,那么lv1也选中
                checkedState.put(buildKey(item.getParentElement()), true);
            }
        }
        // 再循环一遍，选出已选中的
        for (Element item : allElements) {
            boolean isChecked = checkedState.get(buildKey(item));
            if (isChecked) {
                result.add((QryAcptypeResp.Accountlist) item.getData());
            }
        }
        return result;
    }


}
