/*
 * Holds the two images returned by liveness capture, the best face frame and the environment
 * frame, as strings, and converts them to and from JSON through the shared Gson instance.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;
import app.log.Logger;

// 活体采集返回的人脸数据
public class CollectionFaceData {
    private String imageBest;
    private String imageEnv;

    /**
     * Returns null instead of throwing when the JSON cannot be parsed; the cause is only logged,
     * so callers must check for null.
     */
    public static CollectionFaceData fromJson(String jsonStr) {
        Logger.debug("jsonStr = " + jsonStr);
        CollectionFaceData result = null;
        try {
            result = GsonProvider.getInstance().fromJson(jsonStr, CollectionFaceData.class);
        } catch (Exception e) {
            Logger.error("FaceRequest fromJson error:" + e);
        }
        return result;
    }

    public String getImageBest() {
        return imageBest;
    }

    public String getImageEnv() {
        return imageEnv;
    }

    public void setImageBest(String imageBest) {
        this.imageBest = imageBest;
    }

    public void setImageEnv(String imageEnv) {
        this.imageEnv = imageEnv;
    }

    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }
}
