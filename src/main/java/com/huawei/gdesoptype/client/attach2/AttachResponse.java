/*
 * Carries the fields read from a transfer's response headers. Every field starts as an empty
 * string, but the strategies may overwrite rspCode or accessoryId with null when a header is
 * missing.
 */
package com.huawei.gdesoptype.client.attach2;

public class AttachResponse
{
    /**
     * 应答码，0为成功，非0为错误码。
     */
    public String rspCode =  "";
    
    /**
     * 操作失败时，错误描述信息。
     */
    public String rspDesc = "";
    
    /**
     * 上传成功时，附件的唯一标识。
     */
    public String accessoryId = "";
    
    /**
     * 请求的transid
     */
    public String transId = "";
    
    @Override
    public String toString()
    {
        return "AttachInfoResp{" +
                "transid='" + transId +
                "', rspcode='" + rspCode +
                "', rspdesc='" + rspDesc +
                "', accessoryid='" + accessoryId +
                "'}";
    }

}
