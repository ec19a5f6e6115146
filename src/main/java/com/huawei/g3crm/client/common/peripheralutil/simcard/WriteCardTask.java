/*
 * Writes data to the card with SimCard.WriteCard, passing the start input as chars and receiving
 * output in a 64-char buffer. On success, it stores the trimmed output as mac in WriteCardLogModel
 * and passes the whole ResultData to the listener. On failure, it records the code and tip, clears
 * mac, and passes the tip to the listener.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

import com.cmcc.nativepackage.SimCard;
import app.util.StringUtils;
import app.log.Logger;

/**
 * <p>标题：读卡器写卡任务</p>
 * <p>说明：写卡方法 ，通过SimCard.WriteCard写卡</p>
 */
public class WriteCardTask extends SimCardBaseTask {

    /**
     * 写入缓冲
     */
    private char[] writeBuffer = new char[64];


    /**
     * 构造
     *
     * @param readerType
     * @param readerKey
     * @param readerParam
     */
    public WriteCardTask(int readerType, String readerKey, String readerParam) {
        super(readerType, readerKey, readerParam);
    }


    @Override
    protected int runNative(String param) {
        // 写卡
        Logger.d(this + "bugtag", "厂商方法：SimCard.WriteCard===");
        // param is the inParam given to start.
        return SimCard.WriteCard(param.toCharArray(), writeBuffer);
    }

    @Override
    protected String readSerialNumber() {
        // trim removes the NUL padding left in the unused part of the buffer.
        return String.valueOf(writeBuffer).trim();
    }

    @Override
    protected void onPostExecute(ResultData data) {
        if (null == listener) {
            return;
        }
        if (null != data) {
            Logger.print(this, "onPostExecute: 写卡结果 : " + data.toString());
        }
        if (0 == data.resultCode) {
            Logger.d(this + "bugtag", "setWritecardresult.resultCode====" + data.resultCode);
            // Empty output leaves the previously stored mac unchanged.
            if (StringUtils.isNotEmpty(data.serialNumber)) {
                //去掉字符串首尾空格
                WriteCardLogModel.setMac(data.serialNumber.trim());
            }
            // The listener receives the ResultData itself, not a wrapped info object as in the
            // read tasks.
            listener.onSuccess(data);
        } else {
            listener.onFailure(data.resultTips);
            // writecardresult is only set here, so a success leaves any earlier failure code in
            // place.
            WriteCardLogModel.setWritecardresult("" + data.resultCode);
            WriteCardLogModel.setFailtips(data.resultTips);
            WriteCardLogModel.setMac("");
            Logger.d(this + "bugtag", "返回值不为零的异常抛出方法onException");
            Logger.d(this + "bugtag", "result.resultTips====" + data.resultTips);
            Logger.d(this + "bugtag", "result.resultCode====" + data.resultCode);
        }
    }
}
