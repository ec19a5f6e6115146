/*
 * Keeps a process-wide record of a SIM-card read attempt in static string fields shared by every
 * caller. Tasks fill fields as the read progresses, and getReadCardInfoJsonStr flattens all eleven
 * into one JSON object string. Values persist until they are overwritten, so a field set during
 * one attempt still appears in the next attempt's output unless it is reset. getardsnresult also
 * acts as a switch in SimCardBaseTask that decides which record receives the reader configuration
 * result.
 */
package com.huawei.g3crm.client.common.peripheralutil.simcard;

public class ReadSimCardLogModel {
    /**
     * Every field starts as "", so a field that is never set appears as "" in the JSON.
     */
    private static String readsimcard = "";
    private static String isbelongh5pull = "";
    private static String callbackstr = "";
    private static String peripheraltype = "";
    private static String belongbluetoothway = "";
    private static String bluetoothmac = "";
    private static String configreaderresult = "";
    /**
     * SimCardBaseTask.doInBackground reads this field. If it is empty or any value other than "0",
     * the ConfigReader code is stored here; if it is exactly "0", the code goes to
     * WriteCardLogModel instead.
     */
    private static String getardsnresult = "";
    private static String cardtype = "";
    private static String cardinfo = "";
    private static String failtips = "";

    public static String getReadsimcard() {
        return readsimcard;
    }

    public static void setReadsimcard(String readsimcard) {
        ReadSimCardLogModel.readsimcard = readsimcard;
    }

    public static String getIsbelongh5pull() {
        return isbelongh5pull;
    }

    public static void setIsbelongh5pull(String isbelongh5pull) {
        ReadSimCardLogModel.isbelongh5pull = isbelongh5pull;
    }

    public static String getCallbackstr() {
        return callbackstr;
    }

    public static void setCallbackstr(String callbackstr) {
        ReadSimCardLogModel.callbackstr = callbackstr;
    }

    public static String getPeripheraltype() {
        return peripheraltype;
    }

    public static void setPeripheraltype(String peripheraltype) {
        ReadSimCardLogModel.peripheraltype = peripheraltype;
    }

    public static String getBelongbluetoothway() {
        return belongbluetoothway;
    }

    public static void setBelongbluetoothway(String belongbluetoothway) {
        ReadSimCardLogModel.belongbluetoothway = belongbluetoothway;
    }

    public static String getBluetoothmac() {
        return bluetoothmac;
    }

    public static void setBluetoothmac(String bluetoothmac) {
        ReadSimCardLogModel.bluetoothmac = bluetoothmac;
    }

    public static String getConfigreaderresult() {
        return configreaderresult;
    }

    public static void setConfigreaderresult(String configreaderresult) {
        ReadSimCardLogModel.configreaderresult = configreaderresult;
    }

    public static String getGetardsnresult() {
        return getardsnresult;
    }

    public static void setGetardsnresult(String getardsnresult) {
        ReadSimCardLogModel.getardsnresult = getardsnresult;
    }

    public static String getCardtype() {
        return cardtype;
    }

    public static void setCardtype(String cardtype) {
        ReadSimCardLogModel.cardtype = cardtype;
    }

    public static String getCardinfo() {
        return cardinfo;
    }

    public static void setCardinfo(String cardinfo) {
        ReadSimCardLogModel.cardinfo = cardinfo;
    }

    public static String getFailtips() {
        return failtips;
    }

    public static void setFailtips(String failtips) {
        ReadSimCardLogModel.failtips = failtips;
    }

    /**
     * Values are placed between quotes as given, so they must already be valid JSON string
     * content. Field order is fixed. Example: readsimcard "1" and all other fields "" produce
     * {"readsimcard":"1","isbelongh5pull":"",...,"failtips":""}.
     */
    public static String getReadCardInfoJsonStr(){
        return "{\"readsimcard\":\""+readsimcard
                +"\",\"isbelongh5pull\":\""+isbelongh5pull
                +"\",\"callbackstr\":\""+callbackstr
                +"\",\"peripheraltype\":\""+peripheraltype
                +"\",\"belongbluetoothway\":\""+belongbluetoothway
                +"\",\"bluetoothmac\":\""+bluetoothmac
                +"\",\"configreaderresult\":\""+configreaderresult
                +"\",\"getardsnresult\":\""+getardsnresult
                +"\",\"cardtype\":\""+cardtype
                +"\",\"cardinfo\":\""+cardinfo
                +"\",\"failtips\":\""+failtips+"\"}";
    }
}
