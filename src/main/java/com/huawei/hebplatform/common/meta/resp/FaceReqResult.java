/*
 * Holds one Face object from the face library through a getter and setter.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.valmeza.etasface.bean.Face;

/**
 * 人脸认证结果报文.
 */
public class FaceReqResult {
    private Face face;

    public Face getFace() {
        return face;
    }

    public void setFace(Face face) {
        this.face = face;
    }
}
