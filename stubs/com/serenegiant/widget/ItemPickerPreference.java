// Stand-in for serenegiant's com.serenegiant.widget.ItemPickerPreference (closed, not obtainable): a preference that
// holds a whole number within a range; the stored number, kept within the range, is shown as its summary.
package com.serenegiant.widget;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class ItemPickerPreference extends Preference {
    private int mMin = Integer.MIN_VALUE, mMax = Integer.MAX_VALUE;

    public ItemPickerPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(final int min, final int max) {
        mMin = min;
        mMax = max;
        setSummary(Integer.toString(getValue()));
    }

    private int getValue() {
        return Math.max(mMin, Math.min(mMax, getPersistedInt(mMin)));
    }
}
