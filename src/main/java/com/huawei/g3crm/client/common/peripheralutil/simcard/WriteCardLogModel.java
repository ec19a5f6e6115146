/*
 * Keeps a shared static record of a SIM-card write attempt, mirroring the read record but with
 * write-specific fields and setters only. getWriteCardInfoJsonStr joins all ten fields into one
 * JSON object string. Values persist across attempts until they are overwritten.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

public class WriteCardLogModel {
    private static String writesimcard = "";
    private static String isbelongh5pull = "";
    private static String callbackstr = "";
    private static String peripheraltype = "";
    private static String belongbluetoothway = "";
    private static String bluetoothmac = "";
    /**
     * Written by SimCardBaseTask only when ReadSimCardLogModel's getardsnresult is exactly "0".
     */
    private static String configreaderresult = "";
    private static String writecardresult = "";
    /**
     * WriteCardTask sets this to the trimmed output buffer after a successful write with non-empty
     * output, and to "" after a failure.
     */
    private static String mac = "";
    private static String failtips = "";


    public static void setWritesimcard(String writesimcard) {
        WriteCardLogModel.writesimcard = writesimcard;
    }

    public static void setIsbelongh5pull(String isbelongh5pull) {
        WriteCardLogModel.isbelongh5pull = isbelongh5pull;
    }

    public static void setCallbackstr(String callbackstr) {
        WriteCardLogModel.callbackstr = callbackstr;
    }

    public static void setPeripheraltype(String peripheraltype) {
        WriteCardLogModel.peripheraltype = peripheraltype;
    }

    public static void setBelongbluetoothway(String belongbluetoothway) {
        WriteCardLogModel.belongbluetoothway = belongbluetoothway;
    }

    public static void setBluetoothmac(String bluetoothmac) {
        WriteCardLogModel.bluetoothmac = bluetoothmac;
    }

    public static void setConfigreaderresult(String configreaderresult) {
        WriteCardLogModel.configreaderresult = configreaderresult;
    }

    public static void setWritecardresult(String writecardresult) {
        WriteCardLogModel.writecardresult = writecardresult;
    }

    public static void setMac(String mac) {
        WriteCardLogModel.mac = mac;
    }

    public static void setFailtips(String failtips) {
        WriteCardLogModel.failtips = failtips;
    }


    /**
     * Values go between quotes as given, in fixed order. For example, writesimcard "1" with other
     * fields "" gives {"writesimcard":"1",...,"failtips":""}.
     */
    public static String getWriteCardInfoJsonStr() {
        return "{\"writesimcard\":\"" + writesimcard
                + "\",\"isbelongh5pull\":\"" + isbelongh5pull
                + "\",\"callbackstr\":\"" + callbackstr
                + "\",\"peripheraltype\":\"" + peripheraltype
                + "\",\"belongbluetoothway\":\"" + belongbluetoothway
                + "\",\"bluetoothmac\":\"" + bluetoothmac
                + "\",\"configreaderresult\":\"" + configreaderresult
                + "\",\"writecardresult\":\"" + writecardresult
                + "\",\"mac\":\"" + mac
                + "\",\"failtips\":\"" + failtips + "\"}";
    }
}
