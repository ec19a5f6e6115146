/*
 * Supplies detectors for view types that ScrollChecker does not recognise itself.
 */
package com.huawei.gdesoptype.client.common.widget.scroll;

import android.view.View;

public interface ScrollDetectorProvider {
    public ScrollChecker.ScrollDetector getDetector(View view);
}
