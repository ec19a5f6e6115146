/*
 * Builds the FaceBaseInfo for face registration of one user, with a new transaction id, fixed
 * payload and type strings and the shared registration mode.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;

import com.valmeza.etasface.activity.LivenessActivity;
import com.valmeza.etasface.bean.FaceBaseInfo;

/**
 * 简要描述：构造生物信息自注册类对象
 */
public class FaceInfoBuilder {

    // 注册模式
    public static final face.register.RegisterMode registerMode = face.register.RegisterMode.FACE_REGISTER_MODE;

    /**
     * 方法       buildBaseInfo
     * 简要描述：创建生物信息自注册类FaceBaseInfo对象。
     *
     * @param context 上下文对象
     * @param userId  被注册用户Id
     * @return 自注册类对象
     */
    public static FaceBaseInfo buildBaseInfo(Context context, String userId) {
        final FaceBaseInfo baseInfo = new FaceBaseInfo(context);
        // 设置交易Id
        baseInfo.setTransactionId(TransactionIdUtil.newTransactionId());
        // 设置交易报文
        baseInfo.setTransactionPayload("TransactionPayload");
        // 设置交易类型
        baseInfo.setTransactionType("IFAA-Test");
        // 设置被注册用户Id
        baseInfo.setUserId(userId);
        // 设置注册模式
        baseInfo.setMode(registerMode);
        // A static setting on LivenessActivity, so the count of 3 also applies to later liveness
        // screens, not only to this FaceBaseInfo.
        LivenessActivity.setActionCount(3);
        return baseInfo;
    }
}
