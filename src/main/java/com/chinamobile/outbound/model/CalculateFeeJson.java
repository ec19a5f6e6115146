/*
 * Holds a response made of a return code, a message and a data string, all plain text behind
 * simple accessors.
 */
package com.chinamobile.outbound.model;

@SuppressWarnings("serial")
public class CalculateFeeJson extends VpbaseBean {
    /**
     * Kept as a raw string; any structure inside it must be parsed by the caller.
     */
    private String dataInfo;
    private String message;//消息
    private String returnCode;//返回码

    public String getDataInfo() {
        return dataInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

}
