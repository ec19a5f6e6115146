package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List whose adapter mixes section header rows with data rows.
 */
public class PinnedSectionListView extends ListView {

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adapter with section rows: getDataCount counts the data rows only. */
    public interface SectionedAdapter extends ListAdapter {
        int getDataCount();
    }
}
