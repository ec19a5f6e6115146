/*
 * Handles device type 1, whose native library is in "machinelibsr10000011". Every task it creates
 * carries the blankNo set by readCardWithNo or writeCardWithNo, which then hand off to the base
 * read or write flow. The base class builds tasks only when an operation starts, so the number
 * stored just before is the one used.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.content.Context;

import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;
import app.log.Logger;

public class PeripheralYPSHelper extends AbsPeripheralHepler {

    private String blankNo;

    public PeripheralYPSHelper(Context context) {
        super();
    }

    @Override protected BuilderPeripheral createBuilderPeripheral() {
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        builderPeripheral.peripheralType = 1;
        builderPeripheral.assetsFolderName="machinelibsr10000011";
        // Runs from the base class field initializer, so this log appears before this class's
        // constructor body.
        Logger.logCaller(this, "getBuilderPeripheral=======" + builderPeripheral.assetsFolderName);
        return builderPeripheral;
    }

    @Override protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(2, blankNo, "");
    }

    @Override protected SimCardSNTask createSimCardSNTask() {
        return new SimCardSNTask(2, blankNo, "");
    }

    @Override protected WriteCardTask createCardWriteTask() {
        return new WriteCardTask(2, blankNo, "");
    }

    /**
     * The field is set before delegating because the serial and info tasks read it when they are
     * created; a plain readCard call uses the last stored number, which is null if none was set.
     */
    public void readCardWithNo(String blankNo) {
        this.blankNo = blankNo;
        super.readCard();
    }

    public void writeCardWithNo(String blankNo, String data) {
        this.blankNo = blankNo;
        super.writeCard(data);
    }
}
