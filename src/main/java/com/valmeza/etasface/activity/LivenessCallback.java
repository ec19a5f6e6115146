package com.valmeza.etasface.activity;

import com.valmeza.etasface.bean.FaceResult;

/**
 * 活体检测结果：code "L000" 时 message 为采集到的人脸数据（CollectionFaceData JSON）
 */
public interface LivenessCallback {
    void onResult(FaceResult result);
}
