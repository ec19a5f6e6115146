/*
 * Chooses and holds one peripheral helper for a numeric device type, forwards reads, writes and
 * listener registration to it, and offers static lookups from Build.MODEL and from type numbers to
 * names and codes. The constructor maps types 1, 2 and 4 through 12 to helpers and stores the type
 * in CRMSession; any other type throws IllegalArgumentException. The serial-taking methods act
 * only for types 1, 9 and 10 and cast the helper to the class the constructor chose for that type,
 * so peripheralType and helper must stay in step.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import android.content.Context;
import android.os.Build;

import com.huawei.g3crm.client.business.reqtask.DictRequests;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.log.Logger;

public class PeripheralManager {
    /**
     * Fixed at construction and used only to decide which cast the serial-taking methods apply.
     */
    private int peripheralType;
    private AbsPeripheralHepler helper;


    public PeripheralManager(Context context, int type) {

        this.peripheralType = type;

        if (type == 1) {
            helper = new PeripheralYPSHelper(context);
        } else if (type == 2) {
            helper = new PeripheralKXDHelper(context);
        } else if (type == 9) {
            helper = new PeripheralHodU53Helper();
        } else if (type == 10) {
            helper = new PeripheralOpsHelper();
        } else if (type == 4) {
            helper = new PeripheralMachineHelper();
        } else if (type == 5) {
            helper = new PeripheralTps580Helper();
        } else if (type == 6) {
            helper = new PeripheralTps330Helper();
        } else if (type == 7) {
            helper = new PeripheralHodM71Helper();
        } else if (type == 8) {
            helper = new PeripheralHodM861Helper();
        } else if (type == 11 || type == 12) {
            helper = new PeripheralH1Helper(context, type);
        } else {

            // The checked exception only carries the message; it is rethrown as
            // IllegalArgumentException with the same message and as the cause, and the rejected
            // type is still stored in CRMSession before the throw.
            try {
                throw new Exception("先调用setPeripheralType()设置设备类型");
            } catch (Exception e) {
                CRMSession.setPeripherType(type);
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
        // Reached only after a helper was created, so a stored type here always has a helper
        // behind it.
        CRMSession.setPeripherType(type);
    }

    /**
     * 是否是支持的设备
     *
     * @return
     */
    public static boolean isSpecialModel() {

        // Case-insensitive match against two model names only, a narrower set than
        // isSupportedModel accepts.
        String model = Build.MODEL;
        return "SYD-M86-PLUS".equalsIgnoreCase(model) ||
                "TPS580".equalsIgnoreCase(model);
    }

    /**
     * 设备型号对应的设备类型
     */
    public static int getModelPeripheralType() {
        String model = Build.MODEL;
        Logger.info("Printer", "device_model=" + model);
        // The first and last comparisons are case-sensitive and the others are not; an unmatched
        // model returns -1, and passing -1 to the constructor throws.
        if ("DD-T117A".equals(model)) {
            return 4;
        } else if ("HOD-M71".equalsIgnoreCase(model)) {
            return 7;
        } else if ("SYD-M86-PLUS".equalsIgnoreCase(model)) {
            return 8;
        } else if ("TPS580".equalsIgnoreCase(model)) {
            return 5;

        } else if ("TPS330".equalsIgnoreCase(model)) {
            return 6;
        } else if ("Realname authentication H1".equals(model)) {
            return 11;
        }
        return -1;
    }


    public static String getModelDeviceName() {
        String model = Build.MODEL;
        Logger.info("Printer", "device_model=" + model);
        // Covers the same models as getModelPeripheralType except the one mapped to 11, which gets
        // the empty string here, as does any unknown model.
        if ("DD-T117A".equalsIgnoreCase(model)) {
            return "CMCC_UNITDEVICE_GZ_A2.0";
        } else if ("HOD-M71".equalsIgnoreCase(model)) {
            return "CMCC_UNITDEVICE_HOD_M71";
        } else if ("SYD-M86-PLUS".equalsIgnoreCase(model)) {
            return "CMCC_UNITDEVICE_SYD_M861";
        } else if ("TPS580".equalsIgnoreCase(model)) {
            return "CMCC_UNITDEVICE_TELPO_TPS580";
        } else if ("TPS330".equalsIgnoreCase(model)) {
            return "CMCC_UNITDEVICE_TELPO_TPS330";
        }
        return "";

    }

    //判断设备字典返回设备类型
    public static int getRealnameType() {
        String model = Build.MODEL;
        // The dictionary lookup runs before the literal comparison, and a model found in both
        // dictionaries resolves to 11 because that branch is checked first; no match returns -1.
        if (isModelInDict(model, "G3ZYZXMOB") || "Realname authentication H1".equals(model)) {
            return 11;
        } else if (isModelInDict(model, "P_DEVICES_SIM") || "SenseID".equals(model)) {
            return 12;
        }
        return -1;

    }

    /**
     * 是否支持的设别
     * 在"DD-T117A"，"HOD-M71","SYD-M86-PLUS", "TPS580","TPS330"之间的
     *
     * @return
     */
    public static boolean isSupportedModel() {
        String model = Build.MODEL;
        // Mixes case-insensitive and exact comparisons, so for a model differing only in letter
        // case the answer can disagree with getModelPeripheralType.
        return "SYD-M86-PLUS".equalsIgnoreCase(model) ||
                "DD-T117A".equalsIgnoreCase(model) ||
                "HOD-M71".equals(model) ||
                "TPS580".equals(model) ||
                "TPS330".equals(model);
    }

    /**
     * 根据key查询dictitem 字典 如果model 在字典中 返回true
     *
     * @param model
     * @param dictId
     */
    public static boolean isModelInDict(String model, String dictId) {
        // Substring match: true as soon as the model contains any item's dict id, e.g. model
        // "AB-10 Pro" matches an item with id "AB-10"; the loop stops at the first hit.
        boolean b = false;
        for (Dictitem dictitem : DictRequests.getDictItems(dictId)) {
            if (model.contains(dictitem.getDictid())) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * @description 启动读卡
     */
    public void start() {
        // No serial is passed; for types 9 and 10 the helper's tasks use whatever serial was last
        // stored, which is null before any serial-taking call.
        helper.readCard();
    }

    /**
     * @param serialNo
     * @description 启动读卡
     */
    public void setSerialNo(String serialNo) {
        // Starts a read with the given serial for types 1, 9 and 10; every other type ignores the
        // call and no read begins.
        if (peripheralType == 1) {
            ((PeripheralYPSHelper) helper).readCardWithNo(serialNo);
        } else if (peripheralType == 9) {
            ((PeripheralHodU53Helper) helper).startWithSerial(serialNo);
        } else if (peripheralType == 10) {
            ((PeripheralOpsHelper) helper).startWithSerial(serialNo);
        }

    }

    public void setResultListener(PeripheralResultListener listener) {
        helper.setResultListener(listener);
    }

    public void setDataListener(PeripheralDataListener listener) {
        helper.setWriteListener(listener);
    }

    /**
     * @description 写入到卡里
     */
    public void writeCard(String content) {
        // Like start, this skips the serial; types 1, 9 and 10 normally go through
        // writeCardWithSerial instead.
        helper.writeCard(content);

    }

    /**
     * @param data 要写入的数据
     * @description 写入到卡里
     */
    public void writeCardWithSerial(String serialNo, String data) {
        // Types other than 1, 9 and 10 ignore the call, so no write is attempted and no listener
        // is told.
        if (peripheralType == 1) {
            ((PeripheralYPSHelper) helper).writeCardWithNo(serialNo, data);
        } else if (peripheralType == 9) {
            ((PeripheralHodU53Helper) helper).writeCardWithSerial(serialNo, data);
        } else if (peripheralType == 10) {
            ((PeripheralOpsHelper) helper).writeCardWithSerial(serialNo, data);
        }

    }

    /**
     * @param type
     * @return
     * @description 判断是否是蓝牙设备
     */
    public static boolean isBluetoothType(int type) {
        // These are the same three types that the serial-taking methods handle.
        if (type == 1 ||
                type == 9 ||
                type == 10
                ) {
            return true;
        }
        return false;
    }

    public static String getTypeName(int type) {
        String result = "";

        // Types 11 and 12 are not listed, so they get the empty string, as does any unknown type.
        if (type == 10) {
            result = "森锐蓝牙读卡";
        } else if (type == 9) {
            result = "三元达蓝牙读卡";
        } else if (type == 1) {
            result = "易普森蓝牙读卡";
        } else if (type == 2) {
            result = "USB读卡";
        } else if (type == 4 || type == 5 ||
                type == 6 || type == 7 || type == 8) {
            result = "一体机终端";
        }
        return result;
    }

    public static String getTypeCode(int type) {
        String result = "";

        // Type 11 has a code but 12 does not, so 12 returns the empty string.
        if (type == 10) {
            result = "sr10000011";
        } else if (type == 9) {
            result = "syd";
        } else if (type == 1) {
            result = "yipushen";
        } else if (type == 2) {
            result = "kaixinda";
        } else if (type == 4 || type == 5 ||
                type == 6 || type == 7 || type == 8) {
            result = "machine";
        } else if (type == 11) {
            result = "h1";
        }

        return result;
    }
}
