/*
 * Toggles branches of a tree list backed by SelProdPrivAdp entirely in memory. Clicking a branch
 * row either removes its visible descendants or inserts its direct children from the full element
 * list right after it, while clicks on leaf rows are ignored.
 */
package com.huawei.g3crm.client.business.band;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.g3crm.client.business.band.treeview.Element;

import java.util.ArrayList;
import java.util.List;

public class TreeItemClickListener implements AdapterView.OnItemClickListener {

	private SelProdPrivAdp adapter;
	public TreeItemClickListener(Activity activity, SelProdPrivAdp adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Element currentEl = (Element) adapter.getItem(position);
		List<Element> elements = adapter.getVisibleElements();
		List<Element> sourceElements = adapter.getAllElements();

		if (!currentEl.isHasChildren()) {
			return;
		}
		
		if (currentEl.isExpanded()) {
			currentEl.setExpanded(false);
			ArrayList<Element> children = new ArrayList<Element>();
			for (int i = position + 1; i < elements.size(); i++) {
				if (currentEl.getLevel() < elements.get(i).getLevel()) {
					children.add(elements.get(i));
				} else {
					break;
				}
			}
			// Only the visible list loses these rows and the full list keeps them, so the next
			// expansion restores the children without any reload.
			elements.removeAll(children);
			adapter.notifyDataSetChanged();
		} else {
			currentEl.setExpanded(true);
			int i = 1;
			// Matching children go in right after the clicked row in full-list order, each
			// starting collapsed, so a grandchild stays hidden until its own parent is opened.
			for(Element e : sourceElements) {
				if(e.getParendId().equals(currentEl.getId())) {
					e.setExpanded(false);
					elements.add(position + i, e);
					i++;
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
}
