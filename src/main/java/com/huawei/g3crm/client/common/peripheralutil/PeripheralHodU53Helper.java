/*
 * Configures the base helper for peripheral type 9, where the caller chooses the device by a
 * serial string. startWithSerial and writeCardWithSerial store that string and then hand off to
 * the base read or write, so every task created afterwards receives it as its second argument.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;
import app.log.Logger;

/**
 * @description 三元达插卡机的处理
 */
public class PeripheralHodU53Helper extends AbsPeripheralHepler {

@Override
protected BuilderPeripheral createBuilderPeripheral() {
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        builderPeripheral.peripheralType = 9;
        builderPeripheral.assetsFolderName = "machinelibhodu53";
        Logger.trace(this,"getBuilderPeripheral=======");
        return builderPeripheral;
        }

@Override
protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(2,serialNo,"");
        }

@Override
protected SimCardSNTask createSimCardSNTask() {
        return new SimCardSNTask(2,serialNo,"");
        }

@Override
protected WriteCardTask createCardWriteTask() {
        return new WriteCardTask(2,serialNo,"");
        }

/**
 * Null until one of the serial-taking methods runs; tasks created before that receive null.
 */
private String serialNo;

/**
 * The field must be set before super.readCard() so that tasks created during the read see the new
 * serial.
 */
public void startWithSerial(String serialNo){
        this.serialNo = serialNo;
        super.readCard();
        }


public void writeCardWithSerial(String serialNo, String data){
        this.serialNo = serialNo;
        super.writeCard(data);
        }



        }
