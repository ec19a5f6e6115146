/*
 * Groups marketing items under one type value: itemTypeValue labels the group, and itemList holds
 * ItemListBean entries, each with a label name, a value, a sort key and a userProfileType. Both
 * classes implement Serializable, so a whole instance with its list can pass through Java
 * serialization.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;
import java.util.List;

/**
 * 营销主要内容
 */
public class MarketingBean implements Serializable {

    private String itemTypeValue;
    /**
     * For the outer object to serialize, the list implementation must itself be serializable as
     * well as its elements; the field is null until setItemList is called.
     */
    private List<ItemListBean> itemList;

    public String getItemTypeValue() {
        return itemTypeValue;
    }

    public void setItemTypeValue(String itemTypeValue) {
        this.itemTypeValue = itemTypeValue;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Implements Serializable itself because it is reached through itemList; a non-serializable
     * element would make serializing the outer MarketingBean throw NotSerializableException.
     */
    public static class ItemListBean implements Serializable {

        private String itemLableName;
        private String itemValue;
        /**
         * The sort key is text, so ordering by it compares characters: "10" sorts before "9"
         * unless the values are parsed to numbers first.
         */
        private String sort;
        private String userProfileType;

        public String getItemLableName() {
            return itemLableName;
        }

        public void setItemLableName(String itemLableName) {
            this.itemLableName = itemLableName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getUserProfileType() {
            return userProfileType;
        }

        public void setUserProfileType(String userProfileType) {
            this.userProfileType = userProfileType;
        }
    }
}
