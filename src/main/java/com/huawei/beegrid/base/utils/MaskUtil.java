/*
 * Masks phone numbers and email addresses for display when the mask flag is set. The input is
 * returned unchanged otherwise, or when masking fails.
 */
package com.huawei.beegrid.base.utils;

import android.text.TextUtils;
import android.util.Log;

public class MaskUtil {

    private static final String TAG = "e";

    public static String maskPhone(boolean mask, String phoneNum) {
        if (mask) {
            try {
                // Replaces the four characters starting eight from the end, so "13812345678"
                // becomes "138****5678". Input that is null or shorter than 8 characters throws,
                // is logged and is returned as is.
                return phoneNum.substring(0, phoneNum.length() - 8)
                        + "****"
                        + phoneNum.substring(phoneNum.length() - 4);
            } catch (Exception e) {
                Log.e(TAG, "手机号脱敏失败");
            }
        }
        return phoneNum;
    }

    /**
     * 脱敏邮箱
     * @param mask  脱敏开关
     * @param email 待脱敏邮箱
     * @return 脱敏后邮箱
     */
    public static String maskEmail(boolean mask, final String email) {
        if (!TextUtils.isEmpty(email) && mask) {
            try {
                return email.replaceAll("(.)(.*)(@)(.*)", "$1******$3$4");
            } catch (Exception e) {
                Log.e(TAG, "邮箱脱敏失败");
            }
        }
        return email;
    }
}
