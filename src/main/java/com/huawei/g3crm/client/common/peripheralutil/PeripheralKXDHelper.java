/*
 * Drives a KXD USB reader (device type 2, native library folder "usblib") by calling KxdUsbReader
 * synchronously instead of using the base class tasks. Reading the serial number and writing are
 * both overridden and report through the base class report methods, so the same listeners receive
 * the results.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.app.Activity;
import android.content.Context;

import com.cmcc.nativepackage.SerialNoInfo;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardInfoTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.SimCardSNTask;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardTask;
import com.kxd.ecard.reader.KxdUsbReader;

public class PeripheralKXDHelper extends AbsPeripheralHepler {

    private KxdUsbReader reader;

    public PeripheralKXDHelper(Context context) {
        super();
        // The context is cast to Activity; any other Context type throws ClassCastException.
        reader = new KxdUsbReader((Activity) context);
    }

    @Override protected BuilderPeripheral createBuilderPeripheral() {
        BuilderPeripheral builderPeripheral = new BuilderPeripheral();
        builderPeripheral.peripheralType = 2;
        builderPeripheral.assetsFolderName="usblib";
        return builderPeripheral;
    }

    @Override protected SimCardInfoTask createSimCardInfoTask() {
        return new SimCardInfoTask(2, "", "");
    }

    @Override protected SimCardSNTask createSimCardSNTask() {
        return null;
    }

    @Override protected WriteCardTask createCardWriteTask() {
        return null;
    }

    /**
     * On return code 0 all 20 buffer chars become the serial string, and its type comes from
     * SerialNoInfo.getBlankNoType. Type "01" reports success at once, with no card-info read; any
     * other type, or a nonzero return code, reports failure.
     */
    @Override protected void readSerialNumber() {
        char[] in = new char[20];
        int res = reader.GetCardSN(in);
        if (res == 0x00) {
            String sn = new String(in);
            String blankNoType = SerialNoInfo.getBlankNoType(sn);
            if ("01".equals(blankNoType)) {//01代表USIM卡
                reportCardInfo(sn, blankNoType);
            } else {
                reportReadFailure("请插入USIM卡");
            }
        } else {
            reportReadFailure("读取序列号出错，请重试");
        }
    }

    @Override public void writeCard(String serialNO) {
        char[] szMSISDN = new char[255];
        // Any nonzero return code is put in the failure message, e.g. 3 gives "写卡失败，错误码：3".
        int res = reader.WriteCard(serialNO.toCharArray(), szMSISDN);
        if (res == 0x00) {
            reportWriteSuccess();
        } else {
            reportWriteFailure("写卡失败，错误码：" + res);
        }
    }
}
