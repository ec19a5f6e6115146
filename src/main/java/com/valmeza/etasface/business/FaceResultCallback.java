package com.valmeza.etasface.business;

import com.valmeza.etasface.bean.FaceResult;

/**
 * 结果返回
 */
public interface FaceResultCallback {
    /**
     * @param faceResult 包含处理 成功/失败 结果信息
     */
    void onResult(FaceResult faceResult);
}
