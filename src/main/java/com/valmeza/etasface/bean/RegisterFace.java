/*
 * Holds a face image and a panoramic image as strings, the same pair Face carries, and serialises
 * them to JSON through the shared Gson instance for use inside FaceResult.
 */
package com.valmeza.etasface.bean;

import face.util.GsonProvider;

public class RegisterFace {
    private String faceImage;
    private String panoramicImage;

    public String getFaceImage() {
        return faceImage;
    }

    public String getPanoramicImage() {
        return panoramicImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setPanoramicImage(String panoramicImage) {
        this.panoramicImage = panoramicImage;
    }

    public String toJson() {
        return GsonProvider.getInstance().toJson(this);
    }
}
