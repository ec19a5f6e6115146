/*
 * Static face flags shared by every caller for the life of the process. faceRegistered can be set
 * and read, while faceVerified has a getter only.
 */
package com.huawei.hebplatform.business.etas;

/**
 * 人脸状态缓存变量
 */

public class FaceState {

    private static boolean faceVerified;

    private static boolean faceRegistered;


    public static boolean getFaceVerified() {
        return faceVerified;
    }

    public static boolean getFaceRegistered() {
        return faceRegistered;
    }

    public static void setFaceRegistered(boolean faceRegistered) {
        FaceState.faceRegistered = faceRegistered;
    }
}
