package com.chinamobile.outbound.widget;

/**
 * An entry of an index-sorted list: the letter it is filed under.
 */
public interface Indexable {
    String getIndex();
}
