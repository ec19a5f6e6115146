/*
 * Renders the address tree as a flat list. elements holds the rows currently shown, in order, and
 * sourceElements holds every loaded element. Both lists are shared with callers through the
 * getters and edited by them in place. getView colors each row by its tree level, shows a check
 * mark from checkedMap and appends the free port count to leaf labels. Callers that edit the lists
 * directly must call notifyDataSetChanged themselves; appendElements and clearAll do it for them.
 */
package com.huawei.g3crm.client.business.band;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetAddressInfoResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 可收缩展开的树型组件适配器<br>
 */
public class AddrTreeAdapter extends BaseAdapter {
    /**参与渲染的元素集合 */
    private ArrayList<Element> elements;
    
    /**元素集合*/
    private ArrayList<Element> sourceElements;
    
    /**LayoutInflater实例 */
    private LayoutInflater inflater;
    /**
     * getView shows the check mark only for an id stored with true.
     */
    private Map<String, Boolean> checkedMap = new HashMap<String, Boolean>();
    /**
     * 构造方法
     * @param elments  参与渲染的元素集合
     * @param sourceElements   元素集合
     * @param inflater  LayoutInflater实例
     */
    public AddrTreeAdapter(ArrayList<Element> elments,
                                ArrayList<Element> sourceElements,
                                LayoutInflater inflater) {
        // The lists are kept by reference and not copied, so changes made by the owner or by the
        // click listener show up here after a refresh.
        this.elements = elments;
        this.sourceElements = sourceElements;
        this.inflater = inflater;
    }
    /**
     * 增加渲染树形列表的所有数据元素
     * @param newSubItemEmts 参与渲染的元素集合
     * @param newSubItemAllEmts 元素集合
     */
    public void appendElements(ArrayList<Element> newSubItemEmts,
            ArrayList<Element> newSubItemAllEmts) {
        this.elements.addAll(newSubItemEmts);
        this.sourceElements.addAll(newSubItemAllEmts);
        this.notifyDataSetChanged();
    }
    /**
     * 删除渲染树形列表的所有数据元素
     */
    public void clearAll() {
        this.sourceElements.clear();
        this.elements.clear();
        this.notifyDataSetChanged();
    }
    
    public ArrayList<Element> getElements() {
        return elements;
    }

    public ArrayList<Element> getSourceElements() {
        return sourceElements;
    }
    public void setChecked(String id , boolean isChecked , boolean clear){
        // With clear=true every earlier mark is dropped first. Example: setChecked("a", true,
        // true) then setChecked("b", true, false) leaves both a and b marked, and a later call
        // with clear=true leaves only its own id.
        if(clear) {
            checkedMap.clear();
        }
        checkedMap.put(id, isChecked);
    }
    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public Object getItem(int position) {
        return elements.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder = null;
        // Recycled rows keep their ViewHolder in the view tag, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
        	holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.band_addr_item,
                    null);
            holder.icon = (ImageView)convertView.findViewById(R.id.addr_selected);
			holder.label = (TextView) convertView.findViewById(R.id.contentText);
			convertView.setTag(holder);
        }else{
        	holder = (ViewHolder)convertView.getTag();
        }

        //获取指定索引位置的元素
        Element currentEl = elements.get(position);
        int level = currentEl.getLevel();
        // Absent ids count as unchecked. The icon is made INVISIBLE rather than GONE, so it keeps
        // its space and the label does not shift.
        if(!Boolean.TRUE.equals(checkedMap.get(currentEl.getId()))){
            holder.icon.setVisibility(View.INVISIBLE);
        }else{
            holder.icon.setVisibility(View.VISIBLE);
        }
        // Level 0 and level 1 each get their own background and text colors, and every deeper
        // level shares one style.
        if (level == 0) {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.label.setTextColor(Color.parseColor("#4A4B4F"));
        } else if (level == 1) {
            convertView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            holder.label.setTextColor(Color.parseColor("#6F7680"));
        }else {
            convertView.setBackgroundColor(Color.parseColor("#EAE8E9"));
            holder.label.setTextColor(Color.parseColor("#6D747E"));
        }
        
        if(currentEl.isHasChildren()) {
            holder.label.setText(currentEl.getData().getLabel());
        }else {
            // Leaf rows must hold a GetAddressInfoResp address item, since its freePort is read
            // after an unchecked cast and shown after the label.
            GetAddressInfoResp.Crset.AddrInfo data =(GetAddressInfoResp.Crset.AddrInfo)currentEl.getData();
            String port = data.freePort;
            holder.label.setText(currentEl.getData().getLabel() + "(可用端口数:"+port+")");
        }

        return convertView;
    }
    static class ViewHolder{
        TextView label ;
        ImageView icon;
    }
}
