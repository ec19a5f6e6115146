/*
 * Reads the card serial number into a 64-char buffer through SimCard.GetCardSN and, on success,
 * gives the listener the SerialNoInfo that SimCardUtils.parseSerialNo builds from it. On failure,
 * the code and tip are also stored in ReadSimCardLogModel. That stored code decides where the next
 * task's reader configuration result is logged.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

import android.content.Context;

import com.cmcc.nativepackage.SerialNoInfo;
import com.cmcc.nativepackage.SimCard;
import com.cmcc.nativepackage.SimCardUtils;
import app.log.Logger;

/**
 * <p>标题：读卡器读取卡序列号任务</p>
 * <p>说明：通过SimCard类获取卡序列号</p>
 */
public class SimCardSNTask extends SimCardBaseTask {

    private char[] snBuffer = new char[64];

    /**
     * 构造
     *
     * @param readerType
     * @param readerKey
     * @param readerParam
     */
    public SimCardSNTask(int readerType, String readerKey, String readerParam) {
        super(readerType, readerKey, readerParam);
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    public SimCardSNTask(Context context) {
        super(context);
    }

    @Override
    protected int runNative(String param) {
        // 读卡
        Logger.d(this + "bugtag", "厂商方法：SimCard.GetCardSN===");
        return SimCard.GetCardSN(snBuffer);
    }

    @Override
    protected String readSerialNumber() {
        // Unlike the info task, the text is not trimmed, so all 64 chars, including any trailing
        // NULs, reach parseSerialNo.
        return new String(snBuffer);
    }

    @Override
    protected void onPostExecute(ResultData result) {
        if (listener == null) {
            return;
        }
        if (0 == result.resultCode) {

            SerialNoInfo serialNoInfo = SimCardUtils.parseSerialNo(result.serialNumber);

            listener.onSuccess(serialNoInfo);
        } else {
            listener.onFailure(result.resultTips);
            // Recorded only on failure, so the stored code is always non-zero. A success leaves
            // the previous value in place.
            ReadSimCardLogModel.setGetardsnresult(result.resultCode + "");
            ReadSimCardLogModel.setFailtips(result.resultTips);
            Logger.d(this + "bugtag", "返回值不为零的异常抛出方法onException");
            Logger.d(this + "bugtag", "result.resultTips====" + result.resultTips);
            Logger.d(this + "bugtag", "result.resultCode====" + result.resultCode);
        }
    }
}
