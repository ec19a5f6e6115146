/*
 * Holds the outcome of an attachment transfer in public fields that the upload and download tasks
 * fill from response headers or set on failure, and toString renders them for logging.
 */
package com.huawei.gdesoptype.client.common.attachloader;

public class AttachResp {

    //上传成功后返回的 transId
    public String transId;
    //rspcode，服务端返回的响应码，-1 表示异常
    public String rspCode = "0000";
    //附件主键
    public String accessoryId;
    //rspdesc ，服务端返回的信息
    public String rspDesc;
    public boolean success;

    @Override
    public String toString() {
        return "AttachResp{" +
                "transid='" + transId + '\'' +
                ", rspcode='" + rspCode + '\'' +
                ", accessoryid='" + accessoryId + '\'' +
                ", rspdesc='" + rspDesc + '\'' +
                ", isSuccess=" + success +
                '}';
    }
}
