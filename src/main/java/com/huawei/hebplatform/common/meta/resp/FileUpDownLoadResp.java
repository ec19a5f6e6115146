package com.huawei.hebplatform.common.meta.resp;

/**
 * 类功能描述: 文件上传附件id
 */
public class FileUpDownLoadResp {
    public String accessoryid;//附件id
    public String accname;//文件名
}
