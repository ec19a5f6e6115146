/*
 * Expands and collapses nodes of a tree shown as a flat list through AcptypeAdp, which provides
 * the visible nodes in display order and the full node list. A click on a node without children
 * does nothing. Otherwise the node's expanded flag flips, the visible list is edited, and the
 * adapter is told to redraw.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.g3crm.client.business.band.treeview.Element;

import java.util.ArrayList;
import java.util.List;

public class AcptypeTreeClickListener implements AdapterView.OnItemClickListener {

    private AcptypeAdp adapter;

    public AcptypeTreeClickListener(Activity context, AcptypeAdp adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {

        // 获得当前点击的节点对象
        Element currentNode = (Element) adapter.getItem(position);
        // 获得显示的节点列表
        List<Element> visibleElements = adapter.getVisibleElements();
        List<Element> allElements = adapter.getAllElements();
        // 判断是否有子节点，如果没有直接返回
        if (!currentNode.isHasChildren()) {
            return;
        }
        if (currentNode.isExpanded()) {
            // 如果当前节点处于展开状态，那么将该节点至于收缩状态
            currentNode.setExpanded(false);
            // 建立缓存容器，存放即将被删除的那些节点
            List<Element> buffer = new ArrayList<Element>();
            // "可视列表"中在当前节点之下且level比当前节点大的均是要被移除的节点
            for (int i = position + 1; i < visibleElements.size(); i++) {
                // 获得"可视列表"中的每个节点
                Element element = visibleElements.get(i);
                if (currentNode.getLevel() < element.getLevel()) {
                    // 将节点添加到移除缓存中
                    buffer.add(element);
                }
                else {
                    // 如果到了level值不大于当前节点的，那么终止遍历
                    break;
                }
            }
            // 将移除列表中的所有节点移除可视列表
            visibleElements.removeAll(buffer);
            adapter.notifyDataSetChanged();
        }
        else {
            // 如果当前节点处于收缩状态，那么将该节点至于展开状态
            currentNode.setExpanded(true);
            // 遍历所有的元素节点，如果节点的父ID等于点击节点的ID，那么将其添加到"可视列表"中
            int count = 1;
            for (Element element : allElements) {
                // 如果节点的父ID等于点击节点的ID
                if (element.getParendId().equals(currentNode.getId())) {
                    // 更改状态，收缩
                    element.setExpanded(false);
                    // count places the children one after another below the clicked node, in their
                    // full-list order. Two children land at position+1 and position+2.
                    visibleElements.add(position + count, element);
                    count++;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
