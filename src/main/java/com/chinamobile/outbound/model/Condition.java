/*
 * Pairs a list item type with a Filter so a multi-item list adapter can pick a layout through
 * getItemType. Both values are set only in the constructor.
 */
package com.chinamobile.outbound.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 查询条件类
 */
public class Condition implements MultiItemEntity {

    private final Filter mFilter;
    private int itemType;

    public Condition(int itemType, Filter filter) {
        this.itemType = itemType;
        mFilter = filter;
    }

    public Filter getFilter() {
        return mFilter;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
}
