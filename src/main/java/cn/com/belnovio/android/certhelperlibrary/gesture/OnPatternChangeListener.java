/*
 * Callbacks from PatternLockerView for gesture start, each newly hit cell, finger lift with the
 * hit ids, and the grid being wiped.
 */
package cn.com.belnovio.android.certhelperlibrary.gesture;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitList);

    void onComplete(PatternLockerView view, List<Integer> hitList);

    void onClear(PatternLockerView view);
}
