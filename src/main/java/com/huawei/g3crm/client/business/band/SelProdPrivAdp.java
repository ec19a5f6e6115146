/*
 * A ListView adapter for a tree of products, offers and properties. visibleElements supply the
 * rows, while allElements hold the whole tree for lookups. Check states live in checkedStates
 * under an "id#parentId" key. Checking a row checks every ancestor; unchecking one unchecks its
 * parent once no element under that parent is still checked, and this repeats upward.
 * getCheckedObjects returns the checked Objlist data and keeps a PRIV entry only if its parent
 * product is also checked.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelProdPrivAdp extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Element> allElements = ListFactory.newArrayList(); // 所有的产品、优惠、属性
    private List<Element> visibleElements = ListFactory.newArrayList();//可见的产品、优惠、属性
    /**
     * Keyed by buildTreeKey, so the same id under two parents has two independent states; a
     * missing entry reads as unchecked.
     */
    Map<String,Boolean> checkedStates = new HashMap<>();

    public SelProdPrivAdp(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Walks getParentElement up to the root, marking each ancestor checked.
     */
    private void checkAncestors(Element item)
    {
        Element parent = item.getParentElement();
        if(parent != null)
        {
            Logger.debug(this,"getParentElement id ="+parent.getId());
            checkedStates.put(buildTreeKey(parent),true);
            checkAncestors(parent);
        }
    }

    /**
     * Linear search that returns the first element with the id, ignoring the parent id, or null if
     * none exists.
     */
    private Element findElementById(String id)
    {
        for(int i=0;i < allElements.size();i++)
        {
            Element t = allElements.get(i);
            if(t.getId().equals(id))
            {
                return t;
            }
        }
        return null;
    }

    private String buildTreeKey(Element item)
    {
        return item.getId()+"#"+item.getParendId();
    }

    /**
     * Level-0 items have no parent and stop the walk. The caller has already stored this item as
     * false, so the scan sees only other checked elements under the same parent. For example, if
     * parent P has children A and B, unchecking A while B is checked leaves P checked. With B
     * unchecked too, P becomes unchecked and its own parent is examined next.
     */
    private void uncheckAncestors(Element item)
    {
        String parentId = "";
        if(item.getLevel() <= 0)
        {
            return;
        }
         parentId = item.getParendId();
        boolean hasSibling = false;
        for(int i=0;i < allElements.size();i++)
        {
            Element t = allElements.get(i);
            if(t.getParendId().equals(parentId))
            {
                // An element with this parent that has no state entry counts as unchecked.
                if(Boolean.TRUE.equals(checkedStates.get(buildTreeKey(t))))
                //只要有一个选中 父节点就不能取消选中
                {
                    hasSibling = true;
                    break;
                }

            }
        }
        if(hasSibling == false)
        {
            Element parent = item.getParentElement();
            if(parent != null)
            {
                Logger.debug(this,"getParentElement id ="+parent.getId());
                checkedStates.put(buildTreeKey(parent),false);
                uncheckAncestors(parent);
            }
        }
    }
    /**
     * Appends to both lists rather than replacing them. Objlist items start checked for
     * SeleType_Must or SeleType_Default and unchecked otherwise. These defaults are not propagated
     * to ancestors.
     */
    public void addElements(List<Element> aList,List<Element> allList) {
        visibleElements.addAll(aList);
        allElements.addAll(allList);
        for(Element t:allList)
        {
            if(t.getData() instanceof QrySelprodprivResp.Crset.Objlist)
            {
               String selType = ((QrySelprodprivResp.Crset.Objlist) (t.getData())).seltype;
                if("SeleType_Must".equals(selType)||
                        "SeleType_Default".equals(selType)                     )
                {
                    checkedStates.put(buildTreeKey(t),true);
                }
                else
                {
                    checkedStates.put(buildTreeKey(t),false);
                }
            }
        }
        this.notifyDataSetChanged();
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

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns the element level, so levels must stay within 0–3 for view
        // recycling to work.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        Element item = (Element) getItem(position);
        return item.getLevel();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.band_prodpriv_item, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.prod_check);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.prod_expand);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Element item = visibleElements.get(position);
        int level = item.getLevel();
        // Level 0 rows get the lightest background, level 1 a grey one, and every deeper level
        // shares a darker grey.
        if (level == 0) {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.checkBox.setTextColor(Color.parseColor("#363636"));

        } else if (level == 1) {
            convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.checkBox.setTextColor(Color.parseColor("#767676"));

        } else {
            convertView.setBackgroundColor(Color.parseColor("#EAE8E9"));
            holder.checkBox.setTextColor(Color.parseColor("#969696"));

        }
        if (item.isHasChildren()) {
            holder.expandIcon.setVisibility(View.VISIBLE);
            if (item.isExpanded()) {
                holder.expandIcon.setImageResource(R.drawable.band_prod_expand);
            } else {
                holder.expandIcon.setImageResource(R.drawable.band_prod_collpase);

            }

        } else {
            holder.expandIcon.setVisibility(View.GONE);
        }
        // A missing state entry shows as unchecked.
        final boolean  isChecked = Boolean.TRUE.equals(checkedStates.get(buildTreeKey(item)));
        Logger.debug(this,"getview id ="+item.getId() +";isChecked="+isChecked);
        holder.checkBox.setChecked(isChecked);
        holder.checkBox.setEnabled(true);
        if(item.getData() instanceof QrySelprodprivResp.Crset.Objlist)
        {
            // SeleType_Must items are disabled so the user cannot uncheck them.
            if("SeleType_Must".equals(((QrySelprodprivResp.Crset.Objlist) (item.getData())).seltype))
            {
                holder.checkBox.setEnabled(false);
            }else
            {
                holder.checkBox.setEnabled(true);
            }

        }
        // The listener is rebound on every getView so a recycled row acts on its current item.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox)v).isChecked();
                Logger.debug(this,"onCheckedChanged id ="+item.getId() +";isChecked="+isChecked);
                // The new state is stored before ancestors are updated; uncheckAncestors relies on
                // this item already reading false.
                checkedStates.put(buildTreeKey(item),isChecked);
                if(isChecked)
                {
                    checkAncestors(item);
                    notifyDataSetChanged();
                }
                else
                {
                    uncheckAncestors(item);
                    notifyDataSetChanged();
                }

            }
        });
        holder.checkBox.setText(item.getData().getLabel());
        return convertView;
    }

    public List<Element> getVisibleElements() {
        return visibleElements;
    }

    public List<Element> getAllElements() {
        return allElements;
    }

    public List<QrySelprodprivResp.Crset.Objlist> getCheckedObjects()
    {
        List<QrySelprodprivResp.Crset.Objlist>  selectedObjList = ListFactory.newArrayList();

        for(Element t:allElements)
        {
           // Unchecked elements and elements with no state entry are skipped.
           if(!Boolean.TRUE.equals(checkedStates.get(buildTreeKey(t))))
           {
               continue;
           }
            if(!(t.getData() instanceof QrySelprodprivResp.Crset.Objlist))
            {
                // Checked elements whose data is not Objlist are skipped; later elements are still
                // collected.
                continue;
            }
            QrySelprodprivResp.Crset.Objlist tmpObj
                    = (QrySelprodprivResp.Crset.Objlist) (t.getData());
            if("PRIV".equals(tmpObj.objtype))
            {//收集属性  一定要同时收集父--产品
                // The parent is looked up by id alone, and a PRIV whose parent is missing or
                // unchecked is dropped.
                Element parentTreeItem = findElementById(tmpObj.parentid);
                if(parentTreeItem != null
                        && Boolean.TRUE.equals(checkedStates.get(buildTreeKey(parentTreeItem))))
                {
                  selectedObjList.add((QrySelprodprivResp.Crset.Objlist)(t.getData()));
                }
            }
            else
            //收集产品和优惠
            {
                selectedObjList.add((QrySelprodprivResp.Crset.Objlist)(t.getData()));
            }

        }
        return  selectedObjList;
    }
    /**
     * Caches a row's views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        CheckBox checkBox;
        ImageView expandIcon;
    }
}
