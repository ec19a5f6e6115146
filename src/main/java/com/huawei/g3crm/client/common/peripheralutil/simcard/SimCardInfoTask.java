/*
 * Reads the card's basic information into a 128-char buffer through SimCard.GetCardInfo. On
 * success, the listener gets a SimCardInfo with type "08" and the trimmed buffer text as its
 * value. On failure, the listener gets only the tip string.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

import android.content.Context;

import com.cmcc.nativepackage.SimCard;
import com.cmcc.nativepackage.SimCardInfo;
import app.log.Logger;

/**
 * <p>标题：读卡器读取基本信息标签</p>
 * <p>说明：通过SimCard类获取基本信息</p>
 */
public class SimCardInfoTask extends SimCardBaseTask {

    /**
     * Filled by the native call and read back by readSerialNumber on the same background thread.
     */
    private char[] infoBuffer = new char[128];

    /**
     * 构造
     *
     * @param readerType
     * @param readerKey
     * @param readerParam
     */
    public SimCardInfoTask(int readerType, String readerKey, String readerParam) {
        super(readerType, readerKey, readerParam);
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    public SimCardInfoTask(Context context) {
        super(context);
    }

    @Override
    protected int runNative(String param) {
        // 读卡
        Logger.d(this + "bugtag", "厂商方法：SimCard.GetCardInfo===");
        return SimCard.GetCardInfo(infoBuffer);
    }

    @Override
    protected String readSerialNumber() {
        // valueOf takes all 128 chars. trim then drops leading and trailing characters at or below
        // space, including NUL padding, so an unused zero-filled tail disappears.
        return String.valueOf(infoBuffer).trim();
    }

    @Override
    protected void onPostExecute(ResultData result) {
        // Without a listener the result is dropped.
        if (listener == null) {
            return;
        }
        if (0 == result.resultCode) {
            SimCardInfo newSimCardInfo = new SimCardInfo();
            newSimCardInfo.setType("08");
            newSimCardInfo.setValue(result.serialNumber);
            listener.onSuccess(newSimCardInfo);
        } else {
            listener.onFailure(result.resultTips);
            Logger.d(this + "bugtag", "返回值不为零的异常抛出方法onException");
            Logger.d(this + "bugtag", "result.resultTips====" + result.resultTips);
            Logger.d(this + "bugtag", "result.resultCode====" + result.resultCode);
        }
    }
}
