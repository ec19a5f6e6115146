package com.huawei.gdesoptype.client.common.widget;

/**
 * Adapter of a DragGrid: it moves its items while the user drags one cell over the others.
 */
public interface DragAdapter {

    /** Forgets the order of a drag that did not finish. */
    void reset();

    /** Moves the item at from to position to. */
    void swapItems(int from, int to);

    /** Keeps the order left by the finished drag. */
    void commitOrder();
}
