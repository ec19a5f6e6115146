/*
 * Integer constants that tag a media item as an image (1) or a video (2).
 */
package com.huawei.nis.android.gridbee.entity;

public interface ItemType {
    public static final int ITEM_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_VIDEO = 2;
}
