/*
 * Reads SIM serial numbers and writes cards through a bound driver service rather than through
 * serial-number or write task objects, whose factory methods here return null. The constructor
 * builds a SimCardServiceClient with this helper as its callback and starts binding at once.
 * readCard, readSerialNumber and writeCard forward to that client and re-create it first if the
 * field is null. The client answers through onSnRead and onWriteResult, which turn its results
 * into the base class's report calls and, for writes, record the returned text in
 * WriteCardLogModel.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.content.Context;

import com.cmcc.nativepackage.SerialNoInfo;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardLogModel;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;

public class PeripheralH1Helper extends AbsPeripheralHepler implements SimCardServiceClient.SimCardCallback {

    private Context context;
    private SimCardServiceClient simCardClient;

    /**
     * Holds 11 or 12 when PeripheralManager builds this helper; the client uses it to choose the
     * package of the service it binds.
     */
    private int peripheralType;

    public PeripheralH1Helper(Context context, int peripheralType) {
        this.context = context;
        this.peripheralType = peripheralType;
        initClient();
    }

    /**
     * Creating the client also starts the bind, so the service may not be connected when the first
     * read or write arrives; the client keeps retrying until it connects or the bind fails.
     */
    private void initClient() {
        simCardClient = new SimCardServiceClient(context, peripheralType, this);
        simCardClient.connect();
    }

    /**
     * On success the serial text is reported together with the type that
     * SerialNoInfo.getBlankNoType returns for it; on failure serialNo carries the client's error
     * message, not a number.
     */
    @Override
    public void onSnRead(boolean success, String serialNo) {
        if (success) {
            reportCardInfo(serialNo, SerialNoInfo.getBlankNoType(serialNo));
        } else {
            reportReadFailure(serialNo);
        }
    }

    @Override
    protected BuilderPeripheral createBuilderPeripheral() {
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        // Type 11 is set here even when the helper was constructed with 12.
        builderPeripheral.peripheralType = 11;
        builderPeripheral.assetsFolderName = "machinelibH1";
        return builderPeripheral;
    }

    @Override
    protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(2, "", "");
    }

    /**
     * Serial-number reads go through simCardClient in readSerialNumber, not through a task.
     */
    @Override
    protected SimCardSNTask createSimCardSNTask() {
        return null;
    }

    @Override
    protected WriteCardTask createCardWriteTask() {
        return null;
    }


    /**
     * The null check only covers a missing client; a client that exists but is not yet bound is
     * handled inside readSn, which retries.
     */
    @Override
    public void readCard() {
        if (null == simCardClient) {
            initClient();
        }
        simCardClient.readSn();
    }

    @Override
    protected void readSerialNumber() {
        if (null == simCardClient) {
            initClient();
        }
        simCardClient.readSn();
    }

    @Override
    protected void reportReadFailure(String errorStr) {
        super.reportReadFailure(errorStr);
    }

    @Override
    protected void reportCardInfo(String number, String type) {
        super.reportCardInfo(number, type);
    }

    @Override
    public void setResultListener(PeripheralResultListener listener) {
        super.setResultListener(listener);
    }

    @Override
    public void setWriteListener(PeripheralDataListener listener) {
        super.setWriteListener(listener);
    }

    @Override
    public void writeCard(String data) {
        if (null == simCardClient) {
            initClient();
        }
        simCardClient.writeCard(data);
    }

    /**
     * 写卡失败
     */
    @Override
    protected void reportWriteFailure(String errorStr) {
        super.reportWriteFailure(errorStr);
    }

    /**
     * 写卡成功回调
     */
    @Override
    protected void reportWriteSuccess() {
        super.reportWriteSuccess();
    }


    /**
     * The mac argument is the MAC on success and the failure message otherwise, so a failure
     * clears the stored MAC and sends the text to both the fail tips and the failure report.
     */
    @Override
    public void onWriteResult(boolean success, String mac) {
        if (success) {
            WriteCardLogModel.setMac(mac);
            reportWriteSuccess();
        } else {
            WriteCardLogModel.setMac("");
            WriteCardLogModel.setFailtips(mac);
            reportWriteFailure(mac);
        }
    }


}
