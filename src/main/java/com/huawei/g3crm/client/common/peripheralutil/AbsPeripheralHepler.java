/*
 * Reads and writes SIM cards through a peripheral. A read fetches the card serial number, accepts
 * only card type "01", optionally reads extra card info into ReadSimCardLogModel, and reports
 * serial and type to PeripheralResultListener. A write passes data to a write task and reports to
 * PeripheralDataListener. Subclasses supply a BuilderPeripheral (device type id and native library
 * folder) and the task factories; a factory that returns null skips that step. The native library
 * is loaded once per session through a CRMSession flag and released after a serial read or a write
 * reaches onSuccess. Listeners must be set before starting, or results are dropped without any
 * callback.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import com.cmcc.nativepackage.SerialNoInfo;
import com.cmcc.nativepackage.SimCardInfo;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.SoLibLoader;
import com.huawei.g3crm.client.common.peripheralutil.simcard.ReadSimCardLogModel;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardBaseTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardLogModel;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;
import com.huawei.g3crm.framework.core.CRMSession;
import app.util.StringUtils;
import app.log.Logger;

public abstract class AbsPeripheralHepler {

    //所有的周边设备都应该实现的父类；
    protected PeripheralResultListener resultListener;
    protected PeripheralDataListener writeListener;
    /**
     * This initializer calls the abstract factory while the superclass is being constructed,
     * before the subclass constructor body and subclass field initializers run; overrides must not
     * rely on their own fields, which are still null at that point.
     */
    private BuilderPeripheral builderPeripheral = createBuilderPeripheral();

    public AbsPeripheralHepler() {
        // The session flag stops a second helper from loading again; when assetsFolderName is
        // empty the flag stays false, so a later helper will still try to load.
        if (CRMSession.getSOLibLoaded()) {
            return;
        }
        if(StringUtils.isNotEmpty(builderPeripheral.assetsFolderName)){
            SoLibLoader.load(builderPeripheral.assetsFolderName);
            CRMSession.setSOLibLoaded(true);
        }
    }

    protected abstract BuilderPeripheral createBuilderPeripheral();

    //创建卡片信息读取任务

    protected abstract SimCardInfoTask createSimCardInfoTask();

    //创建卡片序列号读取任务

    protected abstract SimCardSNTask createSimCardSNTask();

    //创建卡片信息写入任务

    protected abstract WriteCardTask createCardWriteTask();

    /**
     * Only the serial-number step starts here; the card-info step runs only if the serial step
     * accepts the card.
     */
    public void readCard() {
        readSerialNumber();
    }

    protected void readSerialNumber() {
        SimCardBaseTask simCardSNTask = createSimCardSNTask();
        // With no serial task the read ends silently: no listener callback fires.
        if (simCardSNTask == null) {
            return;
        }

        // The task gets an empty input string. On success, a SerialNoInfo of type "01" is logged
        // and passed on to readCardAndReport; any other type, or null data, is reported as a
        // failure. The native library is released at the end of every onSuccess path but not in
        // onFailure.
        simCardSNTask.start("", new SimCardBaseTask.ResultCallback() {
            @Override public void onSuccess(Object data) {//data为SerialNoInfo
                if (data != null) {
                    SerialNoInfo nOInfoe = (SerialNoInfo) data;
                    if (nOInfoe.getCardType()
                            .equals("01")) {//01表示USIM卡
                        ReadSimCardLogModel.setCardtype(nOInfoe.getCardType());
                        ReadSimCardLogModel.setGetardsnresult("0");
                        Logger.log(this + "bugtag",
                                "SimCardBaseTask.ITaskListener---onPostExecute---noInfo.getCardType()"
                                        + nOInfoe.getCardType());
                        readCardAndReport(nOInfoe.getValue(), nOInfoe.getCardType());
                    } else {
                        reportReadFailure("请插入USIM卡");
                        Logger.log(this + "bugtag", "非USIM卡" + nOInfoe.getCardType());
                        ReadSimCardLogModel.setFailtips("非USIM卡");
                    }
                } else {
                    reportReadFailure("读取序列号出错");
                    ReadSimCardLogModel.setFailtips("读取序列号出错,厂商返回值结果为null");
                    Logger.log(this + "bugtag", "返回值结果为null");
                }
                //释放so
                if (StringUtils.isNotEmpty(builderPeripheral.assetsFolderName)) {
                    SoLibLoader.release(builderPeripheral.assetsFolderName);
                }
            }

            @Override public void onFailure(String errorInfo) {
                reportReadFailure(errorInfo);
            }
        });
    }

    /**
     * The info read is optional: a missing task, a failed read or null data all still report the
     * serial value and type as a success. The card info itself only goes into ReadSimCardLogModel
     * and is never passed to the listener.
     */
    private void readCardAndReport(final String noString, final String typeString) {
        SimCardBaseTask simCardInfoTask = createSimCardInfoTask();
        if (simCardInfoTask == null) {
            reportCardInfo(noString, typeString);
            return;
        }

        simCardInfoTask.start("", new SimCardBaseTask.ResultCallback() {
            @Override public void onSuccess(Object data) {
                if (data != null) {
                    SimCardInfo simCardInfo = (SimCardInfo) data;
                    ReadSimCardLogModel.setCardinfo(simCardInfo.getValue());
                }
                reportCardInfo(noString, typeString);
            }

            @Override public void onFailure(String errorInfo) {
                // Clears the logged info so a value from an earlier read is not kept with this
                // result.
                ReadSimCardLogModel.setCardinfo("");
                reportCardInfo(noString, typeString);
            }
        });
    }

    /**
     * Without a result listener this returns before recording failtips, so neither the callback
     * nor the log model sees the message.
     */
    protected void reportReadFailure(String errorMsg) {
        if (resultListener == null) {
            return;
        }
        ReadSimCardLogModel.setFailtips(errorMsg);
        resultListener.onReadFailure(builderPeripheral.peripheralType, errorMsg);
        Logger.log(this + "bugtag", "读卡出错信息failTips" + errorMsg);
        Logger.log(this + "bugtag",
                "读卡出错信息builderPeripheral.peripheralType" + builderPeripheral.peripheralType);
    }

    /**
     * blankNo and blankType are the serial value and card type, e.g. "01" from the serial step.
     */
    protected void reportCardInfo(String blankNo, String blankType) {
        if (resultListener == null) {
            return;
        }
        resultListener.onReadSuccess(builderPeripheral.peripheralType, blankNo, blankType);
        Logger.log(this + "bugtag", "读卡信息builderPeripheral.peripheralType" + builderPeripheral.peripheralType);
        Logger.log(this + "bugtag", "读卡信息blankNo" + blankNo);
        Logger.log(this + "bugtag", "读卡信息cardtype" + blankType);
    }

    public void setResultListener(PeripheralResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setWriteListener(PeripheralDataListener writeListener) {
        this.writeListener = writeListener;
    }

    /**
     * data is passed straight to the write task. A non-null result counts as success only if
     * its resultCode is zero.
     */
    public void writeCard(String data) {
        SimCardBaseTask cardWriteTask = createCardWriteTask();
        if (cardWriteTask == null) {
            return;
        }

        // resultCode and resultTips are logged before the outcome is chosen: code 0 reports
        // success, any other code such as -1 reports failure with resultTips as the message, and
        // null data reports a generic retry message. As with reads, only onSuccess releases the
        // native library.
        cardWriteTask.start(data, new SimCardBaseTask.ResultCallback() {
            @Override public void onSuccess(Object data) {
                if (data == null) {
                    reportWriteFailure("写卡失败，请重试");
                } else {
                    SimCardBaseTask.ResultData result = (SimCardBaseTask.ResultData) data;
                    WriteCardLogModel.setWritecardresult(String.valueOf(result.resultCode));
                    WriteCardLogModel.setFailtips(result.resultTips);
                    if (result.resultCode != 0) {
                        reportWriteFailure(result.resultTips);
                    } else {
                        reportWriteSuccess();
                    }
                }
                //释放so
                if (StringUtils.isNotEmpty(builderPeripheral.assetsFolderName)) {
                    SoLibLoader.release(builderPeripheral.assetsFolderName);
                }
            }

            @Override public void onFailure(String errorInfo) {
                reportWriteFailure(errorInfo);
            }
        });
    }

    protected void reportWriteFailure(String errorMsg) {
        if (writeListener == null) {
            return;
        }
        writeListener.onWriteFailure(builderPeripheral.peripheralType, errorMsg);
        Logger.log(this + "bugtag", "写卡失败信息builderPeripheral.peripheralType" + builderPeripheral.peripheralType);
        Logger.log(this + "bugtag", "写卡失败信息failTips" + errorMsg);
    }

    protected void reportWriteSuccess() {
        if (writeListener == null) {
            return;
        }
        writeListener.onWriteSuccess(builderPeripheral.peripheralType);
        Logger.log(this + "bugtag", "写卡成功信息" + builderPeripheral.peripheralType);
    }

    /**
     * peripheralType is sent back in every listener call so receivers can tell the devices apart
     * (1 and 2 in the helpers here); an empty assetsFolderName turns off both library loading and
     * release.
     */
    public static class BuilderPeripheral {

        public int peripheralType;
        public String assetsFolderName;
    }
}
