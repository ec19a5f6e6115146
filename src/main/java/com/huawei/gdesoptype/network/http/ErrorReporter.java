package com.huawei.gdesoptype.network.http;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import app.log.Logger;
import app.util.StringUtils;

/**
 * Shows the error of a failed request (its code and message) to the user and logs it.
 */
public class ErrorReporter {

    public static void report(String code, String message) {
        Logger.error("ErrorReporter", code + ":" + message);
        ToastUtil.showError(StringUtils.isEmpty(message) ? "请求失败，错误码：" + code : message);
    }
}
