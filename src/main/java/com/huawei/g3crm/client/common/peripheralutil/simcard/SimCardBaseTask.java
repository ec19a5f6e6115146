/*
 * Runs one native card-reader operation off the UI thread and turns its integer return code into a
 * ResultData. doInBackground first configures the reader with the constructor's type, key and
 * parameter. Only a zero result leads on to runNative, the subclass hook that does the actual read
 * or write; on success, readSerialNumber lets the subclass pull text from its output buffer.
 * Subclasses deliver the result to the listener given to start, in onPostExecute on the UI thread.
 * As an AsyncTask, each instance can run only once.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

import android.content.Context;
import android.os.AsyncTask;

import com.cmcc.nativepackage.SimCard;
import app.util.StringUtils;
import app.log.Logger;

import zalrenix.phonecardwriter.funcjar.SimCardBuss;

/**
 * <p>标题：标题：基础任务组件</p>
 * <p>说明：AsyncTask，主要提供复用的处理方法</p>
 */
public abstract class SimCardBaseTask extends AsyncTask<String, Integer, SimCardBaseTask.ResultData> {
    /**
     * Set only by the three-argument constructor. The Context constructor leaves the type at 0 and
     * the key and parameter as "", and only hands the context to SimCardBuss.
     */
    private int readerType;
    private String readerKey = "";
    private String readerParam = "";
    protected ResultCallback listener;

    private String lastError = "";

    /**
     * 构造
     *
     * @param readerType
     * @param readerKey
     * @param readerParam
     */
    public SimCardBaseTask(int readerType, String readerKey, String readerParam) {
        this.readerType = readerType;
        // Empty values are normalized to "", so toCharArray in doInBackground gets a plain string.
        this.readerKey = StringUtils.isEmpty(readerKey) ? "" : readerKey;
        this.readerParam = StringUtils.isEmpty(readerParam) ? "" : readerParam;
    }

    /**
     * 设置上下文
     *
     * @param context
     */
    public SimCardBaseTask(Context context) {
        SimCardBuss.setContext(context);
    }

    /**
     * <p>Description:对外开放的调用方法</p>
     *
     * @param inParam
     * @param listener
     */
    public void start(String inParam, ResultCallback listener) {
        // The listener must be set before execute, because onPostExecute reads it. A second start
        // on the same instance makes AsyncTask throw IllegalStateException, so each operation
        // needs a new task.
        this.listener = listener;
        execute(inParam);
    }

    @Override
    protected ResultData doInBackground(String... strings) {
        // Progress 1 marks the configuration step and 4 marks the operation step.
        publishProgress(1);
        ResultData rd = new ResultData();
        int iret = SimCard.ConfigReader(readerType, readerKey.toCharArray(), readerParam.toCharArray());
        // Routes the configuration code by the last serial-number result. For example,
        // getardsnresult "" sends it to the read record, while "0" sends it to the write record.
        if (StringUtils.isEmpty(ReadSimCardLogModel.getGetardsnresult()) || !"0".equals(ReadSimCardLogModel.getGetardsnresult())) {
            ReadSimCardLogModel.setConfigreaderresult("" + iret);
        } else {
            WriteCardLogModel.setConfigreaderresult("" + iret);
        }
        Logger.d(this + "bugtag", "厂商方法：SimCard.ConfigReader===结果===" + iret);
        // A non-zero configuration code returns immediately with a connection-failure tip, so
        // runNative is not called.
        if (0 != iret) {
            rd.resultCode = iret;
            rd.resultTips = "设备连接失败";
            return rd;
        }
        publishProgress(4);
        // strings[0] is the inParam passed to start.
        int retCode = runNative(strings[0]);
        Logger.d(this + "bugtag", "厂商方法结果===" + retCode);
        Logger.record(this,"retCode="+retCode);
        if (0 == retCode) {
            rd.resultCode = 0;
            rd.resultTips = "操作成功";
            rd.serialNumber = readSerialNumber();
        } else {
            // Code 100 maps to the insert-card tip. Any other non-zero code becomes the
            // reader-error prefix plus the code, for example -3 gives "读卡器报错:-3". serialNumber
            // stays null on failure.
            if (100 == retCode) {
                rd.resultTips = "请插卡";
            } else {
                lastError = "读卡器报错:" + retCode;
                rd.resultTips = lastError;
            }
        }
        // Sets the code for both branches; on success it is 0 again.
        rd.resultCode = retCode;
        return rd;
    }

    /**
     * <p>Description: 由子类去实现对应的方法</p>
     *
     * @return
     */
    protected abstract String readSerialNumber();


    /**
     * 实现调用的方法
     *
     * @param param 通常为输入参数
     * @return
     * @see SimCard
     */
    protected abstract int runNative(String param);


    /**
     * <p>标题：返回数据包装类</p>
     * <p>说明：包含结果码，提示説明，仅序列号</p>
     */
    public static class ResultData {
        /**
         * 0 means success. A non-zero value comes either from ConfigReader or from runNative, and
         * the value alone does not show which.
         */
        public int resultCode;
        /**
         * 结果提示
         */
        public String resultTips;
        /**
         * 序列号或者转换后的Info顯示
         */
        public String serialNumber;

        @Override
        public String toString() {
            return "ResultData{" +
                    "resultCode=" + resultCode +
                    ", resultTips='" + resultTips + '\'' +
                    ", serialNumber='" + serialNumber + '\'' +
                    '}';
        }
    }

    /**
     * 回调方法
     */
    public interface ResultCallback {
        /**
         * 成功，返回对象
         *
         * @param cb
         */
        void onSuccess(Object cb);

        /**
         * 失败
         *
         * @param tips
         */
        void onFailure(String tips);
    }
}
