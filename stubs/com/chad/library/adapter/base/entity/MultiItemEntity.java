// Replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity), not
// served for the support library.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
