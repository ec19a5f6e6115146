/*
 * Holds one node of a tree view: the item it shows, its depth, its own id and its parent's id,
 * whether it has children and whether they are shown, and a label built by joining labels down
 * from the root. A node is either built with the full constructor or filled in from a parent
 * through one of the addChild overloads, which take the parent id and level from the parent.
 * Equality and hash code rest only on the id, so two nodes with the same id count as the same node
 * in sets and maps.
 */
package com.huawei.g3crm.client.business.band.treeview;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAcptypeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;

/**
 * 树项实体类
 **/
public class Element {
	
	public static final String NO_PARENT = "-1";
	public static final int TOP_LEVEL = 0;
	
	private TreeItem data;
	private String fullLabel;
	private int level;
	private String id;
	private String parendId;
	private boolean hasChildren, isExpanded;
	private Element parentElement;
	
	public Element() {
		//构造器
	}
	
	/**
	 * 构造器
	 */
	public Element(TreeItem data, int level, String id, String parendId,
				   boolean hasChildren, boolean isExpanded) {
		this.data = data;
		this.level = level;
		this.id = id;
		this.parendId = parendId;
		this.hasChildren = hasChildren;
		this.isExpanded = isExpanded;
		
		// fullLabel starts as the item's own label, so data must not be null here; children built
		// with the TreeItem addChild append their labels to it.
		this.fullLabel = data.getLabel();
	}
	
	/**
	 * 添加子项
	 */
	public void addChild(Element parentElement, TreeItem data) {
		
		this.setId(data.getId());
		this.setParendId(parentElement.getId());
		this.setData(data);
		// Level is one deeper than the parent, e.g. a child of a level 0 node gets level 1.
		this.setLevel(parentElement.getLevel() + 1);
		this.setExpanded(false);
		this.setHasChildren(data.hasChildren());
		// Labels are joined with no separator: parent full label "A" and child label "B" give
		// "AB".
		this.setFullLabel(parentElement.getFullLabel() + data.getLabel());
		
		this.setParentElement(parentElement);
	}
	
	public void addChild(Element parentElement, QrySelprodprivResp.Crset.Objlist data) {
		
		this.setId(data.objid);
		this.setParendId(parentElement.getId());
		this.setData(data);
		this.setLevel(parentElement.getLevel() + 1);
		this.setExpanded(false);
		// Unlike the TreeItem overload, this one marks the new node as a leaf, leaves fullLabel
		// unset, and flags the parent as having children.
		this.setHasChildren(false);
		
		this.setParentElement(parentElement);
		
		parentElement.setHasChildren(true);
	}

	public void addChild(Element parentElement, QryAcptypeResp.Accountlist data) {
		
		this.setId(data.getId());
		this.setParendId(parentElement.getId());
		this.setData(data);
		this.setLevel(parentElement.getLevel() + 1);
		this.setExpanded(false);
		this.setHasChildren(false);
		
		this.setParentElement(parentElement);
		
		parentElement.setHasChildren(true);
	}
	
	/**
	 * 重写hashCode方法
	 */
	@Override
	public int hashCode() {
		// Only id feeds the hash, matching equals; a null id hashes to 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	
	/**
	 * 重写equals方法
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class check, so an instance of a subclass never equals an Element, even with
		// the same id.
		if (Element.class != obj.getClass())
			return false;
		Element other = (Element) obj;
		// Two null ids count as equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	public TreeItem getData() {
		return data;
	}

	public String getFullLabel() {
		return fullLabel;
	}
	
	public String getId() {
		return id;
	}
	
	public int getLevel() {
		return level;
	}

	public String getParendId() {
		return parendId;
	}
	
	public Element getParentElement() {
		return parentElement;
	}
	
	public boolean isExpanded() {
		return isExpanded;
	}
	
	public boolean isHasChildren() {
		return hasChildren;
	}
	
	public void setData(TreeItem data) {
		this.data = data;
	}
	
	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}
	
	public void setFullLabel(String fullLabel) {
		this.fullLabel = fullLabel;
	}
	
	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public void setParendId(String parendId) {
		this.parendId = parendId;
	}
	
	public void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}
	
}
