package com.huawei.gdesoptype.client.common.widget.tree;

import android.graphics.RectF;

/**
 * One box of a TreeView: its id, the text shown (name + suffix), its depth, the key siblings are
 * sorted by, and the rectangle the view lays it out in.
 */
public class Node {
    private final String id;
    private final String name;
    private final String suffix;
    private final int level;
    private final String sortKey;
    private RectF rect;

    public Node(String id, String name, String suffix, int level, String sortKey) {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.level = level;
        this.sortKey = sortKey;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getLevel() {
        return level;
    }

    public String getSortKey() {
        return sortKey;
    }

    public RectF getRect() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }
}
