/*
 * Tracks the device orientation the sensor listener reports, snapping each reading to the nearest
 * multiple of 90 degrees for callers polling getOrientation; unknown readings are stored
 * unchanged.
 */
package com.huawei.gdesoptype.client.common.camera.widget;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationTracker extends OrientationEventListener {

    int mOrientation;

    public OrientationTracker(Context context, int rate) {
        super(context, rate);
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
	public void onOrientationChanged(int orientation) {
        mOrientation = orientation;
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Rounds to the nearest right angle: 50 gives 95/90*90 = 90, and 330 gives 360 % 360 = 0.
        final int quantized = ((orientation + 45) / 90 * 90) % 360;
        if (quantized != orientation) {
            orientation = quantized;
            mOrientation = orientation;
        }
    }
}
