// Stand-in for the WeCom open SDK (com.tencent.wework.api.model, not served): a file message.
package com.tencent.wework.api.model;

public class WWMediaFile extends WWBaseMessage {
    public String fileName;
    public String filePath;
}
