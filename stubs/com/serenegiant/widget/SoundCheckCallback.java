// Stand-in for serenegiant's com.serenegiant.widget.SoundCheckCallback (closed, not obtainable): sound level
// monitoring of the camera view started, stopped, and each level measured (0..100).
package com.serenegiant.widget;

public interface SoundCheckCallback {
    void onStart();

    void onStop();

    void onCheck(int level);
}
