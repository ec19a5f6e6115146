/*
 * savePhoto decodes the JPEG bytes, turns them upright with one Matrix and writes the result under
 * FileUtil2.imageDir with a time-stamped name, so the caller gets back only a path. setFlash works
 * on whatever Camera it is handed and does nothing for null.
 */
package com.huawei.gdesoptype.client.common.camera.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.FileUtil2;

import java.io.File;

/**
 * Flash switching and saving of the taken picture (turned upright, mirrored for the front camera).
 */
public class CameraModel {
    private final Context context;

    public CameraModel(Context context) {
        this.context = context;
    }

    public void setFlash(boolean on, Camera camera, int cameraId) {
        if (camera == null) {
            return;
        }
        // Camera parameters are read, changed and written back as a whole; changing the fetched
        // object alone leaves the camera as it was. On selects torch mode, so the light stays lit
        // rather than firing with the shot.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /** Saves the JPEG data into the image directory and returns the file's path. */
    public String savePhoto(byte[] data, int cameraId) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        boolean front = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The back camera gets 90 degrees and the front 270; the flip is applied after the turn,
        // so it mirrors the already upright picture left to right.
        matrix.postRotate(front ? 270 : 90);
        if (front) {
            matrix.postScale(-1, 1);
        }
        // Filtering is on, and width and height swap with the quarter turn: a 4000x3000 frame is
        // saved as 3000x4000.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dir = new File(FileUtil2.imageDir);
        dir.mkdirs();
        String path = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        BitmapUtils.saveBitmap(bitmap, path);
        return path;
    }
}
