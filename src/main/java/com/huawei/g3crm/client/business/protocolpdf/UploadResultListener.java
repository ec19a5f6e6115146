/*
 * Callback that receives the final success flag and message of an upload run.
 */
package com.huawei.g3crm.client.business.protocolpdf;

public interface UploadResultListener {
    /**
     * 返回上传结果
     */
    void onUploadResult(boolean successFlag,String msg);
}
