/*
 * Configures the base helper for the terminal of peripheral type 4, naming its assets folder and
 * creating the card-info, serial-number and write tasks with one fixed set of arguments, including
 * the "dev/ttyS4" device path.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;

/**
 * @description 一体机的处理
 */
public class PeripheralMachineHelper extends AbsPeripheralHepler {

    @Override
    protected BuilderPeripheral createBuilderPeripheral() {
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        // Matches the type 4 for which PeripheralManager creates this helper and which
        // getModelPeripheralType returns for its model.
        builderPeripheral.peripheralType = 4;
        builderPeripheral.assetsFolderName = "machinelibb";
        return builderPeripheral;
    }

    @Override
    protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(4, "dev/ttyS4", "");
    }

    @Override
    protected SimCardSNTask createSimCardSNTask() {
        return new SimCardSNTask(4, "dev/ttyS4", "");
    }

    @Override
    protected WriteCardTask createCardWriteTask() {
        return new WriteCardTask(4, "dev/ttyS4", "");
    }

}
