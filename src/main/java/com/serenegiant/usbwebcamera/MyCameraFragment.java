/*
 * Supplies the base CameraFragment's camera: always a UVCCamera built from the host activity and
 * supported sizes, whatever isH264 says.
 */
package com.serenegiant.usbwebcamera;

import com.serenegiant.cameracommon.CameraFragment;
import com.serenegiant.usb.IUVCCamera;
import com.serenegiant.usb.UVCCamera;

public class MyCameraFragment extends CameraFragment {

    @Override
    protected IUVCCamera createCamera(final int[] supportedSize, final boolean isH264) {
        return new UVCCamera(getActivity(), supportedSize);
    }

}
