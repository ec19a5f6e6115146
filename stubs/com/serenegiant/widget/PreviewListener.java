// Stand-in for serenegiant's com.serenegiant.widget.PreviewListener (closed, not obtainable): told when the camera
// view's preview surface comes (or goes: null).
package com.serenegiant.widget;

import android.view.Surface;

public interface PreviewListener {
    void onPreviewSourceChanged(Surface surface);
}
