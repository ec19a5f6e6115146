/*
 * List entry for a multi-type adapter from the BaseRecyclerViewAdapterHelper library. It stores a
 * view type and a text payload, and getItemType hands the type back so the adapter can choose a
 * layout for each row.
 */
package com.chinamobile.outbound.model;

import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SensorResultItem implements MultiItemEntity {



    private int itemType;
    public static final int ALL_MultipleItem = 0;

    public static final int IMG_ONE = 1;
    public static final int IMG_TWO = 2;
    public static final int IMG_THREE = 3;
    public static final int IMG_FOUR = 4;
    public static final int IMG_FIVE = 5;
    public static final int IMG_MORE = 6;

    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE = 4;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_SPAN_SIZE = 1;
    /**
     * 页面json对应bean
     */
    private String pageDataBean;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private ImageView img;


    /**
     * itemType and pageDataBean are fixed at construction and have no setters, while content can
     * be changed later. The type constants above are plain ints, and the constructor accepts any
     * int without checking it against them.
     */
    public SensorResultItem(int itemType, String pageDataBean) {
        this.itemType = itemType;
        this.pageDataBean = pageDataBean;

    }

    public String getPageDataBean() {
        return pageDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
