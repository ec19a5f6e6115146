/*
 * Wheel adapter over the integers from minValue to maxValue inclusive, each shown as plain decimal
 * text or through an optional String.format pattern.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

public class NumericWheelAdapter implements WheelAdapter {
    private int minValue;

    private int maxValue;

    private String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        // Counts both ends, so 1..12 gives 12 items.
        return maxValue - minValue + 1;
    }

    public int getMaximumLength() {
        // Uses the longer of the two bounds and adds one character for a minus sign. Example:
        // -5..10 gives "10", which is 2 characters, plus 1, so 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }

    public String getItem(int index) {
        // Indexes outside the range return null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // With "%02d" and minValue 0, index 5 gives "05".
        return format != null ? String.format(format, value) : Integer.toString(value);
    }
}
