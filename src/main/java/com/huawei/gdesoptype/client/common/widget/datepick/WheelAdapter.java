package com.huawei.gdesoptype.client.common.widget.datepick;

/**
 * Supplies wheel text by index, from 0 up to getItemsCount() - 1.
 */
public interface WheelAdapter {

    /**
     * Get number of items
     *
     * @return tne number of items
     */
    int getItemsCount();

    int getMaximumLength();

    /**
     * get a item by index
     *
     * @param index the item index
     * @return the item or null
     */
    String getItem(int index);
}
