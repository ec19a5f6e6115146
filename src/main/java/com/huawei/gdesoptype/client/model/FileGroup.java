/*
 * Serializable holder pairing a group name with its list of upload items.
 */
package com.huawei.gdesoptype.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 文件组
 */
public class FileGroup implements Serializable {

    /**
     * 上传项列表
     */
    private List<UploadItem> items;

    /**
     * 文件组名称
     */
    private String name;

    /**
     * 获取上传项集合
     **/
    public List<UploadItem> getItems() {
        return items;
    }

    /**
     * 获取文件组名称
     **/
    public String getName() {
        return name;
    }

    /**
     * 获取上传项数量
     **/
    public int getItemCount() {
        // Throws NullPointerException if setItems has not been given a non-null list first.
        return items.size();
    }

    /**
     * 设置上传项集合
     **/
    public void setItems(List<UploadItem> items) {
        this.items = items;
    }

    /**
     * 设置组名
     **/
    public void setName(String name) {
        this.name = name;
    }

}
