/*
 * Configures the base helper for peripheral type 10, loading two native reader libraries once per
 * session when the helper is built. As with the type 9 helper, the caller supplies a device serial
 * through startWithSerial or writeCardWithSerial; it is stored first and then the base read or
 * write runs, so tasks created from then on carry it.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import com.huawei.g3crm.client.common.peripheralutil.callback.SoLibLoader;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;
import com.huawei.g3crm.framework.core.CRMSession;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 森锐蓝牙读卡器，配置
 */
public class PeripheralOpsHelper extends AbsPeripheralHepler {

    PeripheralOpsHelper() {
        // The CRMSession flag stops a later instance from loading the libraries again; it is set
        // only after loadLibraries returns, so if that call throws the flag stays false.
        if (!CRMSession.getSOLibLoaded()) {// ops库是否已经加载
            List<String> libs = new ArrayList<String>();
            libs.add("OPSLibReader");
            libs.add("OPSClient");
            SoLibLoader.loadLibraries(libs);
            CRMSession.setSOLibLoaded(true);
        }

    }

    @Override
    protected BuilderPeripheral createBuilderPeripheral() {
        // Unlike the other helpers, this one leaves assetsFolderName unset.
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        builderPeripheral.peripheralType = 10;
        return builderPeripheral;
    }

    @Override
    protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(2, serialNo, "");
    }

    @Override
    protected SimCardSNTask createSimCardSNTask() {
        return new SimCardSNTask(2, serialNo, "");
    }

    @Override
    protected WriteCardTask createCardWriteTask() {
        return new WriteCardTask(2, serialNo, "");
    }

    /**
     * Null until a serial-taking method runs; tasks created earlier receive null.
     */
    private String serialNo;

    public void startWithSerial(String serialNo) {
        this.serialNo = serialNo;
        super.readCard();
    }

    public void writeCardWithSerial(String serialNo, String data) {
        this.serialNo = serialNo;
        super.writeCard(data);
    }

}
